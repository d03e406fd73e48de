package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * STAND-IN for the app's own REST server, which can't be had here: a small working replacement that
 * runs in-process on this machine (okhttp's MockWebServer with a dispatcher that does the work).
 * It serves the endpoints that the app's Retrofit services call, keeps what is posted (uploaded files
 * too) in a {@link Store}, and answers from that store and from the seed data that a test or the start command
 * puts in it. Each part registers its endpoints in its own routes class.
 *
 * <p>Use: {@code Backend b = Backend.start();
 * b.store.seed("users", "[{\"user_id\":\"ana\",\"password\":\"s3cret!\",\"PTID\":\"PT-7\"}]");
 * SessionManager.getInstance().setEndPoint(b.url());} (each routes class lists the tables it reads
 * and writes). Every route but the open ones (sign-in and
 * the like) needs the {@code token} query parameter of a session that sign-in made, else it answers
 * HTTP 401, which the app takes as a logout.
 */
public final class Backend {

    /** Answers one request; return null for HTTP 404. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** Base path of the API, as in ApiConstants' endpoint ({@code .../app/api/}). */
    public static final String API_PATH = "/app/api/";

    public final Store store = new Store();
    private final MockWebServer server = new MockWebServer();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Boolean> open = new LinkedHashMap<>();

    private Backend() {
        AppRoutes.register(this);
        CoreRoutes.register(this);
        TaskOneRoutes.register(this);
        FormRoutes.register(this);
        QmsRoutes.register(this);
        AssetOneRoutes.register(this);
        FibreFileRoutes.register(this);
    }

    public static Backend start() {
        Backend b = new Backend();
        b.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return b.dispatch(request);
            }
        });
        try {
            b.server.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return b;
    }

    /** The API base URL, ending in "/", for SessionManager's endpoint. */
    public String url() {
        return server.url(API_PATH).toString();
    }

    /** The server's root URL ("http://127.0.0.1:port/"), for the site, viewer and licence pages. */
    public String rootUrl() {
        return server.url("/").toString();
    }

    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException ignored) {
        }
    }

    /** A route that needs a signed-in session's token. Path relative to {@link #API_PATH}. */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** A route that answers without a session (sign-in, password reset...). */
    public void openRoute(String path, Handler handler) {
        routes.put(path, handler);
        open.put(path, true);
    }

    private MockResponse dispatch(RecordedRequest request) {
        Call call = new Call(request);
        String path = call.path.startsWith(API_PATH) ? call.path.substring(API_PATH.length()) : call.path.substring(1);
        Handler handler = routes.get(path);
        if (handler == null) {
            return httpError(404, fail("Not found: " + path));
        }
        if (!open.containsKey(path)) {
            call.user = store.userForToken(call.param("token"));
            if (call.user == null) {
                return httpError(401, fail("Invalid token"));
            }
        }
        try {
            Object reply;
            // One request at a time on the store, so a test that reads it under the same lock
            // never sees a row half-written.
            synchronized (store) {
                reply = handler.handle(call);
                // the files of an accepted upload are kept under their names, for the photo viewer
                if (reply != null && !(reply instanceof MockResponse)) {
                    call.fileBytes.forEach((part, content) -> store.putFile(call.files.get(part), content));
                }
            }
            if (reply == null) {
                return httpError(404, fail("Not found"));
            }
            if (reply instanceof MockResponse) {
                return (MockResponse) reply;
            }
            return new MockResponse().setHeader("Content-Type", "application/json").setBody(Store.GSON.toJson(reply));
        } catch (Exception e) {
            return httpError(500, fail(String.valueOf(e)));
        }
    }

    /** {"status":1, "data": data} */
    public static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        if (data != null) {
            o.add("data", Store.GSON.toJsonTree(data));
        }
        return o;
    }

    /** {"status":0, "message": message} with HTTP 200, the way the server reports a refused request. */
    public static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("message", message);
        return o;
    }

    /** An HTTP error status with a JSON body. */
    public static MockResponse httpError(int code, JsonObject body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString());
    }

    static JsonArray array(Iterable<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(r);
        }
        return a;
    }

    static JsonObject parse(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }
}

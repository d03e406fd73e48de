package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Part of the backend STAND-IN ({@link Backend}): one request as the app sent it, with its query,
 * form fields, JSON body and multipart parts read out.
 */
public final class Call {

    public final String method;
    public final String path;
    public final Map<String, String> query = new LinkedHashMap<>();
    public final Map<String, String> form = new LinkedHashMap<>();
    /** Multipart parts: text parts by name; file parts also in {@link #files}. */
    public final Map<String, String> parts = new LinkedHashMap<>();
    public final Map<String, String> files = new LinkedHashMap<>();
    /** The content of each file part, by part name. */
    public final Map<String, byte[]> fileBytes = new LinkedHashMap<>();
    public final Map<String, String> headers = new LinkedHashMap<>();
    public final String body;
    public JsonElement json;
    /** The signed-in user (row of the "users" table) for routes that need a token. */
    public JsonObject user;

    Call(RecordedRequest request) {
        method = request.getMethod();
        HttpUrl url = request.getRequestUrl();
        path = url.encodedPath();
        for (String name : url.queryParameterNames()) {
            query.put(name, url.queryParameter(name));
        }
        for (String name : request.getHeaders().names()) {
            headers.put(name.toLowerCase(), request.getHeader(name));
        }
        byte[] raw = request.getBody().readByteArray();
        body = new String(raw, StandardCharsets.UTF_8);
        String type = headers.getOrDefault("content-type", "");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                form.put(decode(k), decode(v));
            }
        } else if (type.startsWith("multipart/")) {
            readMultipart(new String(raw, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9));
        } else if (type.contains("json") || body.startsWith("{") || body.startsWith("[")) {
            try {
                json = JsonParser.parseString(body);
            } catch (RuntimeException ignored) {
            }
        }
    }

    /** Reads the parts from the body as ISO-8859-1 (one char per byte), so file parts keep their bytes. */
    private void readMultipart(String bytes, String boundary) {
        for (String part : bytes.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = utf8(part.substring(0, split));
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            String name = attribute(head, "name");
            if (name == null) continue;
            String filename = attribute(head, "filename");
            if (filename != null) {
                files.put(name, filename);
                fileBytes.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
            }
            parts.put(name, filename != null ? filename : utf8(value));
        }
    }

    private static String attribute(String head, String key) {
        int i = head.indexOf(key + "=\"");
        if (i < 0) return null;
        int start = i + key.length() + 2;
        return head.substring(start, head.indexOf('"', start));
    }

    /** A parameter from the form, multipart parts, JSON body or query, in that order; null if absent. */
    public String param(String name) {
        if (form.containsKey(name)) return form.get(name);
        if (parts.containsKey(name)) return parts.get(name);
        if (json != null && json.isJsonObject() && json.getAsJsonObject().has(name)) {
            JsonElement e = json.getAsJsonObject().get(name);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return query.get(name);
    }

    public int intParam(String name, int fallback) {
        String v = param(name);
        try {
            return v == null || v.isEmpty() ? fallback : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public JsonObject jsonObject() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}

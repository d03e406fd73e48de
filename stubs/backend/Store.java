package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Part of the backend STAND-IN ({@link Backend}): the server's data, as named tables of JSON rows.
 * Seed it from a test or the start command ({@link #insert}, {@link #seed}); routes read and write it.
 */
public final class Store {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, Integer> ids = new LinkedHashMap<>();
    /** session token -> user row */
    private final Map<String, JsonObject> sessions = new LinkedHashMap<>();
    /** The files uploaded or seeded (photos...), by their name or path; the viewer serves them. */
    private final Map<String, byte[]> files = new LinkedHashMap<>();

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds a row; if idField is given and the row lacks it, a new id is set. Returns the row. */
    public synchronized JsonObject insert(String name, JsonObject row, String idField) {
        if (idField != null && !row.has(idField)) {
            row.addProperty(idField, nextId(name));
        }
        table(name).add(row);
        return row;
    }

    public JsonObject insert(String name, JsonObject row) {
        return insert(name, row, null);
    }

    /** Adds rows given as a JSON array text, e.g. {@code seed("projects", "[{...},{...}]")}. */
    public synchronized void seed(String name, String jsonArray) {
        for (JsonElement e : com.google.gson.JsonParser.parseString(jsonArray).getAsJsonArray()) {
            table(name).add(e.getAsJsonObject());
        }
    }

    public synchronized int nextId(String name) {
        int next = ids.getOrDefault(name, 1000) + 1;
        ids.put(name, next);
        return next;
    }

    public synchronized List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(name)) {
            if (test.test(row)) out.add(row);
        }
        return out;
    }

    /** Rows whose field equals value (compared as text). */
    public List<JsonObject> where(String name, String field, Object value) {
        return where(name, r -> r.has(field) && !r.get(field).isJsonNull()
                && r.get(field).getAsString().equals(String.valueOf(value)));
    }

    public JsonObject first(String name, String field, Object value) {
        List<JsonObject> rows = where(name, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Keeps a file under a name or path, e.g. {@code putFile("qms/401/bolts.jpg", jpegBytes)}. */
    public synchronized void putFile(String path, byte[] content) {
        files.put(path, content);
    }

    /** The file kept under this path, else the one kept under its last segment (the uploaded file's name); null if none. */
    public synchronized byte[] file(String path) {
        byte[] content = files.get(path);
        return content != null ? content : files.get(path.substring(path.lastIndexOf('/') + 1));
    }

    /** Starts a session for a user row; returns its token. */
    public synchronized String openSession(JsonObject user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        return token;
    }

    public synchronized JsonObject userForToken(String token) {
        return token == null ? null : sessions.get(token);
    }

    public synchronized void closeSession(String token) {
        sessions.remove(token);
    }
}

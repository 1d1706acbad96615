/*
 * Part of the backend stand-in (see Backend): the in-memory data, kept as named collections of
 * JSON objects, seeded from every *.json file of the folder stubs/server/seed (or the folder the
 * setting "shortvideo.backend.seed" names), in file-name order. Each seed file is an object
 * {"collection": [rows...], ...}; two files may add rows to the same collection.
 * Every row has a numeric "id"; a collection with a key (users: "ut_id", jobs: "job_id", ... see
 * KEYS) carries the same number under its key too, the name the app's beans read.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {

    /** Collection → the field its rows carry their id under, besides "id". */
    private static final Map<String, String> KEYS = new HashMap<>();

    static {
        KEYS.put("users", "ut_id");
        KEYS.put("companies", "com_info_id");
        KEYS.put("company_photos", "com_photo_id");
        KEYS.put("jobs", "job_id");
        KEYS.put("positions", "pos_id");
        KEYS.put("configs", "config_id");
        KEYS.put("resumes", "puj_id");
        KEYS.put("intentions", "pui_id");
        KEYS.put("work_history", "puje_id");
        KEYS.put("educations", "edu_id");
        KEYS.put("videos", "video_id");
        KEYS.put("comments", "vc_StringID");
        KEYS.put("interviews", "interview_id");
        KEYS.put("notices", "notice_id");
    }

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final Map<String, Integer> lastIds = new LinkedHashMap<>();

    /** The seed folder: the setting "shortvideo.backend.seed", by default stubs/server/seed. */
    public static Path seedFolder() {
        return Paths.get(System.getProperty("shortvideo.backend.seed", "stubs/server/seed"));
    }

    public static Store seeded() throws IOException {
        List<Path> files = new ArrayList<>();
        try (DirectoryStream<Path> dir = Files.newDirectoryStream(seedFolder(), "*.json")) {
            for (Path file : dir) {
                files.add(file);
            }
        }
        Collections.sort(files);
        Store store = new Store();
        for (Path file : files) {
            String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    store.insert(e.getKey(), row.getAsJsonObject());
                }
            }
        }
        return store;
    }

    /**
     * Names the key field of a collection that KEYS doesn't list yet (call it from a *Routes
     * register method, before the store is seeded).
     */
    public static synchronized void key(String collection, String field) {
        KEYS.put(collection, field);
    }

    /** The rows of a collection, in insertion order (an empty list for a new name). */
    public synchronized List<JsonObject> all(String collection) {
        List<JsonObject> rows = collections.get(collection);
        if (rows == null) {
            rows = new ArrayList<>();
            collections.put(collection, rows);
        }
        return rows;
    }

    /**
     * Adds a row. Its id is its "id" or key field when given, else the next one of its
     * collection; the row gets it under both names.
     */
    public synchronized JsonObject insert(String collection, JsonObject row) {
        String key = KEYS.get(collection);
        int last = lastIds.containsKey(collection) ? lastIds.get(collection) : 0;
        JsonElement given = row.has("id") ? row.get("id") : key != null ? row.get(key) : null;
        int id;
        if (given != null && !given.isJsonNull()) {
            id = given.getAsInt();
            last = Math.max(last, id);
        } else {
            id = ++last;
        }
        row.addProperty("id", id);
        if (key != null) {
            row.addProperty(key, id);
        }
        lastIds.put(collection, last);
        all(collection).add(row);
        return row;
    }

    /** The row with this id (as text, e.g. a request field), or null. */
    public synchronized JsonObject get(String collection, String id) {
        return find(collection, "id", id);
    }

    public synchronized JsonObject get(String collection, int id) {
        return find(collection, "id", String.valueOf(id));
    }

    /** The first row whose field equals value (compared as text), or null. */
    public synchronized JsonObject find(String collection, String field, String value) {
        for (JsonObject row : all(collection)) {
            JsonElement e = row.get(field);
            if (e != null && !e.isJsonNull() && e.getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** The rows whose field equals value (compared as text). */
    public synchronized List<JsonObject> where(String collection, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : all(collection)) {
            JsonElement e = row.get(field);
            if (e != null && !e.isJsonNull() && e.getAsString().equals(value)) {
                out.add(row);
            }
        }
        return out;
    }

    public synchronized boolean remove(String collection, JsonObject row) {
        return all(collection).remove(row);
    }

    /** The given rows as a JSON array. */
    public static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            out.add(row);
        }
        return out;
    }
}

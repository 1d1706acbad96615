/*
 * Part of the backend stand-in (see Backend): the in-memory data, kept as named collections of
 * JSON objects, seeded from stubs/server/seed.json (or the file the setting
 * "shortvideo.backend.seed" names).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final Map<String, Integer> lastIds = new LinkedHashMap<>();

    public static Store seeded() throws IOException {
        String file = System.getProperty("shortvideo.backend.seed", "stubs/server/seed.json");
        String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        Store store = new Store();
        JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                store.insert(e.getKey(), row.getAsJsonObject());
            }
        }
        return store;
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

    /** Adds a row; a row without "id" gets the next one of its collection. */
    public synchronized JsonObject insert(String collection, JsonObject row) {
        int last = lastIds.containsKey(collection) ? lastIds.get(collection) : 0;
        if (row.has("id")) {
            last = Math.max(last, row.get("id").getAsInt());
        } else {
            last++;
            row.addProperty("id", last);
        }
        lastIds.put(collection, last);
        all(collection).add(row);
        return row;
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

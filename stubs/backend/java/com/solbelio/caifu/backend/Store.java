/*
 * Stand-in of the app's backend server (see Backend): the data, in memory, loaded from
 * stubs/backend/seed.json at start, plus the tokens issued and the files uploaded.
 */
package com.solbelio.caifu.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class Store {
    private final JsonObject root;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();

    private Store(JsonObject root) {
        this.root = root;
    }

    static Store load() throws IOException {
        String seed = System.getProperty("backend.seed", "stubs/backend/seed.json");
        try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get(seed)), StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(in).getAsJsonObject());
        }
    }

    /** A collection of the seed ("staff", "users", …); made empty when the seed has none. */
    public JsonArray list(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    /** The first record of a collection whose field equals the value. */
    public JsonObject find(String collection, String field, String value) {
        for (JsonElement e : list(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    public String issueToken(JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        return token;
    }

    public JsonObject account(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Keeps an uploaded file; it is served back for any GET whose path ends with savepath + savename. */
    public void putFile(String key, byte[] bytes) {
        files.put(key, bytes);
    }

    public byte[] file(String path) {
        for (Map.Entry<String, byte[]> e : files.entrySet()) {
            if (path.endsWith("/" + e.getKey())) {
                return e.getValue();
            }
        }
        return null;
    }

    public int fileCount() {
        return files.size();
    }
}

/*
 * Stand-in of the app's backend server (see Backend): the data, in memory, loaded at start from the seed
 * files stubs/backend/seed/*.json (each an object of collections; the same collection in two files is
 * joined), plus the tokens issued and the files uploaded. Dates in the seed are written relative to today:
 * {today}, {today-3}, {today+1} become yyyy-MM-dd, {month}, {month-1} become yyyy-MM. The files under
 * stubs/backend/files/ (documents the seed records name) are served like uploads, under their relative path.
 */
package com.solbelio.caifu.backend;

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
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public final class Store {
    private final JsonObject root;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();

    private Store(JsonObject root) {
        this.root = root;
    }

    static Store load() throws IOException {
        Path dir = Paths.get(System.getProperty("backend.seed", "stubs/backend/seed"));
        JsonObject root = new JsonObject();
        List<Path> seeds = new ArrayList<>();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.json")) {
            files.forEach(seeds::add);
        }
        Collections.sort(seeds);
        for (Path seed : seeds) {
            String text = relativeDates(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8));
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                if (root.has(e.getKey())) {
                    root.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                } else {
                    root.add(e.getKey(), e.getValue());
                }
            }
        }
        Store store = new Store(root);
        Path files = Paths.get(System.getProperty("backend.files", "stubs/backend/files"));
        if (Files.isDirectory(files)) {
            try (Stream<Path> all = Files.walk(files)) {
                for (Path f : (Iterable<Path>) all.filter(Files::isRegularFile)::iterator) {
                    store.putFile(files.relativize(f).toString().replace('\\', '/'), Files.readAllBytes(f));
                }
            }
        }
        return store;
    }

    private static String relativeDates(String text) {
        Matcher m = Pattern.compile("\\{(today|month)([+-]\\d+)?}").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            int shift = m.group(2) == null ? 0 : Integer.parseInt(m.group(2).replace("+", ""));
            String date = m.group(1).equals("today") ? LocalDate.now().plusDays(shift).toString()
                    : YearMonth.now().plusMonths(shift).toString();
            m.appendReplacement(out, date);
        }
        m.appendTail(out);
        return out.toString();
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

    /** Removes the records of a collection whose field equals the value; true when any was removed. */
    public boolean remove(String collection, String field, String value) {
        JsonArray list = list(collection);
        boolean removed = false;
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject o = list.get(i).getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                list.remove(i);
                removed = true;
            }
        }
        return removed;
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

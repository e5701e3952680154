/*
 * Stand-in of the app's backend server, written for this project (the real server can't be had).
 * One HTTPS server on 127.0.0.1:443 (or -Dbackend.addr) for every host the app names (the hosts file and key pair made by
 * scripts/gen-net-fixtures.sh point them here). Routing ignores host and path prefix: the controller comes
 * from "/app/<Controller>/<action>" or from c=, the action from that path or from a=. Replies are
 * {"status":…,"msg":…,"data":…} computed from the in-memory Store.
 *
 * Run alone:  java -cp <classes + gson> com.solbelio.caifu.backend.Backend [keystore.p12]
 */
package com.solbelio.caifu.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {
    public static final String PASSWORD = "changeit";
    private static final Pattern APP_PATH = Pattern.compile("/app/([A-Za-z0-9_]+)/([A-Za-z0-9_]+)");
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static Backend running;

    private final HttpsServer server;
    private final Handlers handlers;
    private volatile Store store;
    /** The action whose next request fails (failNext), or null. */
    private volatile String failing;

    /** One HTTP request as the handlers see it. */
    public static final class Request {
        public String controller = "";
        public String action = "";
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, Upload> files = new LinkedHashMap<>();
        /** The account the tokenId belongs to, or null. */
        public JsonObject account;

        public String get(String name) {
            return params.get(name);
        }

        public String get(String name, String def) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? def : v;
        }

        public int getInt(String name, int def) {
            try {
                return Integer.parseInt(params.get(name).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }
    }

    /** A file part of a multipart body. */
    public static final class Upload {
        public String fileName;
        public byte[] bytes;
    }

    private Backend(String keystore, int port) throws Exception {
        store = Store.load();
        handlers = new Handlers();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(System.getProperty("backend.addr", "127.0.0.1"), port), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    /** Starts the server once per JVM (tests); later calls return the running one. */
    public static synchronized Backend startOnce() throws Exception {
        if (running == null) {
            running = new Backend(System.getProperty("backend.keystore", "target/net/server.p12"),
                    Integer.getInteger("backend.port", 443));
        }
        return running;
    }

    /** Back to the seed data (tests that change data call this first). */
    public synchronized void reset() throws IOException {
        store = Store.load();
        failing = null;
    }

    /** The next request for the action ("getOrderList") fails with an HTTP 500, which the app takes as a lost connection. */
    public void failNext(String action) {
        failing = action;
    }

    public Store store() {
        return store;
    }

    /** A login reply for a stored account ("staff" or "users"), with a new token, as the login action gives. */
    public synchronized String login(String collection, String loginName) {
        return GSON.toJson(Handlers.loggedIn(store, store.find(collection, "loginName", loginName)));
    }

    public static void main(String[] args) throws Exception {
        String keystore = args.length > 0 ? args[0] : System.getProperty("backend.keystore", "target/net/server.p12");
        new Backend(keystore, Integer.getInteger("backend.port", 443));
        System.out.println("backend stand-in listening on https://" + System.getProperty("backend.addr", "127.0.0.1") + ":" + Integer.getInteger("backend.port", 443));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            Request r = new Request();
            parseQuery(ex.getRequestURI().getRawQuery(), r.params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type, r);
            } else if (body.length > 0) {
                parseQuery(new String(body, StandardCharsets.UTF_8), r.params);
            }
            Matcher m = APP_PATH.matcher(path);
            byte[] stored = r.params.isEmpty() ? store.file(path) : null;
            if (stored != null) {
                // a stored file, also where its path lies under /app/ (…/app/Upload/…)
                send(ex, 200, stored, "application/octet-stream");
                return;
            }
            if (m.find()) {
                r.controller = m.group(1);
                r.action = m.group(2);
            } else if (r.params.containsKey("c") || r.params.containsKey("a")) {
                r.controller = r.get("c", "");
                r.action = r.get("a", "");
            } else {
                byte[] file = store.file(path);
                send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file, "application/octet-stream");
                return;
            }
            if (r.action.equals(failing)) {
                failing = null;
                send(ex, 500, new byte[0], "text/plain");
                return;
            }
            JsonElement reply;
            synchronized (this) {
                reply = handlers.handle(store, r);
            }
            send(ex, 200, GSON.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private static void send(HttpExchange ex, int code, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void parseQuery(String query, Map<String, String> into) throws IOException {
        if (query == null) {
            return;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    private static void parseMultipart(byte[] body, String type, Request r) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) {
                Upload u = new Upload();
                u.fileName = file.group(1);
                u.bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                r.files.put(name.group(1), u);
            } else {
                r.params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}

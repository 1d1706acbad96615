/*
 * Stand-in for the app's backend server, which can't be had: a small working replacement on
 * loopback (JDK HTTP server + Gson) over an in-memory store (Store) seeded from stubs/server/seed.
 * Every Apis call is a POST to /<name>, of a JSON body or (uploadImages) a multipart body with its
 * other values in the query; the reply is {"code":1,"msg":..,"data":..}, or {"code":0,"msg":..}
 * when the request is refused. GET /upload/<name> serves an uploaded file (Uploads). Each area's
 * endpoints live in its *Routes class, registered below. The address is the setting
 * "shortvideo.backend" (default http://127.0.0.1:18089/), the one Apis.BASE_URL reads. Run it
 * alone with: java server.Backend
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class Backend {

    /** One endpoint: computes the reply's data from the request and the store. */
    public interface Handler {
        Object handle(Request request) throws ApiError;
    }

    /** A refused request: its message goes back with code 0. */
    public static final class ApiError extends Exception {
        public ApiError(String msg) {
            super(msg);
        }
    }

    /** The request as a handler sees it. */
    public static final class Request {
        public final String name;
        public final JsonObject body;
        public final byte[] raw;
        public final String contentType;
        public final Map<String, String> headers;
        public final Map<String, String> query;
        public final Store store;

        Request(Store store, String name, JsonObject body, byte[] raw, String contentType, Map<String, String> headers,
                Map<String, String> query) {
            this.store = store;
            this.name = name;
            this.body = body;
            this.raw = raw;
            this.contentType = contentType;
            this.headers = headers;
            this.query = query;
        }

        /** A body field (else a query value) as text, or "" when it is absent or null. */
        public String str(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) {
                return query.containsKey(key) ? query.get(key) : "";
            }
            return e.getAsString();
        }

        /** A body field as a number, or def when it is absent, null or not a number. */
        public int num(String key, int def) {
            try {
                String s = str(key);
                return s.isEmpty() ? def : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The user whose session the request's "token" names, or null (a visitor). */
        public JsonObject userOrNull() {
            return Sessions.user(store, str("token"));
        }

        /** The user whose session the request's "token" names; refused without one. */
        public JsonObject user() throws ApiError {
            JsonObject user = userOrNull();
            if (user == null) {
                throw new ApiError(str("token").isEmpty() ? "请先登录" : "登录已失效，请重新登录");
            }
            return user;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static Backend instance;

    public final Store store;
    private final HttpServer server;

    static {
        BaseRoutes.register(ROUTES);
        AccountRoutes.register(ROUTES);
        FeedRoutes.register(ROUTES);
        JobRoutes.register(ROUTES);
        CompanyRoutes.register(ROUTES);
        PersonRoutes.register(ROUTES);
        VideoRoutes.register(ROUTES);
        MessageRoutes.register(ROUTES);
        LegacyRoutes.register(ROUTES);
        LegacyIndexRoutes.register(ROUTES);
        LegacyMeRoutes.register(ROUTES);
        LegacyPublishRoutes.register(ROUTES);
    }

    private Backend(Store store, HttpServer server) {
        this.store = store;
        this.server = server;
    }

    public static String address() {
        return System.getProperty("shortvideo.backend", "http://127.0.0.1:18089/");
    }

    /**
     * Starts the server once per JVM (class loader) and returns it; a second call returns the
     * running one.
     */
    public static synchronized Backend start() throws IOException {
        if (instance != null) {
            return instance;
        }
        URI uri = URI.create(address());
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        } catch (BindException e) {
            throw new IOException("backend port " + uri.getPort() + " is taken", e);
        }
        final Backend backend = new Backend(Store.seeded(), http);
        http.createContext("/", new com.sun.net.httpserver.HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                backend.serve(exchange);
            }
        });
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        instance = backend;
        return backend;
    }

    public static synchronized void stop() {
        if (instance != null) {
            instance.server.stop(0);
            instance = null;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        if ("GET".equals(exchange.getRequestMethod()) && path.equals("/upload/" + name)) {
            Uploads.serve(exchange, name);
            return;
        }
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        byte[] raw = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> headers = new HashMap<>();
        for (String key : exchange.getRequestHeaders().keySet()) {
            headers.put(key.toLowerCase(), exchange.getRequestHeaders().getFirst(key));
        }
        JsonObject reply = new JsonObject();
        Handler handler = ROUTES.containsKey(path.substring(1)) ? ROUTES.get(path.substring(1)) : ROUTES.get(name);
        try {
            if (handler == null) {
                throw new ApiError("no such endpoint: " + name);
            }
            JsonObject body = new JsonObject();
            if (contentType == null || contentType.startsWith("application/json")) {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                if (!text.isEmpty()) {
                    JsonElement parsed = JsonParser.parseString(text);
                    if (!parsed.isJsonObject()) throw new ApiError("request body is not an object");
                    body = parsed.getAsJsonObject();
                }
            }
            Object data;
            synchronized (store) {
                data = handler.handle(new Request(store, name, body, raw, contentType, headers, query));
            }
            reply.addProperty("code", 1);
            reply.addProperty("msg", "ok");
            if (data != null) {
                reply.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
            }
        } catch (ApiError e) {
            reply.addProperty("code", 0);
            reply.addProperty("msg", e.getMessage());
        } catch (RuntimeException e) {
            reply.addProperty("code", 0);
            reply.addProperty("msg", "bad request: " + e);
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buf.write(chunk, 0, n);
        }
        return buf.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("backend listening at " + address());
    }
}

/*
 * Stand-in for the app's backend (not the real service): a loopback HTTP server on the JDK's
 * com.sun.net.httpserver that answers the app's Retrofit calls from an in-memory store seeded from
 * data.json. One port serves the three base URLs of the app: the API (BASE_URL and
 * SEARCH_BASE_URL, told apart by path only), the H5 pages under /h5 (COMPARE_URL) and the uploads
 * and tracking events. Answers use the envelope the app decodes: {"code":200,"msg":..,"data":..}, each after a
 * network's round trip (LATENCY_MS), so that, as on a device, a screen has drawn before its answers arrive.
 */
package com.velbeto.dongbaohui.backendstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** The app's own result codes (NetWorkContant): success, not logged in, token no longer valid. */
    public static final int OK = 200, UN_LOGIN = 403, TOKEN_EXPIRED = 630014;
    /** The messages BaseRepository recognises for those two codes (it shows no toast for them). */
    static final String UN_LOGIN_MSG = "\u672a\u767b\u5f55";
    static final String EXPIRED_MSG = "\u60a8\u7684\u8d26\u53f7\u5df2\u5728\u5176\u4ed6\u8bbe\u5907\u767b\u5f55\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55";
    /** Header that carries the login token (RetrofitManager.CustomeInterceptor); pbToken is the MVP one. */
    public static final String TOKEN_HEADER = "db-token";
    static final long LATENCY_MS = 50;

    interface Handler { Object handle(Req r) throws Exception; }

    /** An answer with the app's error code in the envelope (HTTP status stays 200). */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** A body sent as it is (H5 pages, uploaded files, raw text). */
    record Raw(int status, String type, byte[] body) {
        static Raw text(String type, String s) { return new Raw(200, type, s.getBytes(StandardCharsets.UTF_8)); }
    }

    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static HttpServer server;
    private static ExecutorService pool;
    private static Store store;

    static void get(String path, Handler h) { ROUTES.put("GET " + path, h); }
    static void post(String path, Handler h) { ROUTES.put("POST " + path, h); }

    static {
        Accounts.register();
        Content.register();
        Insure.register();
        Business.register();
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 = any free port) with a fresh store; returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        store = Store.load();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", BackendServer::exchange);
        pool = Executors.newFixedThreadPool(4);
        server.setExecutor(pool);
        server.start();
        return server.getAddress().getPort();
    }

    /** Stops the stand-in; its store (and everything written to it) is dropped. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            server = null;
        }
    }

    /** The bound port, or -1 when stopped. */
    public static synchronized int port() { return server == null ? -1 : server.getAddress().getPort(); }

    /** The live store (tests may read what the app wrote). */
    public static Store store() { return store; }

    /** The last SMS code made for a number (the server also prints it), for tests that play the user reading it. */
    public static synchronized String lastCode(String mobile) { return Accounts.lastCode(mobile); }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port + "/ (H5 pages under /h5)");
    }

    private static void exchange(HttpExchange ex) throws IOException {
        try {
            Thread.sleep(LATENCY_MS);
        } catch (InterruptedException e) {
            return; // stopping
        }
        Object out;
        int code = OK;
        String msg = "success";
        try {
            synchronized (store) {
                Req r = new Req(ex, store);
                Handler h = ROUTES.get(r.method + " " + r.path);
                if (h == null) h = fallback(r);
                out = h == null ? new Raw(404, "text/plain", ("no route " + r.method + " " + r.path).getBytes(StandardCharsets.UTF_8)) : h.handle(r);
            }
        } catch (Fail f) {
            code = f.code;
            msg = f.getMessage();
            out = null;
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            msg = String.valueOf(e);
            out = null;
        }
        byte[] body;
        String type = "application/json;charset=UTF-8";
        int status = 200;
        if (out instanceof Raw raw) {
            body = raw.body();
            type = raw.type();
            status = raw.status();
        } else {
            JsonObject env = new JsonObject();
            env.addProperty("code", code);
            env.addProperty("msg", msg);
            JsonElement data = out == null ? JsonNull.INSTANCE : Store.GSON.toJsonTree(out);
            env.add("data", data);
            String base = "http://" + hostOf(ex);
            body = Store.GSON.toJson(env).replace("{H5}", base + "/h5").replace("{BASE}", base).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Paths that are not fixed API routes: H5 pages, uploads, tracking, static pictures. */
    private static Handler fallback(Req r) {
        String p = r.path;
        if (p.equals("/") || p.startsWith("/h5") || p.startsWith("/tools")) return Business::h5Page;
        if (p.startsWith("/upload/")) return Business::upload;
        if (p.startsWith("/logsystem")) return Business::track;
        if (p.startsWith("/static/")) return Business::staticFile;
        return null;
    }

    static String hostOf(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Host");
        return h == null || h.isEmpty() ? "127.0.0.1:" + ex.getLocalAddress().getPort() : h;
    }

    /** One request: query, JSON body, the logged-in user (if its token is valid). */
    static final class Req {
        final String method, path, base, token, rawBody;
        final byte[] bytes;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final JsonObject body;
        final JsonObject user;

        Req(HttpExchange ex, Store s) throws IOException {
            method = ex.getRequestMethod();
            String p = ex.getRequestURI().getRawPath();
            // Retrofit sends "/v2/subject/unfollow " as .../unfollow%20 and "/v1/agent//material" as is.
            path = URLDecoder.decode(p, StandardCharsets.UTF_8).trim().replaceAll("/{2,}", "/");
            base = "http://" + hostOf(ex);
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    if (kv.isEmpty()) continue;
                    int i = kv.indexOf('=');
                    String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                    String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
                    query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
            bytes = ex.getRequestBody().readAllBytes();
            rawBody = new String(bytes, StandardCharsets.UTF_8);
            JsonObject b = new JsonObject();
            try {
                JsonElement e = JsonParser.parseString(rawBody);
                if (e.isJsonObject()) b = e.getAsJsonObject();
            } catch (Exception ignored) {
                // not JSON (upload, form): left to the handler through bytes/rawBody
            }
            body = b;
            String t = ex.getRequestHeaders().getFirst(TOKEN_HEADER);
            if (t == null || t.isEmpty()) t = ex.getRequestHeaders().getFirst("pbToken");
            token = t == null ? "" : t;
            JsonObject tk = token.isEmpty() ? null : s.find("tokens", "token", token);
            user = tk == null ? null : s.find("users", "uid", Store.str(tk, "uid"));
        }

        /** First value of a query parameter, "" when absent. */
        String q(String k) {
            List<String> v = query.get(k);
            return v == null || v.isEmpty() ? "" : v.get(0);
        }

        int qi(String k, int def) {
            try { return Integer.parseInt(q(k).trim()); } catch (NumberFormatException e) { return def; }
        }

        /** All values of a parameter: repeated keys and comma-separated lists, blanks dropped. */
        List<String> qs(String k) {
            List<String> out = new ArrayList<>();
            for (String v : query.getOrDefault(k, List.of()))
                for (String part : v.split(",")) if (!part.isBlank() && !part.equals("null")) out.add(part.trim());
            return out;
        }

        /** First non-empty body field among the names given (the app's beans differ in naming). */
        String b(String... keys) {
            for (String k : keys) {
                JsonElement e = body.get(k);
                if (e != null && !e.isJsonNull()) {
                    String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
                    if (!v.isEmpty()) return v;
                }
            }
            return "";
        }

        /** The logged-in user, or the app's not-logged-in / token-expired answer. */
        JsonObject me() {
            if (user != null) return user;
            if (token.isEmpty()) throw new Fail(UN_LOGIN, UN_LOGIN_MSG);
            throw new Fail(TOKEN_EXPIRED, EXPIRED_MSG);
        }

        /** uid of the logged-in user or "" (for reads that only mark what the user liked/followed). */
        String uid() { return user == null ? "" : Store.str(user, "uid"); }
    }
}

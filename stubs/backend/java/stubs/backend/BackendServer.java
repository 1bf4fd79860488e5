// Stand-in for the app's backend server (the REST API the Retrofit interfaces call), which can't
// be had here: a small in-process HTTP server on 127.0.0.1 over the in-memory BackendStore.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Usage: {@code BackendServer server = BackendServer.start();} then point the app's base URL at
 * {@link #baseUrl()}; {@link #lastSmsCode(String)} gives the code "sent" to a phone,
 * {@link #received()} the requests that came in; {@link #close()} stops it. Routes are registered by the handler groups (StartHandlers,
 * AuthHandlers, CatalogHandlers, CatalogFilterHandlers, CartHandlers, MedkitHandlers, ClubsHandlers,
 * HomeHandlers, PharmaciesHandlers, ProfileHandlers).
 */
public final class BackendServer implements Closeable {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One request as the handlers see it. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> vars = new HashMap<>();
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, String> headers = new HashMap<>();
        JsonObject json = new JsonObject();
        final BackendStore store;

        Call(String method, String path, BackendStore store) {
            this.method = method;
            this.path = path;
            this.store = store;
        }

        /** A query/form parameter, or the same key of a JSON body; null when absent. */
        String param(String name) {
            List<String> values = params.get(name);
            if (values != null && !values.isEmpty()) return values.get(0);
            JsonElement e = json.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        long longParam(String name, long fallback) {
            String v = param(name);
            if (v == null || v.isEmpty()) return fallback;
            try {
                return (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** All values of a list parameter, sent as {@code name[]=a&name[]=b}. */
        List<String> list(String name) {
            List<String> values = params.get(name + "[]");
            return values == null ? Collections.emptyList() : values;
        }

        long var(String name) {
            return Long.parseLong(vars.get(name));
        }

        String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** The raw token the app sends in Authorization, or "" without one. */
        String token() {
            String t = header("Authorization");
            return t == null ? "" : t.trim();
        }

        /** The signed-in user of this request, or null. */
        JsonObject user() {
            return store.userByToken(token());
        }

        /** The signed-in user; answers 401 without one. */
        JsonObject requireUser() {
            JsonObject user = user();
            if (user == null) throw new Reply(401, error("Не авторизован"));
            return user;
        }

        String cookie(String name) {
            String all = header("Cookie");
            if (all == null) return null;
            for (String part : all.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) return kv[1];
            }
            return null;
        }
    }

    /** An answer; thrown to end a handler early with an error status. */
    static final class Reply extends RuntimeException {
        final int status;
        final String body;
        final String contentType;
        final Map<String, String> headers = new LinkedHashMap<>();
        /** A body of bytes (a picture), sent instead of {@link #body}. */
        byte[] bytes;

        Reply(int status, String body, String contentType) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        Reply(int status, JsonElement json) {
            this(status, GSON.toJson(json), "application/json; charset=utf-8");
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    interface Handler {
        Object handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }

        boolean matches(Call call, String[] path) {
            if (!method.equals(call.method) || path.length != parts.length) return false;
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    String name = parts[i].substring(1, parts[i].length() - 1);
                    // Ids are numbers, so "drugs/{id}" leaves "drugs/search-tips-adv" to others.
                    if (name.equals("id") && !path[i].matches("\\d+")) return false;
                    vars.put(name, path[i]);
                } else if (!parts[i].equals(path[i])) return false;
            }
            call.vars.putAll(vars);
            return true;
        }
    }

    static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final BackendStore store;
    private final List<Route> routes = new ArrayList<>();
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());

    private BackendServer(BackendStore store) throws IOException {
        this.store = store;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        this.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        store.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        StartHandlers.register(this);
        AuthHandlers.register(this);
        SignInCaptchaHandlers.register(this);
        CatalogHandlers.register(this);
        CatalogFilterHandlers.register(this);
        CartHandlers.register(this);
        OrderHandlers.register(this);
        MedkitHandlers.register(this);
        ClubsHandlers.register(this);
        HomeHandlers.register(this);
        PharmaciesHandlers.register(this);
        ProfileHandlers.register(this);
    }

    /** Starts a server on a free port of 127.0.0.1 over a store seeded from backend-seed.json. */
    public static BackendServer start() {
        try {
            BackendServer server = new BackendServer(BackendStore.fromSeed());
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("Backend stand-in did not start", e);
        }
    }

    /** Base URL to give the app's Retrofit, ending in "/". */
    public String baseUrl() {
        return store.baseUrl;
    }

    /**
     * The SMS code "sent" to this phone that sign-in still takes (the phone in any format: its
     * digits are compared), or null when none was sent or it was used.
     */
    public String lastSmsCode(String phone) {
        return store.smsCodeFor(phone);
    }

    /** The SMS code sent last, to whichever phone, or null. */
    public String lastSmsCode() {
        return store.lastSmsCode;
    }

    /**
     * What reached the server, oldest first, one line a request: method, path and query, then the
     * headers the app sets (e.g. "GET cart?city_id=1 Authorization=abc BrandId=1 Platform=Android").
     */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    @Override
    public void close() {
        http.stop(0);
        executor.shutdownNow();
    }

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Reply r) {
            reply = r;
        } catch (Exception e) {
            reply = new Reply(500, error(String.valueOf(e)));
        }
        byte[] bytes = reply.bytes != null ? reply.bytes : reply.body == null ? new byte[0] : reply.body.getBytes(StandardCharsets.UTF_8);
        if (reply.contentType != null) exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        reply.headers.forEach((k, v) -> exchange.getResponseHeaders().add(k, v));
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        String rawPath = exchange.getRequestURI().getRawPath();
        String path = URLDecoder.decode(rawPath, StandardCharsets.UTF_8).replaceAll("^/+|/+$", "");
        Call call = new Call(exchange.getRequestMethod(), path, store);
        exchange.getRequestHeaders().forEach((k, v) -> call.headers.put(k.toLowerCase(), v.get(0)));
        String query = exchange.getRequestURI().getRawQuery();
        StringBuilder line = new StringBuilder(call.method + " " + path + (query == null ? "" : "?" + URLDecoder.decode(query, StandardCharsets.UTF_8)));
        for (String name : new String[]{"Authorization", "BrandId", "Platform", "neo-cache-minutes"}) {
            if (call.header(name) != null) line.append(' ').append(name).append('=').append(call.header(name));
        }
        received.add(line.toString());
        parseForm(exchange.getRequestURI().getRawQuery(), call.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = call.header("Content-Type");
        if (body.length > 0 && type != null && type.contains("json")) {
            JsonElement parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (parsed.isJsonObject()) call.json = parsed.getAsJsonObject();
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), call.params);
        }
        String[] parts = path.split("/");
        for (Route route : routes) {
            if (route.matches(call, parts)) {
                Object result;
                synchronized (store) {
                    result = route.handler.handle(call);
                }
                if (result instanceof Reply) return (Reply) result;
                if (result == null) return new Reply(200, null, null);
                return new Reply(200, (JsonElement) result);
            }
        }
        return new Reply(404, error("Нет такого адреса: " + call.method + " " + path));
    }

    private static void parseForm(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            String key = URLDecoder.decode(kv[0], StandardCharsets.UTF_8);
            String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}

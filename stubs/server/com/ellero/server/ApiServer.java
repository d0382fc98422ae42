// Stand-in for the app's own HTTP API, which can't be had: the endpoints the app calls, answered from
// state kept in memory and seeded from stubs/server/data/*.json. Started by the tests and the start command.
package com.ellero.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ApiServer {

    /** Answers one call: the value becomes "data" of a success answer; a thrown Fail becomes its message. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    public static class Call {
        public String method;
        public String path;
        public Map<String, String> query = new HashMap<>();
        public byte[] body;
        public String token;
        /** The host the app called, e.g. "http://api-one.example/". */
        public String base;

        public String q(String name) {
            return query.get(name);
        }

        public int qInt(String name, int def) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }

        public JsonObject json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** A failure answer: {"msg": message}. */
    public static class Fail extends RuntimeException {
        /** Sent as "code" when not 0. */
        public final int code;

        public Fail(String message) {
            this(message, 0);
        }

        public Fail(String message, int code) {
            super(message);
            this.code = code;
        }
    }

    public static final File DATA = new File(System.getProperty("server.data", "stubs/server/data"));
    public static final Gson GSON = new Gson();
    private static ApiServer running;

    public final Map<String, Handler> routes = new HashMap<>();
    /** Raw answers (file downloads) by path. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** The seed data of each area, fresh after reset(). */
    public final Map<String, JsonObject> data = new HashMap<>();
    /** One line per call answered, for the start command to print. */
    public final java.util.List<String> log = new java.util.ArrayList<>();
    /** Signed-in users by token. */
    public final Map<String, JsonObject> sessions = new HashMap<>();
    /** The word books and the users' progress in them. */
    public Words words;
    private HttpServer http;

    /** Starts the server once per JVM on port 80 of the address the hosts file gives the API host, and returns it. */
    public static synchronized ApiServer start() throws IOException {
        if (running == null) {
            ApiServer server = new ApiServer();
            server.http = HttpServer.create(new InetSocketAddress(java.net.InetAddress.getByName("api-one.example"), Integer.getInteger("server.port", 80)), 0);
            server.http.createContext("/", server::serve);
            server.http.start();
            running = server;
        }
        running.reset();
        return running;
    }

    /** Forgets every change and reloads the seed data. */
    public synchronized void reset() throws IOException {
        routes.clear();
        files.clear();
        data.clear();
        sessions.clear();
        words = new Words(this);
        InitApi.register(this);
        KnowledgeApi.register(this);
        LexiconApi.register(this);
        LoginApi.register(this);
        TranscriptApi.register(this);
        ReactionApi.register(this);
        StudyApi.register(this);
        PracticeApi.register(this);
        WelfareApi.register(this);
        HomeApi.register(this);
        ExpApi.register(this);
        MeApi.register(this);
    }

    public JsonObject data(String area) {
        return data.computeIfAbsent(area, a -> {
            try {
                return JsonParser.parseString(new String(Files.readAllBytes(new File(DATA, a + ".json").toPath()),
                        StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Registers the answer of one path; a path ending with "/" answers every path below it. */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Signs a user in: a new token that later calls carry in their "token" header. */
    public String signIn(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    /** The user whose token the call carries; a failure answer when there is none. */
    public JsonObject user(Call call) {
        JsonObject user = call.token == null ? null : sessions.get(call.token);
        if (user == null) {
            throw new Fail("请先登录");
        }
        return user;
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        Call call = new Call();
        call.method = exchange.getRequestMethod();
        call.path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        call.token = exchange.getRequestHeaders().getFirst("token");
        call.base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        parseQuery(exchange.getRequestURI().getRawQuery(), call.query);
        call.body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(call.body, StandardCharsets.UTF_8), call.query);
        }
        byte[] out;
        String contentType = "application/json; charset=utf-8";
        int status = 200;
        if (files.containsKey(call.path)) {
            out = files.get(call.path);
            contentType = "application/octet-stream";
        } else {
            Handler handler = routes.get(call.path);
            int slash = call.path.lastIndexOf('/');
            if (handler == null && slash > 0) {
                handler = routes.get(call.path.substring(0, slash + 1));
            }
            JsonObject answer = new JsonObject();
            if (handler == null) {
                status = 404;
                answer.addProperty("msg", "not found: " + call.path);
            } else {
                try {
                    Object result = handler.handle(call);
                    if (result instanceof byte[]) {
                        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                        exchange.sendResponseHeaders(200, ((byte[]) result).length);
                        try (OutputStream os = exchange.getResponseBody()) {
                            os.write((byte[]) result);
                        }
                        return;
                    }
                    answer.addProperty("msg", "success");
                    answer.add("data", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
                } catch (Fail fail) {
                    answer.addProperty("msg", fail.getMessage());
                    if (fail.code != 0) {
                        answer.addProperty("code", fail.code);
                    }
                } catch (Exception e) {
                    answer.addProperty("msg", String.valueOf(e));
                }
            }
            out = answer.toString().getBytes(StandardCharsets.UTF_8);
            log.add(call.method + " " + call.path + " -> " + answer.get("msg").getAsString());
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseQuery(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }
}

/*
 * Stand-in for the app's HTTP backend, which can't be had: a plain HTTP server (the JDK's
 * com.sun.net.httpserver) on a free localhost port, for the IApiService endpoints that the app
 * calls. It answers in the envelope BaseObserver reads ({"code":1000,"message":"","data":…}) with
 * the beans' JSON field names: from the seed data files stubs/backend/seed/*.json (one per package,
 * each an object from endpoint path, without the leading slash, to the data; an endpoint that
 * answers by an id has a "list" of its answers, each with that id, see seedAnswer), and from what
 * the app has posted to it (the phone number that logged in is the user, a posted item is in the
 * next list). It is compiled for the tests and the start command, not into the app.
 */
package com.pelrazo.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Backend {

    public static final int OK = 1000;
    public static final int LOGIN_EXPIRED = 1001;
    public static final int FAILED = 1002;

    /** One endpoint: the request's parameters in, the envelope out. */
    public interface Handler {
        JsonObject handle(Map<String, String> params);
    }

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final JsonObject seed;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    // What the app has posted.
    private final Map<String, JsonObject> usersByMobile = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> usersByToken = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private long nextUserId = 10001;
    /** The day the stand-in first saw each user (by user id): their first login. */
    private final Map<String, LocalDate> firstSeen = new ConcurrentHashMap<>();
    /** Whom each user (by user id) follows, once they have followed or unfollowed someone. */
    public final Map<String, Map<Integer, Boolean>> following = new ConcurrentHashMap<>();

    private Backend(File seedFolder) throws IOException {
        seed = new JsonObject();
        File[] files = seedFolder.listFiles((dir, name) -> name.endsWith(".json"));
        for (File file : files == null ? new File[0] : files) {
            JsonObject part = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : part.entrySet()) {
                seed.add(entry.getKey(), entry.getValue());
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        registerAccount();
    }

    /** Starts on a free localhost port, with the seed files of stubs/backend/seed. */
    public static Backend start() throws IOException {
        Backend backend = new Backend(new File("stubs/backend/seed"));
        // Each package's stateful endpoints (what the app posts shows in the next list), each
        // handed the ones whose records it reads: a make-up clock-in uses a pill, the plan and
        // the Today tab read the clock-ins and habits, my plans, habits and the poster read the joins.
        MineShopEndpoints shop = MineShopEndpoints.register(backend);
        HabitEndpoints habits = HabitEndpoints.register(backend);
        DetailClockEndpoints clock = DetailClockEndpoints.register(backend, shop);
        DetailEndpoints detail = DetailEndpoints.register(backend, clock, habits);
        CommonEndpoints.register(backend, detail);
        HomeEndpoints.register(backend);
        MineEndpoints.register(backend, detail, habits);
        LifePlanEndpoints.register(backend);
        backend.server.start();
        return backend;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Replaces the seed answer of one endpoint (path without the leading slash). */
    public void setSeed(String path, String dataJson) {
        seed.add(path, JsonParser.parseString(dataJson));
    }

    /**
     * A copy of one endpoint's seed answer; "{base}" in the seed stands for this server's address
     * (for the files it serves).
     */
    public JsonObject seedData(String path) {
        return JsonParser.parseString(GSON.toJson(seed.get(path)).replace("{base}", baseUrl())).getAsJsonObject();
    }

    /** The code last texted to this number, as the phone would show it. */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    public static JsonObject ok(JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", OK);
        envelope.addProperty("message", "");
        // A post that returns nothing answers an empty object, as the app's onSuccess(Any) expects.
        envelope.add("data", data == null ? new JsonObject() : data);
        return envelope;
    }

    /** A request parameter as a whole number, 0 when it is missing or not a number. */
    static int intParam(Map<String, String> params, String key) {
        try {
            return Integer.parseInt(params.getOrDefault(key, ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static JsonObject fail(int code, String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        envelope.add("data", JsonNull.INSTANCE);
        return envelope;
    }

    /** The logged-in user that sent these parameters (by its token), or null for a guest. */
    public JsonObject user(Map<String, String> params) {
        String token = params.get("token");
        return token == null ? null : usersByToken.get(token);
    }

    private void registerAccount() {
        on("account/send", params -> {
            String mobile = params.getOrDefault("mobile", "");
            if (!mobile.matches("1\\d{10}")) {
                return fail(FAILED, "手机号格式不正确");
            }
            String code = String.format("%04d", random.nextInt(10000));
            smsCodes.put(mobile, code);
            System.out.println("[backend stand-in] SMS to " + mobile + ": verification code " + code);
            return ok(null);
        });
        on("account/loginWithCode", params -> {
            String mobile = params.getOrDefault("mobile", "");
            String code = smsCodes.get(mobile);
            if (code == null || !code.equals(params.get("code"))) {
                return fail(FAILED, "验证码错误");
            }
            smsCodes.remove(mobile);
            return ok(login(mobile, "用户" + mobile.substring(mobile.length() - 4)));
        });
        on("account/loginWithWechat", params -> {
            String code = params.get("code");
            if (code == null || code.isEmpty()) {
                return fail(FAILED, "微信授权失败");
            }
            return ok(login("wechat:" + code, "微信用户"));
        });
        on("my/userInfo", params -> {
            JsonObject me = user(params);
            String userId = params.get("userId");
            JsonObject found = me;
            if (userId != null && !userId.isEmpty() && !"0".equals(userId)) {
                found = null;
                for (JsonObject u : usersByMobile.values()) {
                    if (userId.equals(u.get("userId").getAsString())) found = u;
                }
                if (found == null) return fail(FAILED, "用户不存在");
            } else if (me == null) {
                return fail(LOGIN_EXPIRED, "请先登录");
            }
            JsonObject data = new JsonObject();
            data.add("info", found);
            return ok(data);
        });
        on("account/updateCID", params -> {
            JsonObject me = user(params);
            if (me != null) me.addProperty("cid", params.get("CID"));
            return ok(null);
        });
        on("account/exit", params -> {
            String token = params.get("token");
            if (token != null) usersByToken.remove(token);
            return ok(null);
        });
    }

    /** The user's count of days, the first login's day being day 1. */
    public int registerDay(JsonObject user) {
        return (int) ChronoUnit.DAYS.between(firstSeen.get(user.get("userId").getAsString()), LocalDate.now()) + 1;
    }

    /** Logs a phone user in, as a code login does, and gives the user with its token. */
    public JsonObject userAfterLogin(String mobile) {
        login(mobile, "用户" + mobile.substring(mobile.length() - 4));
        return usersByMobile.get(mobile).deepCopy();
    }

    private synchronized JsonObject login(String account, String nickname) {
        JsonObject user = usersByMobile.get(account);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("userId", nextUserId++);
            user.addProperty("nickname", nickname);
            user.addProperty("avatarUrl", "");
            user.addProperty("mobile", account.startsWith("wechat:") ? "" : account);
            user.addProperty("bindWechat", account.startsWith("wechat:") ? 1 : 0);
            usersByMobile.put(account, user);
            firstSeen.put(user.get("userId").getAsString(), LocalDate.now());
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("token", token);
        usersByToken.put(token, user);
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("id", user.get("userId").getAsLong());
        userInfo.addProperty("token", token);
        JsonObject data = new JsonObject();
        data.add("userInfo", userInfo);
        return data;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type != null && type.contains("x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), params);
        }
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        if (path.startsWith("files/")) {
            serveFile(exchange, path.substring("files/".length()));
            return;
        }
        JsonObject answer;
        Handler handler = handlers.get(path);
        if (handler != null) {
            answer = handler.handle(params);
        } else if (seed.has(path)) {
            answer = ok(seedData(path));
        } else {
            answer = fail(FAILED, "stand-in has no endpoint " + path);
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * The uploads (the object-storage stand-in writes them to the folder "oss.upload.dir"), then
     * the stand-in's own files (stubs/backend/files: the splash picture).
     */
    private void serveFile(HttpExchange exchange, String key) throws IOException {
        File file = new File(System.getProperty("oss.upload.dir", "target/oss-upload"), key);
        if (!file.isFile()) {
            file = new File("stubs/backend/files", key);
        }
        if (!file.isFile() || key.contains("..")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(key, value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Lists in the seed are arrays; this adds a posted item at the head of one. */
    public JsonArray seedList(String path, String field) {
        JsonObject data = seed.getAsJsonObject(path);
        if (!data.has(field)) data.add(field, new JsonArray());
        return data.getAsJsonArray(field);
    }

    /** A copy of the entry of the seed's "list" at path whose field key is id, or null. */
    public JsonObject seedEntry(String path, String key, int id) {
        for (JsonElement element : seedList(path, "list")) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.has(key) && entry.get(key).getAsInt() == id) return entry.deepCopy();
        }
        return null;
    }

    /** The seed's answer for the id that the request names by key, or the failure when it has none. */
    public JsonObject seedAnswer(String path, String key, Map<String, String> params) {
        JsonObject entry = seedEntry(path, key, intParam(params, key));
        return entry == null ? fail(FAILED, "内容不存在") : ok(entry);
    }
}

/*
 * Stand-in for the app's API server (ApiUrls.API_BASE_URL, a placeholder host that can't be had),
 * for local runs and tests. A JDK HttpServer on 127.0.0.1 that answers the app's POST calls in the
 * app's envelope {code, message, data, route}, checks each call's `sign` header as SignInterceptor
 * builds it, and serves md5.json, small HTML pages and images.
 * Data comes from seed.json (StubStore); the public methods below the HTTP part are for tests in
 * the same JVM. Written from the app's own calls; not the real server's code.
 */
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ApiStubServer {
    private static final String API = "/app/api";
    private static final String SMS_LOGIN_PREFIX = API + "/user/login/";
    private static final Set<String> API_PATHS = new HashSet<>(Arrays.asList(
            API + "/global/getConfig", API + "/global/checkUpdate", API + "/home/getInfo",
            API + "/user/getVerifyCode", API + "/user/login", API + "/user/refresh", API + "/mine/getInfo",
            API + "/lesson/list", API + "/lesson/listWithFromFlag", API + "/lesson/info",
            API + "/lesson/commentList", API + "/lesson/like", API + "/lesson/pick", API + "/lesson/comment",
            API + "/lesson/star", API + "/lesson/learn", API + "/lesson/getCategoryList",
            API + "/news/list"));
    /** A 1x1 grey PNG, served for every /img/*.png the seed names. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGM4AAAAwgDBUl5XUQAAAABJRU5ErkJggg==");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final String signKey;
    private final String seedText;
    private final Map<String, Integer> requestCounts = new HashMap<>();
    private final Map<String, Integer> badSignCounts = new HashMap<>();
    private final Map<String, String> lastBodies = new HashMap<>();
    private final Map<String, JsonElement> nextRoutes = new HashMap<>();
    private JsonElement updateRoute;
    private HttpServer server;
    private StubStore store;

    /** signKey: the app's R.string.server_req_sign_key. */
    public ApiStubServer(String signKey) {
        this.signKey = signKey;
        try (InputStream in = ApiStubServer.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IllegalStateException("apistub/seed.json is not on the classpath");
            }
            seedText = new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Binds 127.0.0.1:port (0 = any free port) and returns the port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        String seed = seedText.replace("{{base}}", baseUrl());
        store = new StubStore(JsonParser.parseString(seed).getAsJsonObject(), baseUrl());
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = readAll(ex.getRequestBody());
            String path = ex.getRequestURI().getPath().trim();
            String method = ex.getRequestMethod();
            synchronized (this) {
                requestCounts.merge(path, 1, Integer::sum);
                lastBodies.put(path, new String(body, StandardCharsets.UTF_8));
                if (path.equals("/md5.json") && (method.equals("GET") || method.equals("POST"))) {
                    send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(store.pageCodes()));
                } else if (method.equals("GET") && path.startsWith("/pages/")) {
                    sendPage(ex, path);
                } else if (method.equals("GET") && path.startsWith("/img/") && path.endsWith(".png")) {
                    send(ex, 200, "image/png", PNG);
                } else if (API_PATHS.contains(path) || path.startsWith(SMS_LOGIN_PREFIX)) {
                    if (!method.equals("POST")) {
                        send(ex, 405, "text/plain; charset=UTF-8", "POST only");
                    } else {
                        sendApi(ex, path, body);
                    }
                } else {
                    send(ex, 404, "text/plain; charset=UTF-8", "Not found");
                }
            }
        } finally {
            ex.close();
        }
    }

    private void sendPage(HttpExchange ex, String path) throws IOException {
        String query = ex.getRequestURI().getQuery();
        String id = null;
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("id=")) {
                    id = pair.substring(3);
                }
            }
        }
        String title = store.pageTitle(path, id);
        if (title == null) {
            send(ex, 404, "text/plain; charset=UTF-8", "Not found");
            return;
        }
        title = title.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        send(ex, 200, "text/html; charset=UTF-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<title>" + title + "</title><script src=\"innerbase.js\"></script></head>"
                + "<body><h1>" + title + "</h1></body></html>");
    }

    private void sendApi(HttpExchange ex, String path, byte[] body) throws IOException {
        String token = ex.getRequestHeaders().getFirst("token");
        StubStore.Reply reply;
        if (!signOk(ex, token, body)) {
            badSignCounts.merge(path, 1, Integer::sum);
            reply = StubStore.Reply.fail("Bad request signature");
        } else {
            try {
                JsonObject req = body.length == 0 ? new JsonObject()
                        : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                reply = dispatch(path, req, token);
            } catch (JsonParseException | IllegalStateException | UnsupportedOperationException
                     | NumberFormatException e) {
                reply = StubStore.Reply.fail("Bad request");
            }
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", reply.code);
        envelope.addProperty("message", reply.message);
        if (reply.data != null) {
            envelope.add("data", reply.data);
        }
        JsonElement route = nextRoutes.remove(path);
        if (route == null && path.equals(API + "/global/checkUpdate")) {
            route = updateRoute;
        }
        if (route != null) {
            envelope.add("route", route);
        }
        send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(envelope));
    }

    /** md5(token&device&body&key&timestamp) in lowercase hex, as SignInterceptor builds it. */
    private boolean signOk(HttpExchange ex, String token, byte[] body) {
        String sign = ex.getRequestHeaders().getFirst("sign");
        String text = (token == null || token.isEmpty() ? "null" : token)
                + "&" + ex.getRequestHeaders().getFirst("device")
                + "&" + (body.length == 0 ? "null" : Base64.getEncoder().encodeToString(body).toUpperCase())
                + "&" + signKey
                + "&" + ex.getRequestHeaders().getFirst("timestamp");
        return sign != null && sign.equals(StubStore.md5Hex(text));
    }

    private StubStore.Reply dispatch(String path, JsonObject req, String token) {
        Long userId = token == null || token.isEmpty() ? null : store.userOf(token);
        boolean unknownToken = token != null && !token.isEmpty() && userId == null;
        StubStore.Reply expired = new StubStore.Reply(-4001, "Please sign in again", null);
        switch (path.substring(API.length())) {
            case "/global/getConfig":
                return store.config();
            case "/global/checkUpdate":
                return StubStore.Reply.ok(null);
            case "/home/getInfo":
                return store.home(req);
            case "/user/getVerifyCode":
                return store.verifyCode(req);
            case "/user/login":
                return store.login(req);
            case "/lesson/getCategoryList":
                return store.categories(req);
            case "/news/list":
                return store.news(req);
            case "/lesson/commentList":
                return store.commentList(req);
            default:
                break;
        }
        if (path.startsWith(SMS_LOGIN_PREFIX)) {
            return store.loginWithType(path.substring(SMS_LOGIN_PREFIX.length()), req);
        }
        // A signed-in user is optional here, but a token the server doesn't know has expired.
        if (unknownToken) {
            return expired;
        }
        switch (path.substring(API.length())) {
            case "/mine/getInfo":
                return store.mine(userId);
            case "/lesson/list":
                return store.lessonList(req, userId, false);
            case "/lesson/listWithFromFlag":
                return store.lessonList(req, userId, true);
            case "/lesson/info":
                return store.lessonInfo(req, userId);
            default:
                break;
        }
        if (userId == null) {
            return expired;
        }
        switch (path.substring(API.length())) {
            case "/user/refresh":
                return store.refreshUser(userId);
            case "/lesson/like":
                return store.like(req, userId);
            case "/lesson/pick":
                return store.pick(req, userId);
            case "/lesson/comment":
                return store.comment(req, userId);
            case "/lesson/star":
                return store.star(req, userId);
            case "/lesson/learn":
                return store.learn(req, userId);
            default:
                return StubStore.Reply.fail("Unknown call");
        }
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // ---- for tests: what the server recorded, and what its operators would set ----

    /** The last code sent to this phone (what the user reads in the SMS), or null. */
    public synchronized String lastVerifyCode(String phone) {
        return store.lastVerifyCode(phone);
    }

    /** The comment texts of a lesson, newest first. */
    public synchronized List<String> comments(long lessonId) {
        List<String> result = new ArrayList<>();
        for (StubStore.Comment c : store.commentsOf(lessonId)) {
            result.add(c.content);
        }
        return result;
    }

    /** The user's rating of the lesson (1 to 5), 0 when not rated. userName as in seed.json. */
    public synchronized int rating(String userName, long lessonId) {
        StubStore.Study s = study(userName, lessonId);
        return s == null ? 0 : s.star;
    }

    public synchronized boolean liked(String userName, long lessonId) {
        StubStore.Study s = study(userName, lessonId);
        return s != null && s.liked;
    }

    public synchronized boolean picked(String userName, long lessonId) {
        StubStore.Study s = study(userName, lessonId);
        return s != null && s.picked;
    }

    /** The user's learned percent of the lesson as the server counts it (100 when finished). */
    public synchronized int learnedProgress(String userName, long lessonId) {
        Long userId = store.userIdByName(userName);
        return userId == null ? 0 : store.learnedProgress(userId, lessonId);
    }

    /** Each lesson/learn body received from the user for the lesson, as JSON, oldest first. */
    public synchronized List<String> progressRecords(String userName, long lessonId) {
        List<String> result = new ArrayList<>();
        StubStore.Study s = study(userName, lessonId);
        if (s != null) {
            for (JsonObject record : s.records) {
                result.add(GSON.toJson(record));
            }
        }
        return result;
    }

    /** Requests received on a path (trimmed, e.g. "/app/api/lesson/info"), any method. */
    public synchronized int requestCount(String path) {
        return requestCounts.getOrDefault(path, 0);
    }

    /** The body of the last request on a path, as text, or null. */
    public synchronized String lastBody(String path) {
        return lastBodies.get(path);
    }

    /** API requests on a path refused for a wrong or missing sign. */
    public synchronized int badSignCount(String path) {
        return badSignCounts.getOrDefault(path, 0);
    }

    /**
     * The route every checkUpdate reply carries from now on (null: none). A RouteModel, a Map,
     * JSON text or a JsonElement.
     */
    public synchronized void setUpdateRoute(Object route) {
        updateRoute = toJson(route);
    }

    /** Attaches a route (as setUpdateRoute takes it) to the next reply on the API path only. */
    public synchronized void routeForNextReply(String path, Object route) {
        nextRoutes.put(path.trim(), toJson(route));
    }

    private StubStore.Study study(String userName, long lessonId) {
        Long userId = store.userIdByName(userName);
        return userId == null ? null : store.existingStudy(userId, lessonId);
    }

    private static JsonElement toJson(Object route) {
        if (route == null) {
            return null;
        }
        if (route instanceof JsonElement) {
            return (JsonElement) route;
        }
        if (route instanceof String) {
            return JsonParser.parseString((String) route);
        }
        return GSON.toJsonTree(route);
    }
}

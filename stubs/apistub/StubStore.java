/*
 * Stand-in for the app's API server (ApiUrls.API_BASE_URL, a placeholder host), for local runs and
 * tests: the data and rules behind ApiStubServer. It starts from seed.json and keeps every change
 * (tokens, verify codes, comments, likes, ratings, picks, progress) in memory. Written from the
 * app's own calls (app/net/api, data/model, LessonProgressTracker); not the real server's code.
 */
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

final class StubStore {
    /** Items per page of every paged list (lessons, comments, news). */
    static final int PAGE_SIZE = 5;
    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000L;
    private static final Gson GSON = new Gson();

    /** One answer: code 1 passes data on; other codes carry a message for the user. */
    static final class Reply {
        final int code;
        final String message;
        final JsonElement data;

        Reply(int code, String message, JsonElement data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }

        static Reply ok(JsonElement data) {
            return new Reply(1, "OK", data);
        }

        static Reply fail(String message) {
            return new Reply(0, message, null);
        }
    }

    static final class Comment {
        long commentId;
        long lessonId;
        long userId;
        int star;
        String content;
        String pushTime;
    }

    /** One user's state for one lesson. */
    static final class Study {
        final long lessonId;
        boolean picked;
        boolean liked;
        boolean finished;
        int star;
        int learnedTime;
        final List<JsonObject> records = new ArrayList<>();

        Study(long lessonId) {
            this.lessonId = lessonId;
        }
    }

    private static final class VerifyCode {
        String code;
        long expiresAt;
        boolean used;
    }

    private final JsonObject seed;
    private final String baseUrl;
    private final Map<Long, JsonObject> users = new LinkedHashMap<>();
    private final Map<Long, JsonObject> lessons = new LinkedHashMap<>();
    private final Map<Long, JsonObject> teachers = new HashMap<>();
    private final Map<Long, JsonObject> topics = new LinkedHashMap<>();
    private final Map<Long, JsonObject> categories = new HashMap<>();
    private final List<JsonObject> news = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, VerifyCode> verifyCodes = new HashMap<>();
    private final Map<String, Study> studies = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long lastCommentId;

    StubStore(JsonObject seed, String baseUrl) {
        this.seed = seed;
        this.baseUrl = baseUrl;
        JsonObject defaults = seed.getAsJsonObject("lessonDefaults");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            users.put(lng(e, "userId"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("lessons")) {
            JsonObject lesson = e.getAsJsonObject();
            long id = lng(lesson, "lessonId");
            for (String key : defaults.keySet()) {
                if (!lesson.has(key)) {
                    JsonElement value = defaults.get(key);
                    lesson.add(key, value.getAsJsonPrimitive().isString()
                            ? new JsonPrimitive(String.format(Locale.ROOT, value.getAsString(), id)) : value);
                }
            }
            lessons.put(id, lesson);
        }
        for (JsonElement e : seed.getAsJsonArray("teachers")) {
            teachers.put(lng(e, "teacherId"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("topics")) {
            topics.put(lng(e, "lessonTopicId"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            categories.put(lng(e, "cateId"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("news")) {
            news.add(e.getAsJsonObject());
        }
        news.sort(Comparator.comparing((JsonObject n) -> str(n, "releaseDate")).reversed()
                .thenComparing(n -> -lng(n, "contentId")));
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            Comment c = new Comment();
            c.commentId = ++lastCommentId;
            c.lessonId = lng(o, "lessonId");
            c.userId = lng(o, "userId");
            c.star = num(o, "star", 0);
            c.content = str(o, "content");
            c.pushTime = str(o, "pushTime");
            comments.add(c);
        }
    }

    // ---- users ----

    Long userOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    Long userIdByName(String userName) {
        for (JsonObject u : users.values()) {
            if (str(u, "userName").equals(userName)) {
                return lng(u, "userId");
            }
        }
        return null;
    }

    private JsonObject userInfo(long userId, boolean withPhone) {
        JsonObject u = users.get(userId);
        JsonObject o = new JsonObject();
        o.addProperty("userId", userId);
        o.addProperty("name", str(u, "name"));
        o.addProperty("photo", str(u, "photo"));
        o.addProperty("orgName", str(u, "orgName"));
        if (withPhone) {
            o.addProperty("phone", str(u, "phone"));
        }
        return o;
    }

    private Reply signIn(long userId) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String token = hex(bytes);
        tokens.put(token, userId);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.add("user", userInfo(userId, true));
        return Reply.ok(o);
    }

    Reply login(JsonObject req) {
        String name = str(req, "userName");
        String password = str(req, "passWord");
        if (name == null || name.isEmpty() || password == null || password.isEmpty()) {
            return Reply.fail("Enter your user name and password");
        }
        for (JsonObject u : users.values()) {
            if (name.equals(str(u, "userName")) && password.equals(str(u, "password"))) {
                return signIn(lng(u, "userId"));
            }
        }
        return Reply.fail("Wrong user name or password");
    }

    Reply verifyCode(JsonObject req) {
        if (num(req, "type", 0) != 3) {
            return Reply.fail("Unsupported verification code type");
        }
        String phone = str(req, "phone");
        if (userByPhone(phone) == null) {
            return Reply.fail("No account uses this phone number");
        }
        VerifyCode code = new VerifyCode();
        code.code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        code.expiresAt = System.currentTimeMillis() + CODE_LIFETIME_MS;
        verifyCodes.put(phone, code);
        return Reply.ok(null);
    }

    String lastVerifyCode(String phone) {
        VerifyCode code = verifyCodes.get(phone);
        return code == null ? null : code.code;
    }

    Reply loginWithType(String type, JsonObject req) {
        if (!"sms".equals(type)) {
            return Reply.fail("Unsupported login type");
        }
        String phone = str(req, "mobile");
        VerifyCode code = phone == null ? null : verifyCodes.get(phone);
        Long userId = userByPhone(phone);
        if (code == null || userId == null || code.used || code.expiresAt < System.currentTimeMillis()
                || !code.code.equals(str(req, "smsCode"))) {
            return Reply.fail("Wrong or expired verification code");
        }
        code.used = true;
        return signIn(userId);
    }

    private Long userByPhone(String phone) {
        for (JsonObject u : users.values()) {
            if (str(u, "phone").equals(phone)) {
                return lng(u, "userId");
            }
        }
        return null;
    }

    Reply refreshUser(long userId) {
        return Reply.ok(userInfo(userId, true));
    }

    Reply mine(Long userId) {
        JsonObject mine = seed.getAsJsonObject("mine");
        JsonArray studyInfo = new JsonArray();
        for (JsonElement e : mine.getAsJsonArray("studyInfo")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            String figure = str(o, "figure");
            o.remove("figure");
            o.addProperty("content", userId == null ? "--" : String.valueOf(figure(userId, figure)));
            studyInfo.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("banner", mine.get("banner"));
        o.add("studyInfo", studyInfo);
        o.add("items", mine.get("items"));
        return Reply.ok(o);
    }

    private int figure(long userId, String figure) {
        List<Study> mineStudies = studiesOf(userId);
        switch (figure) {
            case "picked":
                return (int) mineStudies.stream().filter(s -> s.picked).count();
            case "finished":
                return (int) mineStudies.stream().filter(s -> s.finished).count();
            case "minutes":
                return mineStudies.stream().mapToInt(s -> s.learnedTime).sum() / 60;
            case "comments":
                return (int) comments.stream().filter(c -> c.userId == userId).count();
            default:
                return 0;
        }
    }

    // ---- config, home, categories, news ----

    Reply config() {
        JsonObject o = new JsonObject();
        o.add("appRoutes", seed.get("appRoutes"));
        o.addProperty("htmlBaseURL", baseUrl + "/md5.json");
        o.addProperty("learnRecordTimeinterval", 10);
        o.addProperty("learnSubmitTimeinterval", 60);
        return Reply.ok(o);
    }

    /** Page path -> version, as md5.json serves it. */
    JsonObject pageCodes() {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("pages").entrySet()) {
            o.addProperty(e.getKey(), str(e.getValue(), "version"));
        }
        return o;
    }

    /** Title of a served page, or null when there is no such page. */
    String pageTitle(String path, String id) {
        JsonElement page = seed.getAsJsonObject("pages").get(path);
        if (page == null) {
            return null;
        }
        long key = id == null || !id.matches("\\d{1,9}") ? -1 : Long.parseLong(id);
        if (path.equals("/pages/news.html")) {
            for (JsonObject n : news) {
                if (lng(n, "contentId") == key) {
                    return str(n, "title");
                }
            }
        } else if (path.equals("/pages/teacher.html") && teachers.containsKey(key)) {
            return str(teachers.get(key), "name");
        }
        return str(page, "title");
    }

    Reply home(JsonObject req) {
        JsonObject homeSeed = seed.getAsJsonObject("home");
        JsonObject o = new JsonObject();
        o.add("bannerList", seed.get("banners"));
        o.add("smallBannerList", seed.get("smallBanners"));
        o.add("entryList", seed.get("entries"));
        o.add("noticeList", seed.get("notices"));
        o.addProperty("lessonTitle", str(homeSeed, "lessonTitle"));
        JsonArray lessonList = new JsonArray();
        sorted(new ArrayList<>(lessons.values()), 3).stream().limit(num(homeSeed, "lessonCount", 4))
                .forEach(l -> lessonList.add(lessonModel(l, null, null)));
        o.add("lessonList", lessonList);
        o.addProperty("lessonTopicTitle", str(homeSeed, "lessonTopicTitle"));
        JsonArray topicList = new JsonArray();
        for (JsonObject t : topics.values()) {
            List<JsonObject> topicLessons = sorted(lessonsFrom("topic-" + lng(t, "lessonTopicId")), 1);
            JsonObject latest = topicLessons.get(0);
            JsonObject item = new JsonObject();
            item.addProperty("lessonTopicId", lng(t, "lessonTopicId"));
            item.addProperty("title", str(t, "title"));
            item.addProperty("brief", str(t, "brief"));
            item.addProperty("coverURL", str(t, "coverURL"));
            item.addProperty("updateDate", str(latest, "publishDate"));
            item.addProperty("updateTips", topicLessons.size() + " lessons");
            item.addProperty("latestLessonId", lng(latest, "lessonId"));
            item.addProperty("latestLessonFromFlag", "topic-" + lng(t, "lessonTopicId"));
            if (t.has("route")) {
                item.add("route", t.get("route"));
            }
            topicList.add(item);
        }
        o.add("lessonTopicList", topicList);
        o.add("newsList", pageItems(news, 0));
        o.addProperty("newsPagingFlag", nextFlag(news.size(), 0));
        return cached(o, str(req, "cacheKey"));
    }

    Reply categories(JsonObject req) {
        JsonObject o = new JsonObject();
        o.add("objs", seed.get("categories"));
        return cached(o, str(req, "cacheKey"));
    }

    /** Code 2 when the client's key matches the data's hash; else the data with its key. */
    private static Reply cached(JsonObject data, String clientKey) {
        String key = md5Hex(GSON.toJson(data)).substring(0, 16);
        if (key.equals(clientKey)) {
            return new Reply(2, "cache is current", null);
        }
        data.addProperty("cacheKey", key);
        return Reply.ok(data);
    }

    Reply news(JsonObject req) {
        int flag = num(req, "pagingFlag", 0);
        JsonObject o = new JsonObject();
        o.addProperty("pagingFlag", nextFlag(news.size(), flag));
        o.add("objs", pageItems(news, flag));
        return Reply.ok(o);
    }

    // ---- lessons ----

    /**
     * lesson/list (fromFlag optional) and lesson/listWithFromFlag (the lessons fromFlag names):
     * filtered by cateIds and keywords, sorted by sort, paged by pagingFlag.
     */
    Reply lessonList(JsonObject req, Long userId, boolean byFromFlag) {
        String fromFlag = str(req, "fromFlag");
        boolean fromSet = byFromFlag || (fromFlag != null && !fromFlag.isEmpty());
        List<JsonObject> pool = fromSet ? lessonsFrom(fromFlag) : new ArrayList<>(lessons.values());
        Set<Long> cateIds = new HashSet<>();
        if (req.has("cateIds") && req.get("cateIds").isJsonArray()) {
            for (JsonElement e : req.getAsJsonArray("cateIds")) {
                long id = e.getAsLong();
                cateIds.add(id);
                JsonObject top = categories.get(id);
                if (top != null && top.has("subCates")) {
                    for (JsonElement sub : top.getAsJsonArray("subCates")) {
                        cateIds.add(lng(sub, "cateId"));
                    }
                }
            }
        }
        String keywords = str(req, "keywords");
        String needle = keywords == null ? "" : keywords.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = pool.stream()
                .filter(l -> cateIds.isEmpty() || longs(l, "cateIds").stream().anyMatch(cateIds::contains))
                .filter(l -> needle.isEmpty() || str(l, "title").toLowerCase(Locale.ROOT).contains(needle)
                        || teacherString(l).toLowerCase(Locale.ROOT).contains(needle))
                .collect(Collectors.toList());
        int flag = num(req, "pagingFlag", 0);
        String itemFlag = fromFlag != null && fromFlag.startsWith("topic-") ? fromFlag : null;
        JsonArray objs = new JsonArray();
        for (JsonElement e : pageItems(sorted(found, num(req, "sort", 1)), flag)) {
            objs.add(lessonModel(e.getAsJsonObject(), userId, itemFlag));
        }
        JsonObject o = new JsonObject();
        o.add("objs", objs);
        o.addProperty("pagingFlag", nextFlag(found.size(), flag));
        return Reply.ok(o);
    }

    /** "topic-N": the lessons of topic N; "lesson-N": the lessons related to lesson N. */
    private List<JsonObject> lessonsFrom(String fromFlag) {
        List<JsonObject> result = new ArrayList<>();
        if (fromFlag == null || !fromFlag.matches("(topic|lesson)-\\d{1,9}")) {
            return result;
        }
        long id = Long.parseLong(fromFlag.substring(fromFlag.indexOf('-') + 1));
        JsonObject source = fromFlag.startsWith("topic-") ? topics.get(id) : lessons.get(id);
        if (source != null) {
            for (long lessonId : longs(source, fromFlag.startsWith("topic-") ? "lessonIds" : "related")) {
                result.add(lessons.get(lessonId));
            }
        }
        return result;
    }

    /** 1 newest (publishDate), 2 most popular (learners), 3 most praised (likes); ties by id. */
    private List<JsonObject> sorted(List<JsonObject> list, int sort) {
        Comparator<JsonObject> order;
        if (sort == 2) {
            order = Comparator.comparingInt((JsonObject l) -> learners(lng(l, "lessonId"))).reversed();
        } else if (sort == 3) {
            order = Comparator.comparingInt((JsonObject l) -> likes(lng(l, "lessonId"))).reversed();
        } else {
            order = Comparator.comparing((JsonObject l) -> str(l, "publishDate")).reversed();
        }
        list.sort(order.thenComparingLong(l -> lng(l, "lessonId")));
        return list;
    }

    Reply lessonInfo(JsonObject req, Long userId) {
        long lessonId = lng(req, "lessonId");
        JsonObject l = lessons.get(lessonId);
        if (l == null) {
            return Reply.fail("No such lesson");
        }
        String fromFlag = str(req, "fromFlag");
        if (lessonsFrom(fromFlag).isEmpty()) {
            fromFlag = "lesson-" + lessonId;
        }
        JsonObject o = lessonModel(l, userId, fromFlag);
        Study s = userId == null ? null : studies.get(userId + ":" + lessonId);
        o.addProperty("videoURL", str(l, "videoURL"));
        o.addProperty("tags", str(l, "tags"));
        o.addProperty("intro", str(l, "intro"));
        o.addProperty("brief", str(l, "brief"));
        o.addProperty("publishDate", str(l, "publishDate"));
        o.addProperty("starCount", starCount(lessonId));
        o.addProperty("likesCount", likes(lessonId));
        JsonArray teacherList = new JsonArray();
        for (long id : longs(l, "teacherIds")) {
            teacherList.add(teachers.get(id));
        }
        o.add("teachers", teacherList);
        String itemFlag = fromFlag.startsWith("topic-") ? fromFlag : null;
        JsonArray related = new JsonArray();
        for (JsonObject r : lessonsFrom(fromFlag)) {
            related.add(lessonModel(r, userId, itemFlag));
        }
        o.addProperty("relatedLessonsTitle", itemFlag != null
                ? str(topics.get(Long.parseLong(fromFlag.substring(6))), "title") : "Related lessons");
        o.add("relatedLessons", related);
        o.addProperty("autoLearnTime", num(l, "autoLearnTime", 0));
        o.addProperty("learnedTime", s == null ? 0 : s.learnedTime);
        o.addProperty("didLike", s != null && s.liked ? 1 : 0);
        o.addProperty("disableComment", l.has("disableComment") && l.get("disableComment").getAsBoolean());
        return Reply.ok(o);
    }

    private JsonObject lessonModel(JsonObject l, Long userId, String fromFlag) {
        long id = lng(l, "lessonId");
        int duration = num(l, "duration", 0);
        Study s = userId == null ? null : studies.get(userId + ":" + id);
        JsonObject o = new JsonObject();
        o.addProperty("lessonId", id);
        o.addProperty("title", str(l, "title"));
        o.addProperty("teacherString", teacherString(l));
        o.addProperty("coverURL", str(l, "coverURL"));
        o.addProperty("lessonTime", String.format(Locale.ROOT, "%d:%02d", duration / 60, duration % 60));
        o.addProperty("star", averageStar(id));
        o.addProperty("learnedCountString", learners(id) + " learners");
        if (fromFlag != null) {
            o.addProperty("fromFlag", fromFlag);
        }
        o.addProperty("learnable", num(l, "learnable", 0));
        o.addProperty("learnStatus", s != null && s.picked ? 1 : 0);
        o.addProperty("learnedProgress", s == null ? 0 : progress(s));
        if (l.has("route")) {
            o.add("route", l.get("route"));
        }
        return o;
    }

    private String teacherString(JsonObject lesson) {
        return longs(lesson, "teacherIds").stream().map(id -> str(teachers.get(id), "name"))
                .collect(Collectors.joining(", "));
    }

    private int progress(Study s) {
        if (s.finished) {
            return 100;
        }
        int duration = num(lessons.get(s.lessonId), "duration", 1);
        return Math.min(99, s.learnedTime * 100 / duration);
    }

    private int learners(long lessonId) {
        return num(lessons.get(lessonId), "learners", 0)
                + (int) studies.values().stream().filter(s -> s.lessonId == lessonId && s.picked).count();
    }

    private int likes(long lessonId) {
        return num(lessons.get(lessonId), "likes", 0)
                + (int) studies.values().stream().filter(s -> s.lessonId == lessonId && s.liked).count();
    }

    private int starCount(long lessonId) {
        return num(lessons.get(lessonId), "starCount", 0)
                + (int) studies.values().stream().filter(s -> s.lessonId == lessonId && s.star > 0).count();
    }

    private int averageStar(long lessonId) {
        int count = starCount(lessonId);
        int total = num(lessons.get(lessonId), "starTotal", 0) + studies.values().stream()
                .filter(s -> s.lessonId == lessonId).mapToInt(s -> s.star).sum();
        return count == 0 ? 0 : Math.round((float) total / count);
    }

    Reply commentList(JsonObject req) {
        long lessonId = lng(req, "lessonId");
        if (!lessons.containsKey(lessonId)) {
            return Reply.fail("No such lesson");
        }
        List<Comment> list = commentsOf(lessonId);
        int flag = num(req, "pagingFlag", 0);
        JsonArray objs = new JsonArray();
        for (Comment c : slice(list, flag)) {
            Study s = studies.get(c.userId + ":" + lessonId);
            JsonObject o = new JsonObject();
            o.addProperty("commentId", c.commentId);
            o.addProperty("star", s != null && s.star > 0 ? s.star : c.star);
            o.addProperty("content", c.content);
            o.addProperty("pushTime", c.pushTime);
            o.add("user", userInfo(c.userId, false));
            objs.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("objs", objs);
        o.addProperty("pagingFlag", nextFlag(list.size(), flag));
        return Reply.ok(o);
    }

    /** Newest first. */
    List<Comment> commentsOf(long lessonId) {
        return comments.stream().filter(c -> c.lessonId == lessonId)
                .sorted(Comparator.comparingLong((Comment c) -> c.commentId).reversed())
                .collect(Collectors.toList());
    }

    Reply comment(JsonObject req, long userId) {
        JsonObject l = lessons.get(lng(req, "lessonId"));
        if (l == null) {
            return Reply.fail("No such lesson");
        }
        if (l.has("disableComment") && l.get("disableComment").getAsBoolean()) {
            return Reply.fail("Comments are closed for this lesson");
        }
        String content = str(req, "content");
        if (content == null || content.trim().isEmpty()) {
            return Reply.fail("A comment can't be empty");
        }
        Comment c = new Comment();
        c.commentId = ++lastCommentId;
        c.lessonId = lng(l, "lessonId");
        c.userId = userId;
        c.content = content.trim();
        c.pushTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
        comments.add(c);
        JsonObject o = new JsonObject();
        o.addProperty("commentId", c.commentId);
        return Reply.ok(o);
    }

    Reply like(JsonObject req, long userId) {
        long lessonId = lng(req, "lessonId");
        if (!lessons.containsKey(lessonId)) {
            return Reply.fail("No such lesson");
        }
        Study s = study(userId, lessonId);
        s.liked = !s.liked;
        JsonObject o = new JsonObject();
        o.addProperty("status", s.liked ? 1 : 0);
        o.addProperty("likesCount", likes(lessonId));
        return Reply.ok(o);
    }

    Reply star(JsonObject req, long userId) {
        long lessonId = lng(req, "lessonId");
        if (!lessons.containsKey(lessonId)) {
            return Reply.fail("No such lesson");
        }
        int star = num(req, "star", 0);
        if (star < 1 || star > 5) {
            return Reply.fail("A rating is 1 to 5 stars");
        }
        study(userId, lessonId).star = star;
        JsonObject o = new JsonObject();
        o.addProperty("star", averageStar(lessonId));
        o.addProperty("starCount", starCount(lessonId));
        return Reply.ok(o);
    }

    Reply pick(JsonObject req, long userId) {
        long lessonId = lng(req, "lessonId");
        if (!lessons.containsKey(lessonId)) {
            return Reply.fail("No such lesson");
        }
        study(userId, lessonId).picked = true;
        JsonObject o = new JsonObject();
        o.addProperty("lessonId", lessonId);
        o.addProperty("learnStatus", 1);
        return Reply.ok(o);
    }

    /**
     * Keeps the request as received; the furthest seek (seconds) is the learned time. The lesson
     * is finished when that reaches its duration or uploadType is 3 (the tracker's last upload).
     */
    Reply learn(JsonObject req, long userId) {
        long lessonId = lng(req, "lessonId");
        JsonObject l = lessons.get(lessonId);
        if (l == null) {
            return Reply.fail("No such lesson");
        }
        Study s = studies.get(userId + ":" + lessonId);
        if (s == null || !s.picked) {
            return Reply.fail("Select the lesson first");
        }
        s.records.add(req.deepCopy());
        int duration = num(l, "duration", 0);
        if (req.has("progress") && req.get("progress").isJsonArray()) {
            for (JsonElement p : req.getAsJsonArray("progress")) {
                long seek = lng(p, "seek");
                s.learnedTime = (int) Math.max(s.learnedTime, Math.min(seek, duration));
            }
        }
        if (num(req, "uploadType", 0) == 3 || s.learnedTime >= duration) {
            s.finished = true;
        }
        JsonObject o = new JsonObject();
        o.addProperty("finishStudy", s.finished);
        return Reply.ok(o);
    }

    Study study(long userId, long lessonId) {
        return studies.computeIfAbsent(userId + ":" + lessonId, k -> new Study(lessonId));
    }

    Study existingStudy(long userId, long lessonId) {
        return studies.get(userId + ":" + lessonId);
    }

    private List<Study> studiesOf(long userId) {
        List<Study> result = new ArrayList<>();
        for (Map.Entry<String, Study> e : studies.entrySet()) {
            if (e.getKey().startsWith(userId + ":")) {
                result.add(e.getValue());
            }
        }
        return result;
    }

    int learnedProgress(long userId, long lessonId) {
        Study s = existingStudy(userId, lessonId);
        return s == null ? 0 : progress(s);
    }

    // ---- paging: flag 0 or 1 is page 1, flag n >= 2 is page n; next flag n + 1, or -1 at the end

    private static int pageOf(int flag) {
        return flag <= 1 ? 1 : flag;
    }

    static int nextFlag(int total, int flag) {
        int page = pageOf(flag);
        return page * PAGE_SIZE < total ? page + 1 : -1;
    }

    static <T> List<T> slice(List<T> all, int flag) {
        int from = Math.min(all.size(), (pageOf(flag) - 1) * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    private static JsonArray pageItems(List<JsonObject> all, int flag) {
        JsonArray array = new JsonArray();
        for (JsonObject o : slice(all, flag)) {
            array.add(o);
        }
        return array;
    }

    // ---- JSON helpers ----

    static String str(JsonElement o, String key) {
        JsonElement e = o.getAsJsonObject().get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static long lng(JsonElement o, String key) {
        JsonElement e = o.getAsJsonObject().get(key);
        try {
            return e == null || !e.isJsonPrimitive() ? 0 : e.getAsLong();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static int num(JsonElement o, String key, int fallback) {
        JsonElement e = o.getAsJsonObject().get(key);
        try {
            return e == null || !e.isJsonPrimitive() ? fallback : e.getAsInt();
        } catch (NumberFormatException ex) {
            return fallback;
        }
    }

    private static List<Long> longs(JsonObject o, String key) {
        List<Long> result = new ArrayList<>();
        if (o.has(key)) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                result.add(e.getAsLong());
            }
        }
        return result;
    }

    static String md5Hex(String text) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0x0f, 16)).append(Character.forDigit(b & 0x0f, 16));
        }
        return sb.toString();
    }
}

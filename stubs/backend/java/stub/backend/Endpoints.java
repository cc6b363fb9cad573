// Stand-in for the app's backend server (see BackendServer): the state seeded from
// backend-seed.json and the work of each endpoint that the app calls.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.logging.Logger;

public final class Endpoints {
    private static final Logger SMS = Logger.getLogger("sms-gateway");
    private static final int PAGE_SIZE = 10;
    private static final Set<String> PUBLIC = new HashSet<>(java.util.Arrays.asList(
            "POST user/login", "POST user/sendMessage", "POST user/register", "POST user/realName"));

    /** One call: its method, path, session token and parameters (query and JSON body in one). */
    public static final class Request {
        final String route;
        final String token;
        final JsonObject params;

        Request(String method, String path, String token, JsonObject query, JsonObject body) {
            this.route = method + " " + path;
            this.token = token;
            this.params = query;
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                params.add(e.getKey(), e.getValue());
            }
        }

        String s(String name) {
            JsonElement e = params.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        int i(String name, int otherwise) {
            String v = s(name);
            return v == null || v.isEmpty() ? otherwise : Integer.parseInt(v);
        }
    }

    private final JsonObject seed;
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    /** Every call the app made, as "METHOD path", in order. */
    public final List<String> calls = new ArrayList<>();

    Endpoints(String baseUrl) throws IOException {
        try (InputStream in = Endpoints.class.getResourceAsStream("/backend-seed.json")) {
            String text = new String(BackendServer.readAll(in), StandardCharsets.UTF_8).replace("{base}", baseUrl);
            seed = new JsonParser().parse(text).getAsJsonObject();
        }
    }

    /** The last code sent to this phone, as the SMS gateway would deliver it. */
    public synchronized String codeFor(String phone) {
        return smsCodes.get(phone);
    }

    /** The user of this phone as the server holds it. */
    public synchronized JsonObject user(String phone) {
        return find("users", u -> phone.equals(str(u, "phone")));
    }

    /** Ends every session of this user, as a session expiring on the server does. */
    public synchronized void endSessions(String phone) {
        sessions.values().removeIf(phone::equals);
    }

    synchronized Object answer(Request r) {
        calls.add(r.route);
        // Sessions here never expire on their own: a token stays valid until user/logout removes
        // it or endSessions drops every token of that phone.
        JsonObject user = r.token == null || !sessions.containsKey(r.token) ? null : user(sessions.get(r.token));
        if (user == null && !PUBLIC.contains(r.route)) {
            return fail(BackendServer.SESSION_ENDED, "登录已过期，请重新登录");
        }
        switch (r.route) {
            case "POST user/login": return login(r);
            case "POST user/sendMessage": return sendMessage(r);
            case "POST user/register": return register(r);
            case "POST user/realName": return realName(r);
            case "POST user/logout":
                sessions.remove(r.token);
                return ok(null);
            case "POST user/updateInfo": return updateInfo(r, user);
            case "GET user/info": return ok(publicUser(user));
            case "GET user/countInfo": return countInfo(user);
            case "GET system/about": return ok(seed.get("about"));
            case "GET banner/list": return ok(filter(seed.getAsJsonArray("banners"), b -> r.s("type").equals(str(b, "type"))));
            case "GET news/list": return page(seed.getAsJsonArray("news"), r.i("pageNum", 1), PAGE_SIZE);
            case "GET course/categories": return page(seed.getAsJsonArray("categories"), 1, Integer.MAX_VALUE);
            case "GET course/labels": return ok(seed.get("labels"));
            case "GET course/homeList": return homeList(r);
            case "GET course/list": return courseList(r);
            case "GET course/favorites": return page(courses(c -> favourites(user).contains(str(c, "courseId"))), r.i("page", 1), PAGE_SIZE);
            case "GET course/catalogList": return catalogue(r.s("courseId"));
            case "GET course/chapter": return chapter(user, r.s("chapterId"));
            case "GET course/chapterRecord": return ok(String.valueOf(progress(user).has(r.s("chapterId")) ? progress(user).get(r.s("chapterId")).getAsFloat() : 0));
            case "POST course/chapterRecord":
                progress(user).addProperty(r.s("chapterId"), Float.parseFloat(r.s("progress")));
                return ok(null);
            case "POST course/collectStatus": return collectStatus(user, r.s("id"));
            case "POST course/collect": return collect(user, r);
            case "POST course/learnPlan": return learnPlan(user, r);
            case "GET course/lastLearnPlan": return lastLearnPlan(user);
            case "POST study/add": return addStudy(user, r);
            case "POST study/record": return studyRecord(user, r);
            case "GET study/ranking": return ranking(r);
            case "GET exercise/errorList": return page(objects(user, "wrongTopics"), 1, Integer.MAX_VALUE);
            case "GET message/count": return messageCount(user);
            case "GET message/list": return messageList(user, r);
            case "POST message/read": return readMessage(user, r.s("messageId"));
            case "GET file/list": return page(seed.getAsJsonArray("files"), r.i("pageNum", 1), PAGE_SIZE);
            case "GET train/list": return page(objects(user, "trainings"), r.i("page", 1), r.i("recordId", PAGE_SIZE));
            default: return fail(404, "没有这个接口：" + r.route);
        }
    }

    // ---- answers

    static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "操作成功");
        o.add("data", data instanceof String ? new com.google.gson.JsonPrimitive((String) data) : (JsonElement) data);
        return o;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** Page pageNum (from 1) of size rows, with the total. */
    static JsonObject page(JsonArray all, int pageNum, int size) {
        JsonArray rows = new JsonArray();
        long from = (long) (pageNum - 1) * size;
        for (int i = 0; i < all.size(); i++) {
            if (i >= from && i < from + size) {
                rows.add(all.get(i));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "查询成功");
        o.add("rows", rows);
        o.addProperty("total", all.size());
        return o;
    }

    // ---- sign-in

    private Object login(Request r) {
        JsonObject user = r.s("phone") == null ? null : user(r.s("phone"));
        if (user == null || !str(user, "password").equals(r.s("password"))) {
            return fail(500, "手机号或密码错误");
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, str(user, "phone"));
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.add("user", publicUser(user));
        return ok(data);
    }

    private Object sendMessage(Request r) {
        String phone = r.s("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return fail(500, "手机号格式不正确");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        // No text message goes out: the code is only written to this log and kept in smsCodes,
        // where codeFor reads it back for a test.
        SMS.info("SMS to " + phone + ": verification code " + code);
        return ok(null);
    }

    private Object register(Request r) {
        String phone = r.s("phone");
        if (phone == null || r.s("code") == null || !r.s("code").equals(smsCodes.get(phone))) {
            return fail(500, "验证码错误");
        }
        if (user(phone) != null) {
            return fail(500, "该手机号已注册");
        }
        if (r.s("password") == null || !r.s("password").equals(r.s("affirmPassword"))) {
            return fail(500, "两次密码输入不一致");
        }
        smsCodes.remove(phone);
        JsonObject user = new JsonObject();
        user.addProperty("userId", String.valueOf(seed.getAsJsonArray("users").size() + 1));
        user.addProperty("phone", phone);
        user.addProperty("nickName", r.s("nickName"));
        user.addProperty("password", r.s("password"));
        user.addProperty("myIntegral", "0");
        seed.getAsJsonArray("users").add(user);
        return ok(publicUser(user));
    }

    private Object realName(Request r) {
        JsonObject user = r.s("phone") == null ? null : user(r.s("phone"));
        if (user == null) {
            return fail(500, "用户不存在");
        }
        if (r.s("idCard") == null || !r.s("idCard").matches("\\d{17}[\\dXx]")) {
            return fail(500, "身份证号格式不正确");
        }
        user.addProperty("realName", r.s("realName"));
        user.addProperty("idCard", r.s("idCard"));
        return ok(null);
    }

    private Object updateInfo(Request r, JsonObject user) {
        if (r.s("password") == null || !r.s("password").equals(r.s("affirmPassword"))) {
            return fail(500, "两次密码输入不一致");
        }
        user.addProperty("password", r.s("password"));
        return ok(null);
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"userId", "phone", "nickName", "userDesc", "headImageUrl", "realName", "idCard"}) {
            if (user.has(key)) {
                o.add(key, user.get(key));
            }
        }
        return o;
    }

    // ---- courses

    private JsonArray courses(Predicate<JsonObject> keep) {
        return filter(seed.getAsJsonArray("courses"), keep);
    }

    private JsonObject course(String courseId) {
        return find("courses", c -> str(c, "courseId").equals(courseId));
    }

    /** Courses of a category (0: all) and a type: 1 newest first, 2 most watched first, 3 recommended. */
    private Object homeList(Request r) {
        int category = r.i("virtualId", 0);
        int type = r.i("recordCourseType", 0);
        List<JsonObject> list = list(courses(c -> (category == 0 || str(c, "classifyId").equals(String.valueOf(category)))
                && (type != 3 || c.get("recommend").getAsBoolean())));
        if (type == 1) {
            list.sort(Comparator.comparing((JsonObject c) -> str(c, "createTime")).reversed());
        } else if (type == 2) {
            list.sort(Comparator.comparing((JsonObject c) -> c.get("watchNumber").getAsInt()).reversed());
        }
        return page(array(list), r.i("code", 1), PAGE_SIZE);
    }

    /** Courses of a label (courseType) whose title holds the keyword. */
    private Object courseList(Request r) {
        String label = r.s("courseType");
        String keyword = r.s("searchCourseName");
        return page(courses(c -> (label == null || label.equals(str(c, "labelId")))
                && (keyword == null || str(c, "courseTitle").contains(keyword))), r.i("pageNum", 1), PAGE_SIZE);
    }

    private Object catalogue(String courseId) {
        JsonObject course = course(courseId);
        if (course == null) {
            return fail(500, "课程不存在");
        }
        JsonArray catalogues = new JsonArray();
        for (JsonElement e : course.getAsJsonArray("catalogues")) {
            JsonObject catalogue = e.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.add("catalogueId", catalogue.get("catalogueId"));
            out.add("catalogueTitle", catalogue.get("catalogueTitle"));
            JsonArray chapters = new JsonArray();
            for (JsonElement c : catalogue.getAsJsonArray("chapters")) {
                JsonObject chapter = new JsonObject();
                chapter.add("chapterId", c.getAsJsonObject().get("chapterId"));
                chapter.add("chapterTitle", c.getAsJsonObject().get("chapterTitle"));
                chapters.add(chapter);
            }
            out.add("chapterList", chapters);
            catalogues.add(out);
        }
        return ok(catalogues);
    }

    /** The chapter with its course and catalogue, or null. */
    private JsonObject[] chapterOf(String chapterId) {
        for (JsonElement c : seed.getAsJsonArray("courses")) {
            for (JsonElement cat : c.getAsJsonObject().getAsJsonArray("catalogues")) {
                for (JsonElement ch : cat.getAsJsonObject().getAsJsonArray("chapters")) {
                    if (str(ch.getAsJsonObject(), "chapterId").equals(chapterId)) {
                        return new JsonObject[]{c.getAsJsonObject(), cat.getAsJsonObject(), ch.getAsJsonObject()};
                    }
                }
            }
        }
        return null;
    }

    private Object chapter(JsonObject user, String chapterId) {
        JsonObject[] found = chapterOf(chapterId);
        if (found == null) {
            return fail(500, "章节不存在");
        }
        JsonObject out = found[2].deepCopy();
        out.add("courseId", found[0].get("courseId"));
        out.add("catalogueId", found[1].get("catalogueId"));
        out.add("coverPicture", found[0].get("coverPicture"));
        out.add("watchNumber", found[0].get("watchNumber"));
        out.addProperty("IsStudy", objects(user, "studyRecords").contains(new com.google.gson.JsonPrimitive(chapterId)));
        return ok(out);
    }

    private Set<String> favourites(JsonObject user) {
        Set<String> ids = new HashSet<>();
        for (JsonElement e : objects(user, "favourites")) {
            ids.add(e.getAsString());
        }
        return ids;
    }

    private Object collectStatus(JsonObject user, String courseId) {
        JsonObject o = new JsonObject();
        o.addProperty("favorite", favourites(user).contains(courseId));
        return ok(o);
    }

    private Object collect(JsonObject user, Request r) {
        String courseId = r.s("id");
        if (course(courseId) == null) {
            return fail(500, "课程不存在");
        }
        JsonArray list = objects(user, "favourites");
        list.remove(new com.google.gson.JsonPrimitive(courseId));
        if (r.i("type", 0) == 1) {
            list.add(courseId);
        }
        return ok(null);
    }

    private JsonObject progress(JsonObject user) {
        if (!user.has("progress")) {
            user.add("progress", new JsonObject());
        }
        return user.getAsJsonObject("progress");
    }

    private Object learnPlan(JsonObject user, Request r) {
        if (chapterOf(r.s("chapterId")) == null) {
            return fail(500, "章节不存在");
        }
        JsonObject last = new JsonObject();
        last.addProperty("courseId", r.s("courseId"));
        last.addProperty("chapterId", r.s("chapterId"));
        user.add("lastLearn", last);
        return ok(null);
    }

    private Object lastLearnPlan(JsonObject user) {
        if (!user.has("lastLearn")) {
            return ok(null);
        }
        JsonObject[] found = chapterOf(str(user.getAsJsonObject("lastLearn"), "chapterId"));
        JsonObject o = new JsonObject();
        o.add("courseId", found[0].get("courseId"));
        o.add("coverPicture", found[0].get("coverPicture"));
        o.add("teacherName", found[0].get("teacherName"));
        o.add("chapterTitle", found[2].get("chapterTitle"));
        return ok(o);
    }

    /** A study session: from its start time until now. */
    private Object addStudy(JsonObject user, Request r) {
        if (chapterOf(r.s("chapterId")) == null || r.s("startTime") == null) {
            return fail(500, "参数错误");
        }
        JsonObject study = new JsonObject();
        study.addProperty("chapterId", r.s("chapterId"));
        study.addProperty("startTime", r.s("startTime"));
        study.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new java.util.Date()));
        objects(user, "studies").add(study);
        return ok(null);
    }

    private Object studyRecord(JsonObject user, Request r) {
        if (chapterOf(r.s("chapterId")) == null) {
            return fail(500, "章节不存在");
        }
        objects(user, "studyRecords").add(r.s("chapterId"));
        return ok(null);
    }

    /** Minutes the user studied in sessions begun this week. */
    private long weekMinutes(JsonObject user) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        LocalDate weekStart = LocalDate.now().with(WeekFields.of(Locale.CHINA).dayOfWeek(), 1);
        long minutes = 0;
        for (JsonElement e : objects(user, "studies")) {
            try {
                java.util.Date start = format.parse(str(e.getAsJsonObject(), "startTime"));
                java.util.Date end = format.parse(str(e.getAsJsonObject(), "endTime"));
                if (!start.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().isBefore(weekStart)) {
                    minutes += ChronoUnit.MINUTES.between(start.toInstant(), end.toInstant());
                }
            } catch (java.text.ParseException ex) {
                throw new IllegalStateException(ex);
            }
        }
        return minutes;
    }

    private Object countInfo(JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("thisWeekStudies", String.valueOf(weekMinutes(user)));
        o.addProperty("favoriteNum", String.valueOf(favourites(user).size()));
        o.addProperty("errorTopicNum", String.valueOf(objects(user, "wrongTopics").size()));
        o.addProperty("myIntegral", str(user, "myIntegral"));
        return ok(o);
    }

    /** Users by minutes studied this week, most first; recordId is the page size. */
    private Object ranking(Request r) {
        List<JsonObject> users = list(seed.getAsJsonArray("users"));
        users.sort(Comparator.comparingLong(this::weekMinutes).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject u : users) {
            JsonObject row = new JsonObject();
            row.add("nickName", u.get("nickName"));
            row.addProperty("studyHours", weekMinutes(u) + "分钟");
            rows.add(row);
        }
        return page(rows, r.i("page", 1), r.i("recordId", PAGE_SIZE));
    }

    // ---- messages

    private boolean isRead(JsonObject user, JsonObject message) {
        for (JsonElement e : objects(user, "readMessages")) {
            if (e.getAsString().equals(str(message, "messageId"))) {
                return true;
            }
        }
        return false;
    }

    /** A message with a userId is that user's alone; one without is for everyone. */
    private static boolean isFor(JsonObject user, JsonObject message) {
        return !message.has("userId") || str(message, "userId").equals(str(user, "userId"));
    }

    private Object messageCount(JsonObject user) {
        int[] counts = new int[5];
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (isFor(user, m) && !isRead(user, m)) {
                counts[m.get("type").getAsInt()]++;
            }
        }
        JsonObject o = new JsonObject();
        for (int kind = 1; kind <= 4; kind++) {
            o.addProperty("count" + kind, counts[kind]);
        }
        return ok(o);
    }

    /** The user's messages of a kind ("type"); "read" 0 or 1 keeps only unread or read ones. */
    private Object messageList(JsonObject user, Request r) {
        String read = r.s("read");
        JsonArray rows = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("read", isRead(user, m));
            if (isFor(user, m) && str(m, "type").equals(r.s("type")) && (read == null || read.equals(isRead(user, m) ? "1" : "0"))) {
                rows.add(m);
            }
        }
        return page(rows, 1, Integer.MAX_VALUE);
    }

    private Object readMessage(JsonObject user, String messageId) {
        JsonObject m = find("messages", x -> str(x, "messageId").equals(messageId) && isFor(user, x));
        if (m == null) {
            return fail(500, "消息不存在");
        }
        if (!isRead(user, m)) {
            objects(user, "readMessages").add(messageId);
        }
        return ok(null);
    }

    // ---- helpers

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The user's own list under this key, made empty when missing. */
    private static JsonArray objects(JsonObject user, String key) {
        if (!user.has(key)) {
            user.add(key, new JsonArray());
        }
        return user.getAsJsonArray(key);
    }

    private JsonObject find(String table, Predicate<JsonObject> match) {
        for (JsonElement e : seed.getAsJsonArray(table)) {
            if (match.test(e.getAsJsonObject())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray filter(JsonArray all, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e);
            }
        }
        return out;
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }
}

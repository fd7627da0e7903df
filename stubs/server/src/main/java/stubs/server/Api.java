package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Part of the stand-in replacement of the app's backend (see BackendServer): the routes of CoreAPI
 * and the token refresh, and the server's state: students, tokens, codes, their records and
 * orders, all in memory. A handler returns the data of a successful BaseResult, throws Fail for a
 * failed one (HTTP 200, code and message) or Status for a bare HTTP status.
 */
final class Api {
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    static final class Status extends RuntimeException {
        final int status;
        Status(int status) { super(null, null, false, false); this.status = status; }
    }

    /** A reply that is a file, not a BaseResult. */
    static final class Raw {
        final String type;
        final byte[] bytes;
        Raw(String type, byte[] bytes) { this.type = type; this.bytes = bytes; }
    }

    /** One request: path variables, query, form fields, body and the bearer token. */
    static final class Req {
        final Map<String, String> vars = new HashMap<>(), query, form;
        final String body, token, base;
        Req(Map<String, String> query, Map<String, String> form, String body, String token, String base) {
            this.query = query; this.form = form; this.body = body; this.token = token; this.base = base;
        }
        String v(String name) { return vars.get(name); }
        String q(String name) { return need(query.get(name)); }
        String f(String name) { return need(form.get(name)); }
        List<String> ids() {
            try {
                List<String> ids = new Gson().fromJson(body, new TypeToken<List<String>>() {}.getType());
                return need(ids);
            } catch (RuntimeException e) {
                throw new Fail(400, "参数错误");
            }
        }
        private static <T> T need(T value) {
            if (value == null) throw new Fail(400, "参数错误");
            return value;
        }
    }

    interface Handler { Object on(Req r); }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;
        Route(String method, String pattern, Handler handler) {
            this.method = method; this.parts = pattern.split("/", -1); this.handler = handler;
        }
    }

    static final class Student {
        final String id, phone;
        /** "vip" or "exam" plus subject id, to the end of the right in ms. */
        final Map<String, Long> rights = new HashMap<>();
        final Map<String, Long> mistakes = new LinkedHashMap<>(), favorites = new LinkedHashMap<>();
        final Set<String> signs = new LinkedHashSet<>(), loginDays = new LinkedHashSet<>();
        final List<Long> videoTasks = new ArrayList<>();
        Student(String id, String phone) { this.id = id; this.phone = phone; }
        boolean has(String right) { return rights.getOrDefault(right, 0L) > System.currentTimeMillis(); }
    }

    private static final class Session {
        final Student student;
        final String access = token(), refresh = token();
        final long accessUntil = System.currentTimeMillis() + ACCESS_SECONDS * 1000L;
        final long refreshUntil = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
        Session(Student student) { this.student = student; }
    }

    static final class Order {
        String id, kind, title, price;
        List<String> subjects;
        int months;
        Student student;
        long created, paidAt, until;
        boolean paid;
    }

    private static final class Code {
        final String code;
        final long until;
        Code(String code, long until) { this.code = code; this.until = until; }
    }

    static final int ACCESS_SECONDS = 7200;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());
    private static final String[] SPECIAL_NAMES = {"", "章节练习", "考点练习", "做错题", "收藏题", "易错题", "争议题", "判断题", "单选题", "文字题", "图片题", "多选题"};

    private final Bank bank;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Student> students = new LinkedHashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, Session> byAccess = new HashMap<>(), byRefresh = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private int orderSeq;

    Api(Bank bank) {
        this.bank = bank;
        // student
        post("student/sendCode", this::sendCode);
        post("student/mobileLogin", this::mobileLogin);
        post("student/tokenRefresh", this::tokenRefresh);
        get("student/logout", r -> {
            need(r);
            byRefresh.remove(byAccess.remove(r.token).refresh);
            return true;
        });
        get("student/{id}/{carId}", this::userInfo);
        get("weal/recordLogin", r -> {
            need(r).loginDays.add(LocalDate.now().toString());
            return true;
        });
        get("welfare/video/record", r -> {
            need(r).videoTasks.add(System.currentTimeMillis());
            return true;
        });
        // dict
        get("dict/version", this::version);
        post("dict/feedback", this::feedback);
        get("dict/page/{carId}/{subjectId}", this::pages);
        get("dict/banner/{type}", this::banners);
        post("dict/city", this::cities);
        get("dict/city/hot", r -> bank.cities.stream().filter(c -> c.hot).map(this::city).collect(Collectors.toList()));
        get("exercise/video/{carId}/{subjectId}", this::videos);
        get("exercise/news/info", this::news);
        // question bank and its lists
        get("exercise/question/{carId}", r -> bank.questions.stream().filter(q -> "1".equals(r.v("carId")))
                .map(q -> bank.entity(q, r.base)).collect(Collectors.toList()));
        post("exercise/question/type", this::jx500);
        get("exercise/sign/info/{carId}/{subjectId}", this::signInfo);
        post("exercise/sign/record", r -> {
            Student s = need(r);
            r.ids().stream().filter(this::isSign).forEach(s.signs::add);
            return true;
        });
        get("exercise/specialProject", this::specialProject);
        get("exercise/special/info/{carId}/{subjectId}/{editionId}", this::specialInfo);
        get("exercise/special/getQuestion/{carId}/{subjectId}/{editionId}/{specialTypeId}", this::specialQuestions);
        get("exercise/point/info/{carId}/{subjectId}", this::pointInfo);
        get("exercise/point/question/{pointId}", this::pointQuestions);
        get("exercise/skill/info/{carId}/{subjectId}", this::skillInfo);
        get("exercise/skill/question/{skillId}", this::skillQuestions);
        get("exam/info/{carId}/{subjectId}/{type}", this::examInfo);
        get("exam/question/{examId}", this::examQuestions);
        // the student's mistakes and favourites
        post("exercise/{type}/mistakes", this::mistakes);
        get("exercise/favorites/questionIds", r -> {
            Student s = may(r);
            return s == null ? List.of() : ids(s.favorites, r.q("carId"), r.q("subjectId"), cityEdition(r));
        });
        get("exercise/favorites/{type}/{questionId}", this::star);
        get("my/favorites", r -> byChapter(need(r).favorites, r));
        get("my/mistakes", r -> byChapter(need(r).mistakes, r));
        get("my/favorites/new", this::favoritesNew);
        get("my/mistakes/new", this::mistakesNew);
        get("my/mistakes/clear/{carId}/{subjectId}", this::clearMistakes);
        get("my/questionIds/{chapterId}/{type}", this::chapterIds);
        // vip and orders
        get("vip/info/{carId}/{type}", this::plans);
        get("vip/aliPay/{vipId}", r -> {
            Student s = need(r);
            Bank.Plan p = find(bank.plans, x -> x.id.equals(r.v("vipId")), "会员套餐不存在");
            return order(s, "vip", p.title, p.price, p.months, p.subjects);
        });
        get("exam/aliPay/{examRuleId}", r -> {
            Student s = need(r);
            Bank.ExamRule e = find(bank.exams, x -> x.id.equals(r.v("examRuleId")), "考前密卷不存在");
            return order(s, "exam", e.title, e.price, e.months, List.of(e.subject));
        });
        get("vip/order/info/{pageNo}/{pageSize}", this::orderList);
        get("vip/order/detail/{orderId}", this::orderDetail);
        // the server's own files, named in the replies above
        get("files/img/{name}", r -> new Raw("image/png", Files.png(r.v("name").replaceFirst("\\.png$", ""))));
        get("files/article/{name}", this::articlePage);
        get("files/doc/{name}", r -> {
            Bank.Video v = bank.videos.stream().filter(x -> (x.id + ".html").equals(r.v("name"))).findFirst()
                    .orElseThrow(() -> new Status(404));
            return new Raw("text/html;charset=UTF-8", Files.html(v.title, v.doc));
        });
        get("files/app-release.apk", r -> new Raw("application/vnd.android.package-archive", Files.apk(bank.release.version)));
    }

    private void get(String pattern, Handler h) { routes.add(new Route("GET", pattern, h)); }

    private void post(String pattern, Handler h) { routes.add(new Route("POST", pattern, h)); }

    /** The handler for a method and path segments, with the path variables put into req; null if none. */
    Handler route(String method, String[] parts, Req req) {
        for (Route route : routes) {
            if (!route.method.equals(method) || route.parts.length != parts.length) continue;
            Map<String, String> vars = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                String p = route.parts[i];
                if (p.startsWith("{")) vars.put(p.substring(1, p.length() - 1), parts[i]);
                else match = p.equals(parts[i]);
            }
            if (match) {
                req.vars.putAll(vars);
                return route.handler;
            }
        }
        return null;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static String token() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    // --- students and tokens

    /** The student of a valid bearer token; HTTP 401 without one. */
    private Student need(Req r) {
        Student s = may(r);
        if (s == null) throw new Status(401);
        return s;
    }

    /** The student of the bearer token, or null without a token; HTTP 401 for a stale one. */
    private Student may(Req r) {
        if (r.token == null) return null;
        Session s = byAccess.get(r.token);
        if (s == null || s.accessUntil < System.currentTimeMillis()) throw new Status(401);
        return s.student;
    }

    private Session open(Student s) {
        Session session = new Session(s);
        byAccess.put(session.access, session);
        byRefresh.put(session.refresh, session);
        return session;
    }

    void expireAccessTokens() { byAccess.clear(); }

    private Object sendCode(Req r) {
        String phone = r.f("phone");
        if (!phone.matches("1\\d{10}")) throw new Fail(400, "手机号格式不正确");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(phone, new Code(code, System.currentTimeMillis() + 5 * 60 * 1000));
        // Nothing is sent to the phone. The code only goes to standard output, and codeFor can
        // read it back.
        System.out.println("[BackendServer] 验证码 " + phone + " (type " + r.form.get("type") + "): " + code);
        return true;
    }

    String codeFor(String phone) {
        Code c = codes.get(phone);
        return c == null ? null : c.code;
    }

    int videoRecords(String phone) {
        return students.values().stream().filter(x -> x.phone.equals(phone)).mapToInt(x -> x.videoTasks.size()).sum();
    }

    private Object mobileLogin(Req r) {
        String phone = r.f("phone");
        Code c = codes.get(phone);
        if (c == null) throw new Fail(400, "请先获取验证码");
        if (c.until < System.currentTimeMillis()) throw new Fail(400, "验证码已过期，请重新获取");
        if (!c.code.equals(r.f("code").trim())) throw new Fail(400, "验证码错误");
        codes.remove(phone);
        Student s = students.values().stream().filter(x -> x.phone.equals(phone)).findFirst().orElseGet(() -> {
            Student n = new Student(String.valueOf(100001 + students.size()), phone);
            students.put(n.id, n);
            return n;
        });
        Session session = open(s);
        return m("accessToken", session.access, "refreshToken", session.refresh, "stuId", s.id);
    }

    private Object tokenRefresh(Req r) {
        Session old = byRefresh.remove(r.f("refToken"));
        if (old == null || old.refreshUntil < System.currentTimeMillis()) throw new Fail(401, "登录已失效，请重新登录");
        byAccess.remove(old.access);
        Session s = open(old.student);
        return m("accessToken", s.access, "refreshToken", s.refresh, "expiresIn", ACCESS_SECONDS);
    }

    private Object userInfo(Req r) {
        Student s = need(r);
        if (!s.id.equals(r.v("id"))) throw new Fail(403, "无权查看该用户");
        List<String> subs = s.rights.keySet().stream().filter(k -> k.startsWith("vip") && s.has(k))
                .map(k -> k.substring(3)).sorted().collect(Collectors.toList());
        return m("icon", null, "id", s.id, "nickName", null, "phone", s.phone, "vip", !subs.isEmpty(), "vipSubIds", subs);
    }

    // --- dictionaries

    private Object version(Req r) {
        Bank.Release rel = bank.release;
        int version = Integer.parseInt(r.query.getOrDefault("version", "0"));
        return m("downloadUrl", r.base + "files/app-release.apk", "isNeedForceUpdate", version < rel.minVersionCode,
                "updateDes", rel.updateDes, "version", rel.version, "versionCode", rel.versionCode);
    }

    private Object feedback(Req r) {
        String content = r.f("content").trim();
        if (content.isEmpty()) throw new Fail(400, "请填写反馈内容");
        feedback.add(m("phone", r.f("phone"), "content", content, "time", System.currentTimeMillis()));
        return true;
    }

    private Object pages(Req r) {
        List<Map<String, Object>> exams = new ArrayList<>(), skills = new ArrayList<>();
        if ("1".equals(r.v("carId"))) {
            for (Bank.Page p : bank.pages) {
                if (!p.subject.equals(r.v("subjectId"))) continue;
                boolean exam = p.kind.equals("exam");
                (exam ? exams : skills).add(m("icon", Bank.img(r.base, "page-" + p.article), "title", bank.article(p.article).title,
                        "type", exam ? 1 : 2, "url", Bank.articleUrl(r.base, p.article)));
            }
        }
        return m("exams", exams, "skills", skills.isEmpty() ? null : skills);
    }

    private Object videos(Req r) {
        List<Map<String, Object>> basics = new ArrayList<>(), must = new ArrayList<>();
        if ("1".equals(r.v("carId"))) {
            for (Bank.Video v : bank.videos) {
                if (!v.subject.equals(r.v("subjectId"))) continue;
                (v.basic ? basics : must).add(m("doc", r.base + "files/doc/" + v.id + ".html", "icon", Bank.img(r.base, "video-" + v.id), "title", v.title,
                        "url", r.base + "files/video/" + v.id + ".mp4", "duration", v.duration));
            }
        }
        return m("basicsVideos", basics.isEmpty() ? null : basics, "mustExamVideos", must);
    }

    private Object banners(Req r) {
        return bank.banners.stream().filter(b -> b.type.equals(r.v("type"))).map(b -> m("id", b.id,
                "skipUrl", b.article == null ? null : Bank.articleUrl(r.base, b.article),
                "url", Bank.img(r.base, "banner-" + b.id))).collect(Collectors.toList());
    }

    private Map<String, Object> city(Bank.City c) {
        return m("id", c.id, "cityPy", c.py, "cityName", c.name, "editionId", c.edition);
    }

    private Object cities(Req r) {
        String key = r.query.get("cityName");
        String k = key == null ? null : key.replace("市", "").trim();
        return bank.cities.stream().filter(c -> {
            String n = c.name.replace("市", "");
            return k == null || !k.isEmpty() && (n.contains(k) || k.contains(n));
        }).sorted(Comparator.comparing(c -> c.py)).map(this::city).collect(Collectors.toList());
    }

    private Object news(Req r) {
        return bank.news.stream().map(n -> m("icon", Bank.img(r.base, "news-" + n.article), "intro", n.intro,
                "title", bank.article(n.article).title, "url", Bank.articleUrl(r.base, n.article))).collect(Collectors.toList());
    }

    private Object articlePage(Req r) {
        Bank.Article a = bank.article(r.v("name").replaceFirst("\\.html$", ""));
        if (a == null) throw new Status(404);
        return new Raw("text/html;charset=UTF-8", Files.html(a.title, a.body));
    }

    // --- question lists

    private String edition(Req r) { return bank.editionOf(r.query.get("cityId")); }

    /** The edition of the cityId parameter, or null (any edition) without one. */
    private String cityEdition(Req r) { return r.query.containsKey("cityId") ? edition(r) : null; }

    private static <T> T find(List<T> list, Predicate<T> p, String failure) {
        return list.stream().filter(p).findFirst().orElseThrow(() -> new Fail(404, failure));
    }

    private static List<String> ids(List<Bank.Question> list) { return list.stream().map(q -> q.id).collect(Collectors.toList()); }

    /** The ids of a student's records that are questions of the car and subject, in the edition if one is given. */
    private List<String> ids(Map<String, Long> records, String car, String subject, String edition) {
        return records.keySet().stream().filter(id -> {
            Bank.Question q = bank.question(id);
            return "1".equals(car) && q.subject.equals(subject) && (edition == null || q.edition.equals("1") || q.edition.equals(edition));
        }).collect(Collectors.toList());
    }

    private Object jx500(Req r) {
        JsonObject body;
        try {
            body = JsonParser.parseString(r.body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(400, "参数错误");
        }
        if (!body.has("type") || !body.has("subjectId") || !body.has("carId")) throw new Fail(400, "参数错误");
        if (!"1".equals(body.get("type").getAsString())) throw new Fail(400, "不支持的题目类型");
        String edition = body.has("editionId") && !body.get("editionId").isJsonNull() ? body.get("editionId").getAsString() : "";
        return bank.questions(body.get("carId").getAsString(), body.get("subjectId").getAsString(), edition).stream()
                .filter(q -> q.difficulty >= 3).limit(500).map(q -> q.id).collect(Collectors.toList());
    }

    private boolean isSign(String id) { return bank.signs.stream().anyMatch(g -> g.signs.stream().anyMatch(s -> s.id.equals(id))); }

    private Object signInfo(Req r) {
        Student s = may(r);
        List<Bank.Question> qs = bank.questions(r.v("carId"), r.v("subjectId"), "");
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Bank.SignGroup g : bank.signs) {
            List<Map<String, Object>> list = new ArrayList<>();
            int seen = 0;
            for (Bank.Sign sign : g.signs) {
                if (s != null && s.signs.contains(sign.id)) seen++;
                list.add(m("desc", sign.desc, "picUrl", Bank.img(r.base, sign.pic),
                        "questionIds", ids(qs.stream().filter(q -> sign.pic.equals(q.pic)).collect(Collectors.toList())),
                        "signId", sign.id, "title", sign.title));
            }
            groups.add(m("parentSignId", g.id, "parentTitle", g.title,
                    "percentage", String.format(Locale.ROOT, "%.2f", seen * 100f / g.signs.size()), "signList", list));
        }
        return groups;
    }

    private List<Map<String, Object>> pointsOf(List<Bank.Question> qs) {
        Set<String> used = qs.stream().flatMap(q -> q.points.stream()).collect(Collectors.toSet());
        return bank.points.stream().flatMap(g -> g.points.stream()).filter(p -> used.contains(p.id))
                .map(p -> m("point", p.name, "pointId", p.id)).collect(Collectors.toList());
    }

    private Object specialProject(Req r) {
        List<Bank.Question> qs = bank.questions(r.q("carId"), r.q("subjectId"), edition(r));
        Set<String> used = qs.stream().map(q -> q.chapter).collect(Collectors.toSet());
        return m("chapterList", bank.chapters.stream().filter(c -> used.contains(c.id))
                .map(c -> m("chapterId", c.id, "chapterName", c.name)).collect(Collectors.toList()), "pointList", pointsOf(qs));
    }

    /** The questions of special type 3 to 11 among qs, for the student if any. */
    private List<Bank.Question> special(String typeId, List<Bank.Question> qs, Student s) {
        Predicate<Bank.Question> p;
        if (typeId.equals("3") || typeId.equals("4")) {
            Map<String, Long> records = s == null ? Map.of() : typeId.equals("3") ? s.mistakes : s.favorites;
            p = q -> records.containsKey(q.id);
        } else {
            p = q -> Bank.isSpecial(typeId, q);
        }
        return qs.stream().filter(p).collect(Collectors.toList());
    }

    private Object specialInfo(Req r) {
        Student s = may(r);
        List<Bank.Question> qs = bank.questions(r.v("carId"), r.v("subjectId"), r.v("editionId"));
        List<Map<String, Object>> info = new ArrayList<>();
        info.add(m("count", (int) qs.stream().map(q -> q.chapter).distinct().count(), "specialType", SPECIAL_NAMES[1], "specialTypeId", "1"));
        List<Map<String, Object>> labels = pointsOf(qs);
        info.add(m("count", labels.size(), "specialType", SPECIAL_NAMES[2], "specialTypeId", "2"));
        for (int t = 3; t < SPECIAL_NAMES.length; t++) {
            info.add(m("count", special(String.valueOf(t), qs, s).size(), "specialType", SPECIAL_NAMES[t], "specialTypeId", String.valueOf(t)));
        }
        return m("specialTypeInfoList", info, "specialTypeLabelList",
                labels.stream().map(l -> m("typeLabel", l.get("point"), "typeLabelId", l.get("pointId"))).collect(Collectors.toList()));
    }

    private Object specialQuestions(Req r) {
        Student s = may(r);
        String t = r.v("specialTypeId");
        if (!t.matches("[3-9]|1[01]")) throw new Fail(400, "不支持的专项类型");
        return ids(special(t, bank.questions(r.v("carId"), r.v("subjectId"), r.v("editionId")), s));
    }

    private Object pointInfo(Req r) {
        List<Bank.Question> qs = bank.questions(r.v("carId"), r.v("subjectId"), "1");
        Set<String> used = qs.stream().flatMap(q -> q.points.stream()).collect(Collectors.toSet());
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Bank.PointGroup g : bank.points) {
            List<Map<String, Object>> list = g.points.stream().filter(p -> used.contains(p.id))
                    .map(p -> m("point", p.name, "pointId", p.id)).collect(Collectors.toList());
            if (!list.isEmpty()) groups.add(m("parentPointId", g.id, "parentTitle", g.title, "pointList", list));
        }
        return groups;
    }

    private Object pointQuestions(Req r) {
        String id = r.v("pointId");
        if (bank.pointName(id) == null) throw new Fail(404, "考点不存在");
        return ids(bank.questions.stream().filter(q -> q.edition.equals("1") && q.points.contains(id)).collect(Collectors.toList()));
    }

    private Object skillInfo(Req r) {
        return bank.skills.stream().filter(k -> k.subject.equals(r.v("subjectId")) && "1".equals(r.v("carId")))
                .map(k -> m("icon", Bank.img(r.base, "skill-" + k.id), "skill", k.name, "skillId", k.id)).collect(Collectors.toList());
    }

    private Object skillQuestions(Req r) {
        String id = r.v("skillId");
        if (bank.skills.stream().noneMatch(k -> k.id.equals(id))) throw new Fail(404, "技巧不存在");
        return ids(bank.questions.stream().filter(q -> id.equals(q.skillId)).collect(Collectors.toList()));
    }

    private Object examInfo(Req r) {
        Student s = may(r);
        Bank.ExamRule rule = bank.exams.stream().filter(e -> e.subject.equals(r.v("subjectId")) && "1".equals(r.v("carId")))
                .findFirst().orElseThrow(() -> new Fail(404, "暂无考前密卷"));
        return m("examInfos", rule.exams.stream().map(e -> m("examId", e.id, "title", e.title)).collect(Collectors.toList()),
                "examRuleId", rule.id, "stuExamStatus", s != null && s.has("exam" + rule.subject));
    }

    private Object examQuestions(Req r) {
        return bank.exams.stream().flatMap(e -> e.exams.stream()).filter(e -> e.id.equals(r.v("examId"))).findFirst()
                .map(e -> e.questions).orElseThrow(() -> new Fail(404, "试卷不存在"));
    }

    // --- mistakes and favourites

    private Object mistakes(Req r) {
        Student s = need(r);
        List<String> ids = r.ids();
        switch (r.v("type")) {
            case "2": ids.stream().filter(id -> bank.question(id) != null).forEach(id -> s.mistakes.putIfAbsent(id, System.currentTimeMillis())); break;
            case "1": ids.forEach(s.mistakes::remove); break;
            default: throw new Fail(400, "参数错误");
        }
        return true;
    }

    private Object star(Req r) {
        Student s = need(r);
        String id = r.v("questionId");
        if (bank.question(id) == null) throw new Fail(404, "题目不存在");
        switch (r.v("type")) {
            case "1": s.favorites.putIfAbsent(id, System.currentTimeMillis()); break;
            case "0": s.favorites.remove(id); break;
            default: throw new Fail(400, "参数错误");
        }
        return true;
    }

    /** Per chapter of the subject, the count of the student's records (MyFavoritesBean). */
    private Object byChapter(Map<String, Long> records, Req r) {
        List<String> ids = ids(records, r.q("carId"), r.q("subjectId"), cityEdition(r));
        return bank.chapters.stream().filter(c -> c.subject.equals(r.q("subjectId")) && "1".equals(r.q("carId")))
                .map(c -> m("chapterId", c.id, "chapterName", c.name,
                        "count", (int) ids.stream().filter(id -> bank.question(id).chapter.equals(c.id)).count()))
                .collect(Collectors.toList());
    }

    private Object favoritesNew(Req r) {
        Student s = need(r);
        List<String> ids = ids(s.favorites, r.q("carId"), r.q("subjectId"), null), today = today(s.favorites, ids);
        return m("myFavorites", chapterGroups(ids), "sumFavorites", ids.size(), "todayFavorites", today.size(), "todayFavQuestionIds", today);
    }

    /** The student's mistakes of the subject by chapter (type 1) or by question type (type 2). */
    private Object mistakesNew(Req r) {
        Student s = need(r);
        String type = r.q("type");
        if (!type.equals("1") && !type.equals("2")) throw new Fail(400, "参数错误");
        List<String> ids = ids(s.mistakes, r.q("carId"), r.q("subjectId"), null), today = today(s.mistakes, ids);
        List<Map<String, Object>> list = type.equals("1") ? chapterGroups(ids) : new ArrayList<>();
        for (String t : type.equals("2") ? new String[]{"7", "8", "11"} : new String[0]) {
            List<String> in = ids.stream().filter(id -> Bank.isSpecial(t, bank.question(id))).collect(Collectors.toList());
            if (!in.isEmpty()) list.add(m("count", in.size(), "linkId", t, "linkName", SPECIAL_NAMES[Integer.parseInt(t)], "questionIds", in));
        }
        return m("mistakesList", list, "sumMistakes", ids.size(), "todayMistakes", today.size(), "todayMisQuestionIds", today);
    }

    private List<Map<String, Object>> chapterGroups(List<String> ids) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Bank.Chapter c : bank.chapters) {
            List<String> in = ids.stream().filter(id -> bank.question(id).chapter.equals(c.id)).collect(Collectors.toList());
            if (!in.isEmpty()) list.add(m("chapterId", c.id, "chapterName", c.name, "count", in.size(), "questionIds", in));
        }
        return list;
    }

    /** Those of ids recorded since midnight. */
    private static List<String> today(Map<String, Long> records, List<String> ids) {
        long start = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return ids.stream().filter(id -> records.get(id) >= start).collect(Collectors.toList());
    }

    private Object clearMistakes(Req r) {
        Student s = need(r);
        ids(s.mistakes, r.v("carId"), r.v("subjectId"), null).forEach(s.mistakes::remove);
        return true;
    }

    private Object chapterIds(Req r) {
        Student s = need(r);
        Map<String, Long> records;
        switch (r.v("type")) {
            case "1": records = s.favorites; break;
            case "2": records = s.mistakes; break;
            default: throw new Fail(400, "参数错误");
        }
        return records.keySet().stream().filter(id -> bank.question(id).chapter.equals(r.v("chapterId"))).collect(Collectors.toList());
    }

    // --- vip and orders

    private Object plans(Req r) {
        Student s = may(r);
        if (!"1".equals(r.v("carId"))) return List.of();
        return bank.plans.stream().map(p -> m("desc", p.desc, "months", p.months, "price", p.price, "title", p.title, "vipId", p.id,
                "open", s != null && p.subjects.stream().allMatch(sub -> s.has("vip" + sub)))).collect(Collectors.toList());
    }

    /** A new unpaid order of the student; answers its order string. */
    private Object order(Student s, String kind, String title, String price, int months, List<String> subjects) {
        Order o = new Order();
        o.created = System.currentTimeMillis();
        o.id = DateTimeFormatter.ofPattern("yyyyMMddHHmmss").withZone(ZoneId.systemDefault()).format(Instant.ofEpochMilli(o.created))
                + String.format("%04d", ++orderSeq);
        o.kind = kind;
        o.title = title;
        o.price = price;
        o.months = months;
        o.subjects = subjects;
        o.student = s;
        orders.put(o.id, o);
        // This order string has just four plain fields and no signature. An Alipay app-pay order
        // string is signed and carries more fields, so the Alipay SDK cannot start a payment from
        // this one.
        return "app_id=stand-in&out_trade_no=" + o.id + "&total_amount=" + o.price + "&subject="
                + URLEncoder.encode(o.title, StandardCharsets.UTF_8);
    }

    void markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        if (o.paid) return;
        o.paid = true;
        o.paidAt = System.currentTimeMillis();
        for (String sub : o.subjects) {
            long from = Math.max(o.paidAt, o.student.rights.getOrDefault(o.kind + sub, 0L));
            long until = Instant.ofEpochMilli(from).atZone(ZoneId.systemDefault()).plusMonths(o.months).toInstant().toEpochMilli();
            o.student.rights.put(o.kind + sub, until);
            o.until = Math.max(o.until, until);
        }
    }

    private Object orderList(Req r) {
        Student s = need(r);
        int no = Math.max(1, Integer.parseInt(r.v("pageNo"))), size = Integer.parseInt(r.v("pageSize"));
        if (size < 1) throw new Fail(400, "参数错误");
        List<Order> mine = orders.values().stream().filter(o -> o.student == s).collect(Collectors.toList());
        java.util.Collections.reverse(mine);
        List<Map<String, Object>> records = mine.stream().skip((long) (no - 1) * size).limit(size)
                .map(o -> m("endTime", o.paid ? TIME.format(Instant.ofEpochMilli(o.until)) : "", "orderId", o.id,
                        "price", o.price, "title", o.title)).collect(Collectors.toList());
        return m("current", no, "hitCount", false, "pages", (mine.size() + size - 1) / size, "records", records,
                "searchCount", true, "size", size, "total", mine.size());
    }

    private Object orderDetail(Req r) {
        Student s = need(r);
        Order o = orders.get(r.v("orderId"));
        if (o == null || o.student != s) throw new Fail(404, "订单不存在");
        return m("beginTime", TIME.format(Instant.ofEpochMilli(o.paid ? o.paidAt : o.created)), "car", "小车",
                "endTime", o.paid ? TIME.format(Instant.ofEpochMilli(o.until)) : "", "payType", "1", "price", o.price,
                "status", o.paid, "title", o.title);
    }
}

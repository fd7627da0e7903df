package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Part of the stand-in replacement of the app's backend (see BackendServer): its own data, read
 * once from bank.json (questions, chapters, points, signs, skills, exams) and dict.json (cities,
 * plans, videos, pages, news, banners, release). Only car 1 (小车) has data; a question without
 * options is true/false, one with several letters in answer is multiple choice.
 */
final class Bank {
    static final class Chapter { String id, subject, name; }
    static final class Point { String id, name; }
    static final class PointGroup { String id, subject, title; List<Point> points; }
    static final class Sign { String id, pic, title, desc; }
    static final class SignGroup { String id, title; List<Sign> signs; }
    static final class Skill { String id, subject, name; }
    static final class Exam { String id, title; List<String> questions; }
    static final class ExamRule { String id, subject, title, price; int months; List<Exam> exams; }
    static final class Plan { String id, title, desc, price; int months; List<String> subjects; }
    static final class City { String id, name, py, edition = "1"; boolean hot; }
    static final class Video { String id, subject, title, doc; long duration; boolean basic; }
    static final class Page { String subject, kind, article; }
    static final class Article { String id, title, body; }
    static final class News { String article, intro; }
    static final class Banner { int id; String type, article; }
    static final class Release { String version, updateDes; int versionCode, minVersionCode; }

    static final class Question {
        String id, chapter, title, answer, pic, skill = "", skillId, parse, edition = "1";
        List<String> options, points;
        int difficulty;
        boolean disputed;
        transient String subject;

        /** 1 判断题, 2 单选题, 3 多选题. */
        int type() { return options == null ? 1 : answer.length() > 1 ? 3 : 2; }

        List<String> choices() { return options == null ? List.of("正确", "错误") : options; }
    }

    static final String[] TYPE_NAMES = {"", "判断题", "单选题", "多选题"};

    List<Chapter> chapters;
    List<PointGroup> points;
    List<Question> questions;
    List<SignGroup> signs;
    List<Skill> skills;
    List<ExamRule> exams;
    List<Plan> plans;
    List<City> cities;
    List<Video> videos;
    List<Page> pages;
    List<Article> articles;
    List<News> news;
    List<Banner> banners;
    Release release;

    private transient Map<String, Chapter> chapterById;
    private transient Map<String, Question> questionById;
    private transient Map<String, String> pointNames;

    static Bank load() {
        JsonObject all = new JsonObject();
        for (String name : new String[]{"bank.json", "dict.json"}) {
            try (Reader in = new InputStreamReader(Bank.class.getResourceAsStream(name), StandardCharsets.UTF_8)) {
                JsonParser.parseReader(in).getAsJsonObject().entrySet().forEach(e -> all.add(e.getKey(), e.getValue()));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        Bank b = new Gson().fromJson(all, Bank.class);
        b.chapterById = b.chapters.stream().collect(Collectors.toMap(c -> c.id, c -> c));
        b.questionById = new LinkedHashMap<>();
        b.pointNames = new HashMap<>();
        b.points.forEach(g -> g.points.forEach(p -> b.pointNames.put(p.id, p.name)));
        for (Question q : b.questions) {
            q.subject = b.chapterById.get(q.chapter).subject;
            b.questionById.put(q.id, q);
        }
        return b;
    }

    Question question(String id) { return questionById.get(id); }

    Chapter chapter(String id) { return chapterById.get(id); }

    String pointName(String id) { return pointNames.get(id); }

    City city(String id) { return cities.stream().filter(c -> c.id.equals(id)).findFirst().orElse(null); }

    /** The edition of a city: its own, or "1" (nationwide) for an unknown or missing city. */
    String editionOf(String cityId) {
        City c = cityId == null ? null : city(cityId);
        return c == null ? "1" : c.edition;
    }

    /** The questions of one car and subject in the nationwide edition plus the given one. */
    List<Question> questions(String car, String subject, String edition) {
        List<Question> list = new ArrayList<>();
        if (!"1".equals(car)) return list;
        for (Question q : questions) {
            if (q.subject.equals(subject) && (q.edition.equals("1") || q.edition.equals(edition))) list.add(q);
        }
        return list;
    }

    /** Special types 5 to 11 (易错题 … 多选题), told from the question itself. */
    static boolean isSpecial(String typeId, Question q) {
        switch (typeId) {
            case "5": return q.difficulty >= 4;
            case "6": return q.disputed;
            case "7": return q.type() == 1;
            case "8": return q.type() == 2;
            case "9": return q.pic == null;
            case "10": return q.pic != null;
            case "11": return q.type() == 3;
            default: return false;
        }
    }

    static String img(String base, String name) { return base + "files/img/" + name + ".png"; }

    static String articleUrl(String base, String id) { return base + "files/article/" + id + ".html"; }

    Article article(String id) { return articles.stream().filter(a -> a.id.equals(id)).findFirst().orElse(null); }

    /** A question in the shape of the app's QuestionEntity. */
    Map<String, Object> entity(Question q, String base) {
        List<Map<String, Object>> answers = new ArrayList<>();
        List<String> choices = q.choices();
        for (int i = 0; i < choices.size(); i++) {
            answers.add(Api.m("answer", choices.get(i), "answerId", q.id + "_" + (i + 1),
                    "isTrue", q.answer.indexOf('A' + i) >= 0));
        }
        List<Map<String, Object>> labels = new ArrayList<>();
        for (String p : q.points) labels.add(Api.m("questionId", q.id, "typeLabel", pointName(p), "typeLabelId", p));
        int type = q.type();
        return Api.m("questionId", q.id, "questionType", TYPE_NAMES[type], "questionTypeId", String.valueOf(type),
                "carId", "1", "editionId", q.edition, "subjectId", q.subject, "chapterId", q.chapter,
                "chapterName", chapter(q.chapter).name, "difficulty", q.difficulty, "parse", q.parse,
                "picUrl", q.pic == null ? null : img(base, q.pic), "skill", q.skill, "title", q.title,
                "answerList", answers, "typeLabels", labels);
    }
}

// Part of the stand-in for the app's HTTP API (see ApiServer), which can't be had.
package com.ellero.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Studying a word book: groups of new words, status updates, practice results, review groups (a group
 * studied through can be reviewed, once a day), collecting, the word lists by kind, one word's detail
 * or search, and today's clock-in card. What the user has done today is kept in the session user:
 * study = {date, count, reviewed, reviewedGroups: {lexiconId: [groupNum]}}, clockDays = [dates].
 */
public class StudyApi {

    public static void register(ApiServer server) {
        Words words = server.words;
        int groupSize = words.data.get("groupSize").getAsInt();
        server.route("api/lexicon/word/study", call -> {
            JsonObject user = server.user(call);
            int lexiconId = call.qInt("lexiconId", 0);
            List<List<Integer>> groups = groups(words, lexiconId, groupSize);
            int num = call.qInt("groupNum", -1);
            if (num == -1) {
                num = 1;
                while (num <= groups.size() && !hasNew(words, user, lexiconId, groups.get(num - 1))) {
                    num++;
                }
                if (num > groups.size()) {
                    throw new ApiServer.Fail("该词库已背完");
                }
            } else if (num < 1 || num > groups.size()) {
                throw new ApiServer.Fail("该组不存在");
            }
            JsonArray list = new JsonArray();
            for (int id : groups.get(num - 1)) {
                list.add(wordBean(words, user, lexiconId, id, call.base));
            }
            JsonObject data = new JsonObject();
            data.addProperty("groupId", num);
            data.add("words", list);
            return data;
        });
        server.route("api/lexicon/update/batch", call -> {
            JsonObject user = server.user(call);
            JsonObject body = call.json();
            int lexiconId = body.get("lexiconId").getAsInt();
            for (JsonElement id : body.getAsJsonArray("wordIds")) {
                mark(user, words.state(user, lexiconId, id.getAsInt()), body.get("wordStatus").getAsInt());
            }
            return info(words, user, lexiconId);
        });
        server.route("api/lexicon/submit", call -> {
            JsonObject user = server.user(call);
            JsonObject body = call.json();
            int lexiconId = body.get("lexiconId").getAsInt();
            List<List<Integer>> groups = groups(words, lexiconId, groupSize);
            int groupId = body.get("groupId").getAsInt();
            boolean review = body.get("status").getAsInt() == 2;
            List<Integer> ids = new ArrayList<>();
            if (!review && groupId >= 1 && groupId <= groups.size()) {
                ids.addAll(groups.get(groupId - 1));
            }
            JsonArray results = body.has("words") ? body.getAsJsonArray("words") : new JsonArray();
            for (JsonElement w : results) {
                ids.add(w.getAsJsonObject().get("id").getAsInt());
            }
            for (int id : ids) {
                mark(user, words.state(user, lexiconId, id), 1);
            }
            for (JsonElement w : results) {
                mark(user, words.state(user, lexiconId, w.getAsJsonObject().get("id").getAsInt()), w.getAsJsonObject().get("wordStatus").getAsInt());
            }
            JsonObject study = today(user);
            if (review && !reviewed(study, lexiconId).contains(new JsonPrimitive(groupId))) {
                reviewed(study, lexiconId).add(groupId);
            }
            study.addProperty("reviewed", study.get("reviewed").getAsInt() + (review ? results.size() : 0));
            return info(words, user, lexiconId);
        });
        server.route("api/lexicon/word/group", call -> {
            JsonObject user = server.user(call);
            int lexiconId = call.qInt("lexiconId", 0);
            List<List<Integer>> groups = groups(words, lexiconId, groupSize);
            JsonObject progress = words.progress(user, lexiconId);
            JsonArray done = reviewed(today(user), lexiconId);
            JsonArray out = new JsonArray();
            for (int num = 1; num <= groups.size(); num++) {
                boolean studied = false;
                for (int id : groups.get(num - 1)) {
                    JsonObject s = progress.getAsJsonObject(String.valueOf(id));
                    studied |= s != null && s.get("wordStatus").getAsInt() >= 1;
                }
                if (studied) {
                    JsonObject group = new JsonObject();
                    group.addProperty("groupNum", num);
                    group.addProperty("status", done.contains(new JsonPrimitive(num)) ? 2 : hasNew(words, user, lexiconId, groups.get(num - 1)) ? 0 : 1);
                    out.add(group);
                }
            }
            return out;
        });
        server.route("api/lexicon/word/collect/save", call -> {
            JsonObject user = server.user(call);
            int lexiconId = call.qInt("lexiconId", 0);
            words.lexicon(lexiconId);
            JsonObject state = words.state(user, lexiconId, call.qInt("wordId", 0));
            state.addProperty("isCollection", 1 - state.get("isCollection").getAsInt());
            return info(words, user, lexiconId);
        });
        ApiServer.Handler list = call -> {
            JsonObject user = server.user(call);
            int lexiconId = call.qInt("lexiconId", 0);
            int type = call.qInt("type", 0), page = call.qInt("page", 1), perPage = call.qInt("perPage", 20);
            JsonObject progress = words.progress(user, lexiconId);
            JsonArray out = new JsonArray();
            int skip = (page - 1) * perPage;
            for (JsonElement id : words.wordIds(lexiconId)) {
                JsonObject s = progress.getAsJsonObject(id.getAsString());
                int status = s == null ? 0 : s.get("wordStatus").getAsInt();
                boolean take = type == 0 || (type == 1 && status >= 1) || (type == 2 && status == 2)
                        || (s != null && type == 3 && s.get("isCollection").getAsInt() == 1)
                        || (s != null && type == 4 && s.get("errors").getAsInt() > 0);
                if (take && skip-- <= 0 && out.size() < perPage) {
                    out.add(wordBean(words, user, lexiconId, id.getAsInt(), call.base));
                }
            }
            return out;
        };
        server.route("api/lexicon/word/all", list);
        server.route("api/lexicon/word/userLearn", list);
        server.route("api/lexicon/word/detail", call -> {
            int wordId = call.qInt("wordId", 0);
            if (call.q("lexiconId") == null) {
                return words.word(wordId, call.base);
            }
            return wordBean(words, server.user(call), call.qInt("lexiconId", 0), wordId, call.base);
        });
        server.route("api/lexicon/word/search", call -> {
            String text = call.q("word") == null ? "" : call.q("word").trim();
            for (JsonElement w : words.data.getAsJsonArray("words")) {
                if (w.getAsJsonObject().get("word").getAsString().equalsIgnoreCase(text)) {
                    return words.word(w.getAsJsonObject().get("id").getAsInt(), call.base);
                }
            }
            throw new ApiServer.Fail("未查询到该单词");
        });
        server.route("api/clock", call -> {
            JsonObject user = server.user(call);
            JsonObject study = today(user);
            if (study.get("count").getAsInt() == 0 && study.get("reviewed").getAsInt() == 0) {
                throw new ApiServer.Fail("今天还没有完成背词哦");
            }
            if (!user.has("clockDays")) {
                user.add("clockDays", new JsonArray());
            }
            JsonArray days = user.getAsJsonArray("clockDays");
            if (!days.contains(study.get("date"))) {
                days.add(study.get("date"));
            }
            JsonArray sayings = server.data("study").getAsJsonArray("sayings");
            JsonObject saying = sayings.get(days.size() % sayings.size()).getAsJsonObject();
            JsonObject data = new JsonObject();
            data.addProperty("clockDays", days.size());
            data.addProperty("clockImage", call.base + "clock/" + study.get("date").getAsString() + ".png");
            data.addProperty("createTime", System.currentTimeMillis());
            data.addProperty("sayingEnglish", saying.get("english").getAsString());
            data.addProperty("sayingChinese", saying.get("chinese").getAsString());
            data.addProperty("todayCount", study.get("count").getAsInt());
            return data;
        });
        server.route("clock/", call -> card(call.path.hashCode()));
    }

    /** The word book's words in study order, cut into groups; group n (from 1) is index n - 1. */
    static List<List<Integer>> groups(Words words, int lexiconId, int size) {
        List<List<Integer>> groups = new ArrayList<>();
        JsonArray ids = words.wordIds(lexiconId);
        for (int i = 0; i < ids.size(); i++) {
            if (i % size == 0) {
                groups.add(new ArrayList<>());
            }
            groups.get(groups.size() - 1).add(ids.get(i).getAsInt());
        }
        return groups;
    }

    static boolean hasNew(Words words, JsonObject user, int lexiconId, List<Integer> group) {
        JsonObject progress = words.progress(user, lexiconId);
        for (int id : group) {
            JsonObject s = progress.getAsJsonObject(String.valueOf(id));
            if (s == null || s.get("wordStatus").getAsInt() == 0) {
                return true;
            }
        }
        return false;
    }

    /** A word with its audio and the user's status and collect mark in the word book. */
    static JsonObject wordBean(Words words, JsonObject user, int lexiconId, int wordId, String base) {
        JsonObject word = words.word(wordId, base);
        JsonObject state = words.state(user, lexiconId, wordId);
        word.add("wordStatus", state.get("wordStatus"));
        word.add("isCollection", state.get("isCollection"));
        return word;
    }

    /**
     * The app's word statuses: 2 mastered (off the error list), 3 and 4 answered wrong or unsure, 1 learned.
     * A new word that gets one counts to today's learned words.
     */
    static void mark(JsonObject user, JsonObject state, int status) {
        if (state.get("wordStatus").getAsInt() == 0 && status >= 1 && status <= 4) {
            JsonObject study = today(user);
            study.addProperty("count", study.get("count").getAsInt() + 1);
        }
        if (status == 2) {
            state.addProperty("wordStatus", 2);
            state.addProperty("errors", 0);
        } else if (status == 3 || status == 4) {
            state.addProperty("wordStatus", 1);
            state.addProperty("errors", state.get("errors").getAsInt() + 1);
        } else if (status == 1 && state.get("wordStatus").getAsInt() == 0) {
            state.addProperty("wordStatus", 1);
        }
    }

    /** The user's counts in the word book, with today's reviewed words and the learned words still to master. */
    static JsonObject info(Words words, JsonObject user, int lexiconId) {
        JsonObject info = words.listBean(user, lexiconId).getAsJsonObject("userLexiconInfo");
        int toReview = 0;
        JsonObject progress = words.progress(user, lexiconId);
        for (String id : progress.keySet()) {
            toReview += progress.getAsJsonObject(id).get("wordStatus").getAsInt() == 1 ? 1 : 0;
        }
        info.add("reviewCount", today(user).get("reviewed"));
        info.addProperty("reviewSum", toReview);
        return info;
    }

    /** What the user studied today, started afresh on a new day. */
    static JsonObject today(JsonObject user) {
        JsonPrimitive date = new JsonPrimitive(LocalDate.now().toString());
        if (!user.has("study") || !user.getAsJsonObject("study").get("date").equals(date)) {
            JsonObject study = new JsonObject();
            study.add("date", date);
            study.addProperty("count", 0);
            study.addProperty("reviewed", 0);
            user.add("study", study);
        }
        return user.getAsJsonObject("study");
    }

    /** The groups of the word book reviewed today. */
    static JsonArray reviewed(JsonObject study, int lexiconId) {
        if (!study.has("reviewedGroups")) {
            study.add("reviewedGroups", new JsonObject());
        }
        JsonObject all = study.getAsJsonObject("reviewedGroups");
        if (!all.has(String.valueOf(lexiconId))) {
            all.add(String.valueOf(lexiconId), new JsonArray());
        }
        return all.getAsJsonArray(String.valueOf(lexiconId));
    }

    /** The clock-in picture: a plain PNG, its colour from the name. */
    static byte[] card(int seed) throws Exception {
        BufferedImage image = new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor(Math.floorMod(seed, 360) / 360f, 0.4f, 0.9f));
        g.fillRect(0, 0, 300, 400);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}

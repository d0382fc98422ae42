// Part of the stand-in for the app's HTTP API (see ApiServer), which can't be had.
package com.ellero.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.CRC32;

/**
 * Transcript (score report) calls: the user's target scores, scores read from an uploaded report photo (a stand-in
 * for OCR, derived from the photo's bytes), stored reports with their analysis per skill, delete.
 */
public class TranscriptApi {

    public static final String[] SCORES = {"overall", "listening", "reading", "speaking", "writing", "grammar", "fluency",
            "pronunciation", "spelling", "vocabulary", "writtenDiscourse"};
    public static final String[] GOALS = {"goalTotal", "goalListening", "goalReading", "goalSpeaking", "goalWriting"};

    public static void register(ApiServer server) {
        JsonObject transcript = server.data("transcript");
        String path = "api/userInformation/";
        server.route(path + "getUserInfo", call -> info(server, call));
        server.route(path + "save", call -> {
            JsonObject body = call.json();
            for (String goal : GOALS) {
                state(server, call).addProperty(goal, body.get(goal).getAsInt());
            }
            return info(server, call);
        });
        server.route(path + "reportImgTest", call -> {
            state(server, call);
            CRC32 crc = new CRC32();
            crc.update(photo(call));
            Random reader = new Random(crc.getValue());
            JsonObject scores = new JsonObject();
            for (String score : SCORES) {
                scores.addProperty(score, 10 + reader.nextInt(81));
            }
            return scores;
        });
        server.route(path + "uploadReportPic", call -> {
            JsonObject state = state(server, call);
            int id = transcript.get("nextId").getAsInt();
            transcript.addProperty("nextId", id + 1);
            String pic = "files/report/" + id + ".jpg";
            server.files.put(pic, photo(call));
            JsonObject report = new JsonObject();
            report.addProperty("id", id);
            report.addProperty("pic", call.base + pic);
            report.addProperty("picTime", LocalDate.now().toString());
            for (String name : SCORES) {
                report.addProperty(name, call.qInt(name, 0));
            }
            for (String name : GOALS) {
                report.addProperty(name, call.qInt(name, 0));
            }
            state.getAsJsonArray("reports").add(report);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", id);
            return answer;
        });
        server.route(path + "schoolReport", call -> {
            JsonObject state = state(server, call);
            JsonObject answer = new JsonObject();
            for (String goal : GOALS) {
                answer.add(goal, state.get(goal));
            }
            JsonArray reports = new JsonArray();
            JsonArray stored = state.getAsJsonArray("reports");
            for (int i = stored.size() - 1; i >= 0; i--) {
                reports.add(analysis(transcript, stored.get(i).getAsJsonObject()));
            }
            answer.add("schoolReports", reports);
            return answer;
        });
        server.route(path + "delSchoolReport", call -> {
            int id = call.json().get("id").getAsInt();
            JsonArray reports = state(server, call).getAsJsonArray("reports");
            for (int i = 0; i < reports.size(); i++) {
                if (reports.get(i).getAsJsonObject().get("id").getAsInt() == id) {
                    reports.remove(i);
                    return info(server, call);
                }
            }
            throw new ApiServer.Fail("成绩单不存在");
        });
    }

    /** The user's target scores and reports, made on first use. */
    static JsonObject state(ApiServer server, ApiServer.Call call) {
        JsonObject users = server.data("transcript").getAsJsonObject("users");
        String uid = server.user(call).get("uid").getAsString();
        if (!users.has(uid)) {
            JsonObject state = new JsonObject();
            for (String goal : GOALS) {
                state.addProperty(goal, 0);
            }
            state.add("reports", new JsonArray());
            users.add(uid, state);
        }
        return users.getAsJsonObject(uid);
    }

    static JsonObject info(ApiServer server, ApiServer.Call call) {
        JsonObject user = server.user(call);
        JsonObject info = new JsonObject();
        info.add("userId", user.get("uid"));
        info.add("nickName", user.get("nickName"));
        info.add("icon", user.get("icon"));
        for (Map.Entry<String, JsonElement> goal : state(server, call).entrySet()) {
            if (goal.getKey().startsWith("goal")) {
                info.add(goal.getKey(), goal.getValue());
            }
        }
        return info;
    }

    static byte[] photo(ApiServer.Call call) {
        List<Multipart.Part> parts = Multipart.parse(call.body);
        if (parts.isEmpty() || parts.get(0).content.length == 0) {
            throw new ApiServer.Fail("请上传成绩单图片");
        }
        return parts.get(0).content;
    }

    /** One report with, per skill, a card per question type (the first "unlocked" ones with scores) and the advice texts. */
    static JsonObject analysis(JsonObject transcript, JsonObject report) {
        JsonObject bean = new JsonObject();
        bean.add("id", report.get("id"));
        bean.add("pic", report.get("pic"));
        bean.add("picTime", report.get("picTime"));
        int unlocked = transcript.get("unlocked").getAsInt();
        for (Map.Entry<String, JsonElement> entry : transcript.getAsJsonObject("skills").entrySet()) {
            String skill = entry.getKey();
            JsonObject info = entry.getValue().getAsJsonObject();
            int score = report.get(skill).getAsInt();
            int goal = report.get("goal" + Character.toUpperCase(skill.charAt(0)) + skill.substring(1)).getAsInt();
            JsonArray cards = new JsonArray();
            JsonArray types = info.getAsJsonArray("types");
            for (int i = 0; i < types.size(); i++) {
                JsonObject card = new JsonObject();
                card.add("shortType", types.get(i));
                card.addProperty("reach", score >= goal ? 1 : 0);
                if (i < unlocked) {
                    JsonObject scores = new JsonObject();
                    scores.add("overall", list(score));
                    for (Map.Entry<String, JsonElement> sub : info.getAsJsonObject("scores").entrySet()) {
                        scores.add(sub.getKey(), list(report.get(sub.getValue().getAsString()).getAsInt()));
                    }
                    card.add("scores", scores);
                }
                cards.add(card);
            }
            JsonArray texts = new JsonArray();
            texts.add(text(1, "目标分" + goal + "分", "当前" + info.get("name").getAsString() + score + "分"));
            texts.add(text(2, score >= goal ? "已达到目标分" : "距目标分还差" + (goal - score) + "分", info.get("advice").getAsString()));
            texts.add(text(3, null, null));
            texts.add(text(4, null, null));
            JsonObject section = new JsonObject();
            section.add("questionReports", cards);
            section.add("appraiseTxts", texts);
            bean.add(skill, section);
        }
        return bean;
    }

    static JsonArray list(int value) {
        JsonArray list = new JsonArray();
        list.add(value);
        return list;
    }

    /** An advice section; without a title it is locked (no texts). */
    static JsonObject text(int id, String title, String txt) {
        JsonObject section = new JsonObject();
        section.addProperty("id", id);
        if (title != null) {
            JsonObject line = new JsonObject();
            line.addProperty("title", title);
            line.addProperty("txt", txt);
            JsonArray txts = new JsonArray();
            txts.add(line);
            section.add("txts", txts);
        }
        return section;
    }
}

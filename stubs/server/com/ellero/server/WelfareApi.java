// Part of the stand-in for the app's HTTP API (see ApiServer), which can't be had.
package com.ellero.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/**
 * New-user gift: the questionnaire (answers kept in the user's "welfare"), the claim taps, the study materials.
 */
public class WelfareApi {

    public static void register(ApiServer server) {
        JsonObject welfare = server.data("welfare");
        JsonArray questions = welfare.getAsJsonArray("questions");
        JsonObject claims = new JsonObject();
        server.route("api/auth/getQuestion", call -> {
            JsonObject state = state(server.user(call));
            if (call.q("id") == null) {
                return questions.get(0);
            }
            for (int i = 0; i < questions.size(); i++) {
                JsonObject question = questions.get(i).getAsJsonObject();
                if (question.get("id").getAsString().equals(call.q("id"))) {
                    List<String> options = Arrays.asList(ApiServer.GSON.fromJson(question.get("answer"), String[].class));
                    for (String picked : call.q("answer").split(",")) {
                        if (!options.contains(picked)) {
                            throw new ApiServer.Fail("无效的选项");
                        }
                    }
                    state.getAsJsonObject("answers").addProperty(call.q("id"), call.q("answer"));
                    if (i + 1 < questions.size()) {
                        return questions.get(i + 1);
                    }
                    state.addProperty("finishedAt", System.currentTimeMillis());
                    throw new ApiServer.Fail("问卷已完成");
                }
            }
            throw new ApiServer.Fail("问题不存在");
        });
        server.route("api/auth/userClick", call -> {
            String uid = server.user(call).get("uid").getAsString();
            claims.addProperty(uid, true);
            return null;
        });
        server.route("api/auth/userData", call -> {
            JsonObject user = server.user(call);
            JsonObject state = state(user);
            JsonObject answers = state.getAsJsonObject("answers");
            if (!state.has("finishedAt")) {
                throw new ApiServer.Fail("请先完成问卷");
            }
            JsonObject data = new JsonObject();
            data.add("level", welfare.getAsJsonObject("levels").get(answers.get("1").getAsString()));
            data.addProperty("goal", "重点提升：" + answers.get("2").getAsString() + "，每天" + answers.get("3").getAsString());
            List<String> wanted = Arrays.asList(answers.get("2").getAsString().split(","));
            JsonArray datas = new JsonArray();
            for (JsonElement material : welfare.getAsJsonArray("materials")) {
                for (JsonElement label : material.getAsJsonObject().getAsJsonArray("labels")) {
                    if (wanted.contains(label.getAsString())) {
                        datas.add(material);
                        break;
                    }
                }
            }
            data.add("datas", datas);
            data.add("icons", welfare.get("icons"));
            data.addProperty("userNum", welfare.get("userNum").getAsInt() + claims.size());
            data.addProperty("countDown", state.get("finishedAt").getAsLong() + welfare.get("hoursToClaim").getAsLong() * 3_600_000L);
            data.addProperty("miniprogramPath", welfare.get("miniprogramPath").getAsString() + "?uid=" + user.get("uid").getAsString());
            return data;
        });
    }

    private static JsonObject state(JsonObject user) {
        if (!user.has("welfare")) {
            JsonObject state = new JsonObject();
            state.add("answers", new JsonObject());
            user.add("welfare", state);
        }
        return user.getAsJsonObject("welfare");
    }
}

// Part of the stand-in for the app's HTTP API (see ApiServer), which can't be had.
package com.ellero.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Number reaction: number groups (data/reaction.json), the numbers of a group with their readings, and
 * each user's results, kept in the session object: user.numberExam.{groupId} = {"cost", "totalTime"}.
 * A group earns a star once the user read all its numbers within their expected time.
 */
public class ReactionApi {

    public static void register(ApiServer server) {
        JsonObject data = server.data("reaction");
        server.route("api/numberExam/detail", call -> {
            JsonObject results = results(server.user(call));
            JsonArray sections = new JsonArray();
            int stars = 0;
            for (JsonElement s : data.getAsJsonArray("numberOrYears")) {
                JsonObject section = new JsonObject();
                section.add("title", s.getAsJsonObject().get("title"));
                JsonArray groups = new JsonArray();
                for (JsonElement g : s.getAsJsonObject().getAsJsonArray("numberGroups")) {
                    JsonObject group = new JsonObject();
                    group.add("groupId", g.getAsJsonObject().get("groupId"));
                    group.add("groupName", g.getAsJsonObject().get("groupName"));
                    groups.add(group);
                }
                section.add("numberGroups", groups);
                sections.add(section);
            }
            for (String id : results.keySet()) {
                JsonObject r = results.getAsJsonObject(id);
                stars += r.get("cost").getAsInt() <= r.get("totalTime").getAsInt() ? 1 : 0;
            }
            int learners = data.get("learners").getAsInt();
            for (JsonObject user : server.sessions.values()) {
                learners += user.has("numberExam") && user.getAsJsonObject("numberExam").size() > 0 ? 1 : 0;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("learnningNumer", learners);
            answer.addProperty("starNumber", stars);
            answer.add("numberOrYears", sections);
            return answer;
        });
        server.route("api/numberExam/words", call -> {
            int groupId = call.qInt("groupId", -1);
            JsonObject base = data.getAsJsonObject("baseGroup");
            JsonArray words = new JsonArray();
            for (int i = 0; i < data.getAsJsonArray("numberOrYears").size(); i++) {
                for (JsonElement g : data.getAsJsonArray("numberOrYears").get(i).getAsJsonObject().getAsJsonArray("numberGroups")) {
                    JsonObject group = g.getAsJsonObject();
                    JsonArray numbers = group.getAsJsonArray("numbers");
                    // the base group mixes the first numbers of each group of the first section
                    int take = groupId == group.get("groupId").getAsInt() ? numbers.size()
                            : groupId == base.get("groupId").getAsInt() && i == 0 ? base.get("pick").getAsInt() : 0;
                    for (int k = 0; k < take; k++) {
                        words.add(number(numbers.get(k).getAsJsonObject(), group, call.base));
                    }
                }
            }
            if (words.size() == 0) {
                throw new ApiServer.Fail("数字组不存在");
            }
            return words;
        });
        server.route("api/numberExam/result", call -> {
            JsonObject body = call.json();
            JsonObject results = results(server.user(call));
            String groupId = body.get("groupId").getAsString();
            JsonObject best = results.getAsJsonObject(groupId);
            if (best == null || body.get("cost").getAsInt() < best.get("cost").getAsInt()) {
                JsonObject r = new JsonObject();
                r.add("cost", body.get("cost"));
                r.add("totalTime", body.get("totalTime"));
                results.add(groupId, r);
            }
            JsonObject answer = new JsonObject();
            answer.add("allRecordTime", body.get("cost"));
            return answer;
        });
    }

    /** One number of a group as the app reads it: readings, audio on this server, expected seconds. */
    static JsonObject number(JsonObject n, JsonObject group, String base) {
        JsonObject word = n.deepCopy();
        word.addProperty("pronounce", base + "audio/num-" + n.get("number").getAsString().replace(",", "") + ".wav");
        word.add("expectTime", group.get("expectTime"));
        return word;
    }

    static JsonObject results(JsonObject user) {
        if (!user.has("numberExam")) {
            user.add("numberExam", new JsonObject());
        }
        return user.getAsJsonObject("numberExam");
    }
}

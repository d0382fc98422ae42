// Part of the stand-in for the app's HTTP API (see ApiServer), which can't be had.
package com.ellero.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Knowledge circle: its study packs, the feedback on each pack, and posting feedback (signed in). */
public class KnowledgeApi {

    public static void register(ApiServer server) {
        JsonObject knowledge = server.data("knowledge");
        JsonArray feedback = knowledge.getAsJsonArray("feedback");
        server.route("api/datumCircle/list", call -> knowledge.get("circle"));
        server.route("api/datumCircle/feedback", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement item : feedback) {
                if (item.getAsJsonObject().get("fid").getAsInt() == call.qInt("fid", 0)) {
                    list.add(item);
                }
            }
            return list;
        });
        server.route("api/datumCircle/feedback/save", call -> {
            JsonObject user = server.user(call);
            JsonObject body = call.json();
            JsonObject item = new JsonObject();
            item.addProperty("id", feedback.size() + 1);
            item.add("fid", body.get("fid"));
            item.add("nickName", user.get("nickName"));
            item.add("icon", user.get("icon"));
            item.add("content", body.get("content"));
            feedback.add(item);
            return item;
        });
    }
}

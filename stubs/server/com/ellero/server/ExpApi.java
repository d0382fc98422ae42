// Part of the stand-in for the app's HTTP API (see ApiServer), which can't be had.
package com.ellero.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The class tab (module_experience's ExpService): class lists, public class videos and their details, self-study
 * videos page by page, supervise classes, and reserving the live class (queryRecentlyLive is in InitApi).
 */
public class ExpApi {

    public static void register(ApiServer server) {
        JsonObject exp = server.data("exp");
        JsonArray classes = exp.getAsJsonArray("classes");
        server.route("api/curriculum/getListInfo", call -> classes);
        server.route("api/curriculum/getVideoListInfo", call -> exp.get("publicVideos"));
        server.route("api/curriculum/queInfo", call -> {
            for (JsonElement group : exp.getAsJsonArray("publicVideos")) {
                JsonObject video = find(group.getAsJsonObject().getAsJsonArray("videoViewList"), "id", call.qInt("id", 0));
                if (video != null) {
                    return video;
                }
            }
            throw new ApiServer.Fail("课程不存在");
        });
        server.route("api/curriculum/getFrequencyVideo", call -> classOf(classes, 1, call.qInt("qid", 0)).get("frequency"));
        server.route("api/curriculum/querySuperviseListInfo", call -> classOf(classes, 2, call.qInt("id", 0)).get("superviseView"));
        server.route("api/highfrequency/listInfo", call -> {
            String term = call.q("termName");
            JsonArray videos = new JsonArray();
            for (JsonElement video : exp.getAsJsonObject("selfVideos").getAsJsonArray("videos")) {
                if (term == null || term.isEmpty() || term.equals(video.getAsJsonObject().get("code").getAsString())) {
                    videos.add(video);
                }
            }
            int perPage = call.qInt("perPage", 20);
            int from = (call.qInt("page", 1) - 1) * perPage;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(from + perPage, videos.size()); i++) {
                page.add(videos.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("types", exp.getAsJsonObject("selfVideos").get("types"));
            answer.add("videos", page);
            return answer;
        });
        server.route("api/curriculum/addRecentlyLive", call -> {
            server.user(call).addProperty("liveReserved", true);
            return null;
        });
    }

    /** The class with this id in the given group of the class list. */
    private static JsonObject classOf(JsonArray classes, int group, int id) {
        JsonObject found = find(classes.get(group).getAsJsonObject().getAsJsonArray("curriculumViews"), "id", id);
        if (found == null) {
            throw new ApiServer.Fail("课程不存在");
        }
        return found;
    }

    private static JsonObject find(JsonArray items, String key, int value) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsInt() == value) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }
}

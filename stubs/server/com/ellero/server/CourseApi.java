package com.ellero.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Courses: live classes (sign-up per user), banners by type, cover courses, the paged course list.
 */
public class CourseApi {

    public static void register(ApiServer server) {
        JsonObject course = server.data("course");
        Set<String> applied = new HashSet<>();
        server.route("api/course/lives", call -> {
            JsonObject user = call.token == null ? null : server.sessions.get(call.token);
            JsonArray out = new JsonArray();
            for (JsonElement e : course.getAsJsonArray("lives")) {
                JsonObject live = e.getAsJsonObject().deepCopy();
                live.addProperty("startTime", System.currentTimeMillis() + live.remove("startsInHours").getAsLong() * 3_600_000L);
                live.addProperty("isApply", user != null && applied.contains(user.get("uid").getAsString() + "/" + live.get("id")));
                out.add(live);
            }
            return out;
        });
        server.route("api/onlineCourse/get", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : course.getAsJsonArray("banners")) {
                if (e.getAsJsonObject().get("type").getAsInt() == call.qInt("type", 0)) {
                    out.add(e);
                }
            }
            return out;
        });
        server.route("api/course/appCoverList", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : course.getAsJsonArray("courses")) {
                if (e.getAsJsonObject().get("cover").getAsBoolean()) {
                    list.add(e);
                }
            }
            return page(list);
        });
        server.route("api/course/list", call -> {
            JsonArray all = course.getAsJsonArray("courses");
            int size = call.qInt("size", 10);
            JsonArray list = new JsonArray();
            for (int i = (call.qInt("page", 1) - 1) * size; i < all.size() && list.size() < size; i++) {
                list.add(all.get(i));
            }
            return page(list);
        });
        server.route("api/course/apply", call -> {
            JsonObject user = server.user(call);
            String id = call.q("courseId");
            for (JsonElement e : course.getAsJsonArray("lives")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                    applied.add(user.get("uid").getAsString() + "/" + id);
                    return null;
                }
            }
            throw new ApiServer.Fail("课程不存在");
        });
    }

    private static JsonObject page(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }
}

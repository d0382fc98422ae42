// Part of the stand-in for the app's HTTP API (see ApiServer), which can't be had.
package com.ellero.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

/**
 * The My tab: nickname, sex and avatar, log-out, the user's messages and their read state, the
 * user's recordings, and the month's clock-in calendar. Messages and recordings are seeded into the
 * session user (data/me.json) on first use.
 */
public class MeApi {

    public static void register(ApiServer server) {
        JsonObject me = server.data("me");
        server.route("api/user/updateImageAndNikeName", call -> {
            JsonObject user = server.user(call);
            if (call.q("nikeName") != null) {
                if (call.q("nikeName").trim().isEmpty()) {
                    throw new ApiServer.Fail("昵称不能为空");
                }
                user.addProperty("nickName", call.q("nikeName").trim());
            }
            if (call.q("sex") != null) {
                user.addProperty("sex", call.qInt("sex", 0));
            }
            for (Multipart.Part part : Multipart.parse(call.body)) {
                if ("file".equals(part.name)) {
                    String path = "icon/" + user.get("uid").getAsString() + "-" + part.filename;
                    server.files.put(path, part.content);
                    user.addProperty("icon", call.base + path);
                }
            }
            JsonObject data = new JsonObject();
            data.add("nickName", user.get("nickName"));
            data.add("sex", user.get("sex"));
            data.add("icon", user.get("icon"));
            return data;
        });
        server.route("api/user/logoutUser", call -> {
            if (call.token != null) {
                server.sessions.remove(call.token);
            }
            return null;
        });
        server.route("api/user/getPushMessage", call -> {
            int type = call.qInt("type", 0);
            JsonArray matching = new JsonArray();
            for (JsonElement m : seeded(server.user(call), me, "messages", call.base)) {
                if (type == 0 || m.getAsJsonObject().get("type").getAsInt() == type) {
                    matching.add(m);
                }
            }
            return page(matching, call.qInt("page", 1), call.qInt("perPage", 20));
        });
        server.route("api/user/updateStatus", call -> {
            find(seeded(server.user(call), me, "messages", call.base), call.qInt("id", 0), "消息不存在").addProperty("status", 1);
            return null;
        });
        server.route("api/videoUserWork/userList", call ->
                page(seeded(server.user(call), me, "works", call.base), call.qInt("page", 1), call.qInt("size", 20)));
        server.route("api/videoUserWork/del/", call -> {
            JsonArray works = seeded(server.user(call), me, "works", call.base);
            works.remove(find(works, Integer.parseInt(call.path.substring(call.path.lastIndexOf('/') + 1)), "作品不存在"));
            return null;
        });
        server.route("api/clock/month/list", call -> {
            JsonObject user = server.user(call);
            JsonArray days = user.has("clockDays") ? user.getAsJsonArray("clockDays") : new JsonArray();
            LocalDate today = LocalDate.now();
            LocalDate month = Instant.ofEpochMilli(Long.parseLong(call.q("timestamp"))).atZone(ZoneId.systemDefault()).toLocalDate();
            StringBuilder info = new StringBuilder();
            for (int d = 1; d <= month.lengthOfMonth(); d++) {
                LocalDate date = month.withDayOfMonth(d);
                info.append(date.equals(today) ? '3' : days.contains(new JsonPrimitive(date.toString())) ? '1' : '0');
            }
            LocalDate day = days.contains(new JsonPrimitive(today.toString())) ? today : today.minusDays(1);
            int running = 0;
            while (days.contains(new JsonPrimitive(day.minusDays(running).toString()))) {
                running++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("clockDays", days.size());
            data.addProperty("runningDays", running);
            data.addProperty("monthClockInfo", info.toString());
            return data;
        });
    }

    /** The user's list of this kind, copied from the seed on first use, newest first. */
    static JsonArray seeded(JsonObject user, JsonObject me, String kind, String base) {
        if (!user.has(kind)) {
            JsonArray list = new JsonArray();
            long now = System.currentTimeMillis();
            for (JsonElement seed : me.getAsJsonArray(kind)) {
                JsonObject item = seed.getAsJsonObject().deepCopy();
                if (item.has("minutesAgo")) {
                    item.addProperty("createTime", now - item.remove("minutesAgo").getAsLong() * 60_000L);
                    item.addProperty("status", 0);
                } else {
                    item.addProperty("createTime", now - item.remove("daysAgo").getAsLong() * 86_400_000L);
                    item.addProperty("userVideoUrl", base + item.remove("video").getAsString());
                }
                list.add(item);
            }
            user.add(kind, list);
        }
        return user.getAsJsonArray(kind);
    }

    static JsonArray page(JsonArray list, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(list.size(), page * size); i++) {
            out.add(list.get(i));
        }
        return out;
    }

    static JsonObject find(JsonArray list, int id, String missing) {
        for (JsonElement item : list) {
            if (item.getAsJsonObject().get("id").getAsInt() == id) {
                return item.getAsJsonObject();
            }
        }
        throw new ApiServer.Fail(missing);
    }
}

// Part of the stand-in for the app's HTTP API (see ApiServer), which can't be had.
package com.ellero.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;

/**
 * Start-up calls: app config, version check and the update file, festival ad, live status, the signed-in user.
 */
public class InitApi {

    public static void register(ApiServer server) {
        JsonObject init = server.data("init");
        server.route("api/appIndex/appCfg", call -> init.get("appConfig"));
        server.route("api/prize/prizeCfg", call -> init.get("festivalAd"));
        server.route("api/appVersion/check", call -> {
            JsonObject version = init.getAsJsonObject("version");
            JsonObject appVersion = new JsonObject();
            appVersion.addProperty("url", call.base + version.get("file").getAsString());
            appVersion.add("decription", version.get("decription"));
            appVersion.add("forcibly", version.get("forcibly"));
            JsonObject answer = new JsonObject();
            answer.addProperty("needUpate", version.get("latest").getAsInt() > version.get("installed").getAsInt() ? 1 : 0);
            answer.add("appVersion", appVersion);
            return answer;
        });
        // The update file is fileSize zero bytes, served raw from server.files at the path the
        // version check advertises. A download therefore gets the announced length but no package
        // that can be installed, unlike the real API, whose update link leads to an actual
        // installer.
        byte[] apk = new byte[init.getAsJsonObject("version").get("fileSize").getAsInt()];
        server.files.put(init.getAsJsonObject("version").get("file").getAsString(), apk);
        server.route("api/curriculum/queryRecentlyLive", call -> {
            JsonObject live = init.getAsJsonObject("live").deepCopy();
            long start = System.currentTimeMillis() + live.remove("startsInMinutes").getAsLong() * 60_000L;
            live.addProperty("startTime", start);
            live.addProperty("endTime", start + live.remove("minutes").getAsLong() * 60_000L);
            JsonObject user = call.token == null ? null : server.sessions.get(call.token);
            live.addProperty("reserved", user != null && user.has("liveReserved"));
            return live;
        });
        server.route("api/auth/getUser", call -> {
            JsonObject user = server.user(call).deepCopy();
            user.remove("progress");
            if (user.has("clockDays")) {
                JsonArray days = user.remove("clockDays").getAsJsonArray();
                user.addProperty("clockDays", days.size());
                user.addProperty("isClock", days.contains(new JsonPrimitive(LocalDate.now().toString())) ? 1 : 0);
            }
            if (user.has("lexiconId")) {
                user.add("lexicon", server.words.listBean(server.user(call), user.get("lexiconId").getAsInt()));
            }
            return user;
        });
    }
}

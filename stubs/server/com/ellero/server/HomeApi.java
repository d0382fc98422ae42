// Part of the stand-in for the app's HTTP API (see ApiServer), which can't be had.
package com.ellero.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The home page (banners), the window ads, the WeChat subscriptions and the channel a user came from.
 * Per user: windowsSeen = {windowId: times shown}, subscriptions = [{openId, templateId, scene}], channel.
 */
public class HomeApi {

    public static void register(ApiServer server) {
        JsonObject home = server.data("home");
        server.route("api/appIndex/banner", call -> {
            List<JsonObject> banners = new ArrayList<>();
            for (JsonElement b : home.getAsJsonArray("banners")) {
                if (b.getAsJsonObject().get("status").getAsInt() == 1) {
                    JsonObject banner = b.getAsJsonObject().deepCopy();
                    banner.addProperty("imagePath", call.base + "image/banner/" + banner.get("id").getAsInt() + ".png");
                    banners.add(banner);
                }
            }
            banners.sort(Comparator.comparingInt(b -> b.get("sort").getAsInt()));
            JsonArray list = new JsonArray();
            banners.forEach(list::add);
            JsonObject data = new JsonObject();
            data.add("carouselFigureList", list);
            return data;
        });
        server.route("image/banner/", call -> StudyApi.card(call.path.hashCode()));
        server.route("image/window/", call -> StudyApi.card(call.path.hashCode()));
        server.route("api/appPush/getWindow", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject w : windows(server, call, 0, Integer.MAX_VALUE)) {
                list.add(w);
            }
            return list;
        });
        server.route("api/appPush/getWindowByType", call -> {
            List<JsonObject> found = windows(server, call, call.qInt("userType", 0), 1);
            return found.isEmpty() ? JsonNull.INSTANCE : found.get(0);
        });
        server.route("api/wx/template", call -> {
            JsonObject user = server.user(call);
            if (!user.has("subscriptions")) {
                user.add("subscriptions", new JsonArray());
            }
            user.getAsJsonArray("subscriptions").add(call.json());
            return null;
        });
        server.route("api/webApp/getInfo", call -> {
            JsonObject channel = home.getAsJsonObject("channels").getAsJsonObject(call.q("sign"));
            if (channel == null) {
                throw new ApiServer.Fail("链接已失效");
            }
            return channel;
        });
        server.route("api/webApp/saveByUuid", call -> {
            JsonObject user = server.user(call);
            JsonObject channel = new JsonObject();
            channel.addProperty("channelId", call.q("channelId"));
            channel.addProperty("sellId", call.q("sellId"));
            user.add("channel", channel);
            return null;
        });
    }

    /** Up to max windows for every user (userType 0) and for this user type shown to the user fewer times than their number; each is counted as shown. */
    static List<JsonObject> windows(ApiServer server, ApiServer.Call call, int userType, int max) {
        JsonObject user = server.user(call);
        if (!user.has("windowsSeen")) {
            user.add("windowsSeen", new JsonObject());
        }
        JsonObject seen = user.getAsJsonObject("windowsSeen");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.data("home").getAsJsonArray("windows")) {
            JsonObject w = e.getAsJsonObject();
            String id = w.get("id").getAsString();
            int type = w.get("userType").getAsInt();
            int shown = seen.has(id) ? seen.get(id).getAsInt() : 0;
            if (found.size() < max && (type == 0 || type == userType) && shown < w.get("number").getAsInt()) {
                seen.addProperty(id, shown + 1);
                JsonObject window = w.deepCopy();
                window.addProperty("imageUrl", call.base + "image/window/" + id + ".png");
                found.add(window);
            }
        }
        return found;
    }
}

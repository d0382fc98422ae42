// Part of the stand-in for the app's HTTP API (see ApiServer), which can't be had.
package com.ellero.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Word books: the list with the caller's counts, choosing the current one, resetting one's progress.
 */
public class LexiconApi {

    public static void register(ApiServer server) {
        Words words = server.words;
        server.route("api/lexicon/all", call -> {
            JsonObject user = call.token == null ? null : server.sessions.get(call.token);
            JsonArray groups = new JsonArray();
            for (JsonElement g : words.data.getAsJsonArray("groups")) {
                JsonObject group = g.getAsJsonObject().deepCopy();
                JsonArray list = new JsonArray();
                for (JsonElement lexicon : group.remove("lexiconList").getAsJsonArray()) {
                    list.add(words.listBean(user, lexicon.getAsJsonObject().get("id").getAsInt()));
                }
                group.add("lexiconList", list);
                groups.add(group);
            }
            return groups;
        });
        server.route("api/lexicon/user", call -> {
            JsonObject user = server.user(call);
            int id = words.lexicon(call.qInt("lexiconId", 0)).get("id").getAsInt();
            user.addProperty("lexiconId", id);
            return null;
        });
        server.route("api/lexicon/reset", call -> {
            JsonObject user = server.user(call);
            int id = words.lexicon(call.qInt("lexiconId", 0)).get("id").getAsInt();
            JsonObject progress = words.progress(user, id);
            for (String wordId : progress.keySet()) {
                progress.getAsJsonObject(wordId).addProperty("wordStatus", 0);
                progress.getAsJsonObject(wordId).addProperty("errors", 0);
            }
            return null;
        });
    }
}

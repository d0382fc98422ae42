// Part of the stand-in for the app's HTTP API (see ApiServer), which can't be had.
package com.ellero.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Practice: the modes (data/practice.json), and questions built from the user's words, one round per
 * chosen mode. The modes the user last practised with are kept in the session user as "modes".
 */
public class PracticeApi {

    public static void register(ApiServer server) {
        JsonObject data = server.data("practice");
        Words words = server.words;
        server.route("api/mode/list", call -> {
            JsonArray chosen = modes(data, server.user(call));
            JsonArray out = new JsonArray();
            for (JsonElement m : data.getAsJsonArray("modes")) {
                JsonObject mode = m.getAsJsonObject().deepCopy();
                mode.addProperty("isSelect", indexOf(chosen, mode.get("id")) + 1);
                out.add(mode);
            }
            return out;
        });
        server.route("api/mode/theme", call -> {
            JsonObject user = server.user(call);
            JsonObject body = call.json();
            if (body.has("modeIds")) {
                user.add("modes", body.getAsJsonArray("modeIds"));
            }
            List<Integer> ids = new ArrayList<>();
            for (JsonElement id : body.getAsJsonArray("wordIds")) {
                ids.add(id.getAsInt());
            }
            return questions(server, data, user, body, ids, call.base);
        });
        server.route("api/mode/theme/modeErr", call -> pick(server, data, call, "errors"));
        server.route("api/mode/theme/modeCollect", call -> pick(server, data, call, "isCollection"));
    }

    /** Up to "size" of the word book's words whose state field (errors, isCollection) is set. */
    static JsonArray pick(ApiServer server, JsonObject data, ApiServer.Call call, String field) {
        JsonObject user = server.user(call);
        JsonObject body = call.json();
        int lexiconId = body.get("lexiconId").getAsInt();
        JsonObject progress = server.words.progress(user, lexiconId);
        List<Integer> ids = new ArrayList<>();
        for (JsonElement id : server.words.wordIds(lexiconId)) {
            JsonObject s = progress.getAsJsonObject(id.getAsString());
            if (s != null && s.get(field).getAsInt() > 0 && ids.size() < body.get("size").getAsInt()) {
                ids.add(id.getAsInt());
            }
        }
        if (ids.isEmpty()) {
            throw new ApiServer.Fail("没有可以练习的单词");
        }
        return questions(server, data, user, body, ids, call.base);
    }

    /** The user's modes, or the default ones before the first practice. */
    static JsonArray modes(JsonObject data, JsonObject user) {
        return user.has("modes") ? user.getAsJsonArray("modes") : data.getAsJsonArray("defaultModes");
    }

    /** One round per mode (the body's modeIds, else the user's), each asking every word once. */
    static JsonArray questions(ApiServer server, JsonObject data, JsonObject user, JsonObject body, List<Integer> ids, String base) {
        int lexiconId = body.get("lexiconId").getAsInt();
        JsonArray modeIds = body.has("modeIds") ? body.getAsJsonArray("modeIds") : modes(data, user);
        JsonArray book = server.words.wordIds(lexiconId);
        JsonArray out = new JsonArray();
        for (JsonElement modeId : modeIds) {
            int type = 0;
            for (JsonElement m : data.getAsJsonArray("modes")) {
                if (m.getAsJsonObject().get("id").equals(modeId)) {
                    type = m.getAsJsonObject().get("type").getAsInt();
                }
            }
            for (int id : ids) {
                JsonObject word = StudyApi.wordBean(server.words, user, lexiconId, id, base);
                JsonObject q = new JsonObject();
                q.addProperty("type", type);
                q.add("word", word);
                String text = word.get("word").getAsString(), trans = word.get("translation").getAsString();
                String audio = word.get("audioAm").getAsString();
                JsonArray examples = word.getAsJsonArray("exampleList");
                String theme = type == 2 || type == 3 || type == 4 ? audio : type == 6 || type == 8 ? trans
                        : type == 7 && examples != null && examples.size() > 0 ? examples.get(0).getAsJsonObject().get("english").getAsString() : text;
                q.addProperty("theme", theme);
                if (type == 4 || type == 8) {
                    q.addProperty("result", text);
                }
                if (type == 3 || type == 5 || type == 6) {
                    q.addProperty("result", String.valueOf(id));
                    q.add("selects", options(server, base, book, id, type == 6, data.get("options").getAsInt()));
                }
                out.add(q);
            }
        }
        return out;
    }

    /** The right answer and the next words of the book as distractors, the right one at a place set by its id. */
    static JsonArray options(ApiServer server, String base, JsonArray book, int id, boolean words, int count) {
        List<Integer> pickIds = new ArrayList<>();
        int at = indexOf(book, new com.google.gson.JsonPrimitive(id));
        for (int i = 1; pickIds.size() < Math.min(count, book.size()) - 1; i++) {
            pickIds.add(book.get(Math.floorMod(at + i, book.size())).getAsInt());
        }
        pickIds.add(Math.floorMod(id, pickIds.size() + 1), id);
        JsonArray selects = new JsonArray();
        for (int optionId : pickIds) {
            JsonObject word = server.words.word(optionId, base);
            JsonObject option = new JsonObject();
            option.addProperty("id", optionId);
            option.addProperty("content", word.get(words ? "word" : "translation").getAsString());
            option.addProperty("isRight", optionId == id ? 1 : 0);
            selects.add(option);
        }
        return selects;
    }

    static int indexOf(JsonArray array, JsonElement value) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).equals(value)) {
                return i;
            }
        }
        return -1;
    }
}

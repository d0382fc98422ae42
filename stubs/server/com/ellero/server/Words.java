// Part of the stand-in for the app's HTTP API (see ApiServer), which can't be had.
package com.ellero.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The word books and their words (data/lexicon.json), and each user's progress in them, kept in the
 * user's session object: user.progress.{lexiconId}.{wordId} = {"wordStatus", "isCollection", "errors"}.
 */
public class Words {

    public final ApiServer server;
    public final JsonObject data;

    public Words(ApiServer server) {
        this.server = server;
        this.data = server.data("lexicon");
        server.route("audio/", call -> tone(call.path.hashCode()));
    }

    /** A short spoken-word stand-in: half a second of a tone (WAV, 8 kHz mono), its pitch from the name. */
    public static byte[] tone(int seed) {
        int rate = 8000, n = rate / 2;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(n * 2);
        double hz = 300 + Math.floorMod(seed, 400);
        for (int i = 0; i < n; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * hz * i / rate) * 8000));
        }
        return b.array();
    }

    /** A word book of the catalog (id, name, imgUrl, words), or a failure answer. */
    public JsonObject lexicon(int lexiconId) {
        for (JsonElement group : data.getAsJsonArray("groups")) {
            for (JsonElement lexicon : group.getAsJsonObject().getAsJsonArray("lexiconList")) {
                if (lexicon.getAsJsonObject().get("id").getAsInt() == lexiconId) {
                    return lexicon.getAsJsonObject();
                }
            }
        }
        throw new ApiServer.Fail("词库不存在");
    }

    /** A word with its audio links (on this server), or a failure answer. */
    public JsonObject word(int wordId, String base) {
        for (JsonElement w : data.getAsJsonArray("words")) {
            if (w.getAsJsonObject().get("id").getAsInt() == wordId) {
                JsonObject word = w.getAsJsonObject().deepCopy();
                String name = word.get("word").getAsString();
                word.addProperty("audioAm", base + "audio/" + name + "-am.wav");
                word.addProperty("audioEm", base + "audio/" + name + "-em.wav");
                return word;
            }
        }
        throw new ApiServer.Fail("单词不存在");
    }

    /** The ids of a word book's words, in study order. */
    public JsonArray wordIds(int lexiconId) {
        return lexicon(lexiconId).getAsJsonArray("words");
    }

    /** The user's progress in one word book: word id → state, made on first use. */
    public JsonObject progress(JsonObject user, int lexiconId) {
        if (!user.has("progress")) {
            user.add("progress", new JsonObject());
        }
        JsonObject all = user.getAsJsonObject("progress");
        String key = String.valueOf(lexiconId);
        if (!all.has(key)) {
            all.add(key, new JsonObject());
        }
        return all.getAsJsonObject(key);
    }

    /** One word's state for the user, made on first use. */
    public JsonObject state(JsonObject user, int lexiconId, int wordId) {
        JsonObject progress = progress(user, lexiconId);
        String key = String.valueOf(wordId);
        if (!progress.has(key)) {
            JsonObject state = new JsonObject();
            state.addProperty("wordStatus", 0);
            state.addProperty("isCollection", 0);
            state.addProperty("errors", 0);
            progress.add(key, state);
        }
        return progress.getAsJsonObject(key);
    }

    /** The word book as the app's LexiconListBean, with the user's counts in userLexiconInfo. */
    public JsonObject listBean(JsonObject user, int lexiconId) {
        JsonObject lexicon = lexicon(lexiconId).deepCopy();
        JsonArray ids = (JsonArray) lexicon.remove("words");
        lexicon.addProperty("wordCount", ids.size());
        int learning = 0, master = 0, collect = 0, error = 0;
        JsonObject progress = user == null ? new JsonObject() : progress(user, lexiconId);
        for (String id : progress.keySet()) {
            JsonObject s = progress.getAsJsonObject(id);
            int status = s.get("wordStatus").getAsInt();
            learning += status >= 1 ? 1 : 0;
            master += status == 2 ? 1 : 0;
            collect += s.get("isCollection").getAsInt();
            error += s.get("errors").getAsInt() > 0 ? 1 : 0;
        }
        JsonObject info = new JsonObject();
        info.addProperty("learningCount", learning);
        info.addProperty("masterCount", master);
        info.addProperty("collectCount", collect);
        info.addProperty("errorCount", error);
        info.addProperty("total", ids.size());
        lexicon.add("userLexiconInfo", info);
        lexicon.add("modeList", user != null && user.has("modes") ? user.get("modes") : new JsonArray());
        return lexicon;
    }
}

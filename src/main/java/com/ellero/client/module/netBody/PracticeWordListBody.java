/*
 * Request body with a lexiconId and two id lists, modeIds and wordIds, filled only through
 * setters.
 */
package com.ellero.client.module.netBody;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * With no constructor, a fresh instance has lexiconId 0 and both lists null. Without
 * serializeNulls, Gson omits the null lists rather than sending empty arrays.
 */
public class PracticeWordListBody {


    /**
     * lexiconId : 0
     * modeIds : []
     * wordIds : []
     */

    @SerializedName("lexiconId")
    public int lexiconId;
    @SerializedName("modeIds")
    public List<Integer> modeIds;
    @SerializedName("wordIds")
    public List<Integer> wordIds;

    public int getLexiconId() {
        return lexiconId;
    }

    public List<Integer> getModeIds() {
        return modeIds;
    }

    public List<Integer> getWordIds() {
        return wordIds;
    }

    public void setLexiconId(int lexiconId) {
        this.lexiconId = lexiconId;
    }

    public void setModeIds(List<Integer> modeIds) {
        this.modeIds = modeIds;
    }

    public void setWordIds(List<Integer> wordIds) {
        this.wordIds = wordIds;
    }
}

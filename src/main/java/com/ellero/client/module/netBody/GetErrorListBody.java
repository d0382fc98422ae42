/*
 * Request body pairing a lexiconId and a size with a list of mode ids. All three are set through
 * the constructor and written under the keys shown in the sample.
 */
package com.ellero.client.module.netBody;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetErrorListBody {
    /**
     * Stores modeIds by reference rather than copying it, so changes to that list before
     * serialization appear in the request.
     */
    public GetErrorListBody(int lexiconId, int size, List<Integer> modeIds) {
        this.lexiconId = lexiconId;
        this.size = size;
        this.modeIds = modeIds;
    }

    /**
     * lexiconId : 1
     * size : 90
     * modeIds : [1,2,3]
     */

    @SerializedName("lexiconId")
    public int lexiconId;
    @SerializedName("size")
    public int size;
    @SerializedName("modeIds")
    public List<Integer> modeIds;

    public int getLexiconId() {
        return lexiconId;
    }

    public int getSize() {
        return size;
    }

    public List<Integer> getModeIds() {
        return modeIds;
    }

    public void setLexiconId(int lexiconId) {
        this.lexiconId = lexiconId;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setModeIds(List<Integer> modeIds) {
        this.modeIds = modeIds;
    }
}

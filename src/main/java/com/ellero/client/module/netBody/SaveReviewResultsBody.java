/*
 * Request body recording one review answer as a type, a wordId and an isCorrect flag.
 */
package com.ellero.client.module.netBody;

import com.google.gson.annotations.SerializedName;

public class SaveReviewResultsBody {

    /**
     * Argument order is isCorrect, type, wordId, unlike the field order. Because type and wordId
     * are both int, swapping them compiles.
     */
    public SaveReviewResultsBody(boolean isCorrect,int type,int wordId)
    {
        this.isCorrect = isCorrect;
        this.type = type;
        this.wordId = wordId;
    }
    /**
     * type : 2
     * wordId : 0
     * isCorrect : true
     */
    @SerializedName("type")

    public int type;
    @SerializedName("wordId")

    public int wordId;
    @SerializedName("isCorrect")

    public boolean isCorrect;

    public int getType() {
        return type;
    }

    public int getWordId() {
        return wordId;
    }

    /**
     * The getter name doubles the is prefix, but the JSON key stays isCorrect because of the
     * annotation on the field.
     */
    public boolean isIsCorrect() {
        return isCorrect;
    }

    public void setIsCorrect(boolean isCorrect) {
        this.isCorrect = isCorrect;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }
}

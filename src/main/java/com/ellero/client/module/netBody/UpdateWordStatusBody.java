/*
 * Request body that applies one wordStatus to a list of word ids within a lexicon. Ids can be
 * appended one at a time with setWordId.
 */
package com.ellero.client.module.netBody;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UpdateWordStatusBody {


    /**
     * lexiconId : 0
     * wordIds : [0]
     * wordStatus : 0
     */

    @SerializedName("lexiconId")
    public int lexiconId;
    @SerializedName("wordIds")
    public List<Integer> wordIds;
    @SerializedName("wordStatus")
    public int wordStatus;

    public int getLexiconId() {
        return lexiconId;
    }

    public List<Integer> getWordIds() {
        return wordIds;
    }

    public int getWordStatus() {
        return wordStatus;
    }

    public void setLexiconId(int lexiconId) {
        this.lexiconId = lexiconId;
    }

    /**
     * Appends rather than replaces, and creates the list on first use: setWordId(5) then
     * setWordId(7) gives [5, 7]. Duplicates are kept.
     */
    public void setWordId(int wordId)
    {
        if(wordIds != null)
        {
            wordIds.add(wordId);
        }else
        {
            wordIds = new ArrayList<>();
            wordIds.add(wordId);
        }
    }

    /**
     * A list passed here must accept add if setWordId is called afterwards, because later ids are
     * added into it.
     */
    public void setWordIds(List<Integer> wordIds) {
        this.wordIds = wordIds;
    }

    public void setWordStatus(int wordStatus) {
        this.wordStatus = wordStatus;
    }
}

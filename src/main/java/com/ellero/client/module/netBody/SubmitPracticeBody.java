/*
 * Request body submitting a practice group: groupId, lexiconId and status ints plus a list of
 * WordsBean entries. Each entry pairs a word id with a wordStatus. Callers build WordsBean items
 * with its constructor, then set the list and the ints through setters.
 */
package com.ellero.client.module.netBody;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so every int starts at 0 and words stays null until the setters run.
 */
public class SubmitPracticeBody {


    /**
     * groupId : 0
     * lexiconId : 0
     * status : 0
     * words : [{"id":0,"wordStatus":0}]
     */

    @SerializedName("groupId")
    public int groupId;
    @SerializedName("lexiconId")
    public int lexiconId;
    @SerializedName("status")
    public int status;
    @SerializedName("words")
    public List<WordsBean> words;

    public int getGroupId() {
        return groupId;
    }

    public int getLexiconId() {
        return lexiconId;
    }

    public int getStatus() {
        return status;
    }

    public List<WordsBean> getWords() {
        return words;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setLexiconId(int lexiconId) {
        this.lexiconId = lexiconId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Keeps the given list itself, so adding entries to it afterwards changes this body.
     */
    public void setWords(List<WordsBean> words) {
        this.words = words;
    }

    public static class WordsBean {
        /**
         * Takes id then wordStatus, both int, so swapped arguments compile.
         */
        public WordsBean(int id, int wordStatus) {
            this.id = id;
            this.wordStatus = wordStatus;
        }

        /**
         * id : 0
         * wordStatus : 0
         */

        @SerializedName("id")
        public int id;
        @SerializedName("wordStatus")
        public int wordStatus;

        public int getId() {
            return id;
        }

        public int getWordStatus() {
            return wordStatus;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setWordStatus(int wordStatus) {
            this.wordStatus = wordStatus;
        }
    }
}

/*
 * Holds a list reply of words: each has an id, the word, a translation, phoneticAm and phoneticEm,
 * an audioAm URL and an isCollection flag.
 */
package com.ellero.client.module.word;

import java.util.List;

public class WordListBean {

    private String msg;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Unlike DetailWordBean.DataBean this type keeps Object identity for equals, so two entries
     * with the same id are different objects to contains or remove.
     */
    public static class DataBean {
        private int id;
        private String word;
        private String translation;
        private String phoneticAm;
        private String phoneticEm;
        private String audioAm;
        private int isCollection;

        /**
         * Builds an entry locally from five of the seven fields; phoneticEm stays null and
         * isCollection 0 until set.
         */
        public DataBean(int id, String word, String translation, String phoneticAm, String audioAm) {
            this.id = id;
            this.word = word;
            this.translation = translation;
            this.phoneticAm = phoneticAm;
            this.audioAm = audioAm;
        }

        public int getId() {
            return id;
        }

        public String getWord() {
            return word;
        }

        public String getTranslation() {
            return translation;
        }

        public String getPhoneticAm() {
            return phoneticAm;
        }

        public String getPhoneticEm() {
            return phoneticEm;
        }

        public String getAudioAm() {
            return audioAm;
        }

        public int getIsCollection() {
            return isCollection;
        }

        /**
         * The only setter, letting the isCollection mark change after the entry exists.
         */
        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
        }
    }
}

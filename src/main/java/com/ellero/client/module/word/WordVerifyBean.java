/*
 * Holds a list of words under check: each has an id, the word, a translation, an int wordStatus
 * and an int checked mark; the outer type and its entries are Serializable, so the whole list can
 * be passed in an Intent extra.
 */
package com.ellero.client.module.word;

import java.io.Serializable;
import java.util.List;

public class WordVerifyBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String word;
        private String translation;
        private int wordStatus;
        private int checked;

        /**
         * Leaves checked at 0 until setChecked is called.
         */
        public DataBean(int id, String word, String translation, int wordStatus) {
            this.id = id;
            this.word = word;
            this.translation = translation;
            this.wordStatus = wordStatus;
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

        public int getWordStatus() {
            return wordStatus;
        }

        public void setWordStatus(int wordStatus) {
            this.wordStatus = wordStatus;
        }

        /**
         * Returns the int checked mark, so callers compare it with a number rather than test it as
         * a boolean.
         */
        public int isChecked() {
            return checked;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }
    }
}

/*
 * Holds a list reply of practice items, each a number given as a string with its English wording,
 * an alternate English wording, a pronunciation and an expected time as an int.
 */
package com.ellero.client.module.numreaction;

import java.util.List;

public class NumReactionPracticeData {

    private String msg;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept as text, so it is shown exactly as received.
         */
        private String number;
        private String english;
        private String anotherEnglish;
        private String pronounce;
        private int expectTime;

        public String getNumber() {
            return number;
        }

        public String getEnglish() {
            return english;
        }

        public String getAnotherEnglish() {
            return anotherEnglish;
        }

        public String getPronounce() {
            return pronounce;
        }

        public int getExpectTime() {
            return expectTime;
        }
    }
}

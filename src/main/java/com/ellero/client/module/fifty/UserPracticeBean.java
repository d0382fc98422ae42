/*
 * Holds the parsed form of a JSON reply with code, msg and a single data object of per-user
 * counters. Gson writes each int field from its key and leaves 0 for any key the reply omits, so
 * callers cannot tell a missing counter from a zero one. Both classes implement Serializable. The
 * counters are only stored here, never combined or checked.
 */
package com.ellero.client.module.fifty;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserPracticeBean implements Serializable{

    @SerializedName("code")
    public int code;
    /**
     * A single object rather than a list. It is null when the reply has no data key, so callers
     * must check before reading any counter.
     */
    @SerializedName("data")
    public DataBean data;
    @SerializedName("msg")
    public String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * All seven counters are plain ints. A number outside int range, or one with a fractional
     * part, makes Gson fail to parse rather than clamp or round it.
     */
    public static class DataBean implements Serializable{

        @SerializedName("appReviewCount")
        public int appReviewCount;
        @SerializedName("correct")
        public int correct;
        @SerializedName("mistake")
        public int mistake;
        @SerializedName("reviewCount")
        public int reviewCount;
        @SerializedName("studyCount")
        public int studyCount;
        @SerializedName("testCount")
        public int testCount;
        /**
         * The key is todayStudyCount with a lowercase d, while UserStudyPlanBean reads
         * toDayStudyCount. Gson matches keys case-sensitively, so these are two different keys.
         */
        @SerializedName("todayStudyCount")
        public int todayStudyCount;

        public int getAppReviewCount() {
            return appReviewCount;
        }

        public void setAppReviewCount(int appReviewCount) {
            this.appReviewCount = appReviewCount;
        }

        public int getCorrect() {
            return correct;
        }

        public void setCorrect(int correct) {
            this.correct = correct;
        }

        public int getMistake() {
            return mistake;
        }

        public void setMistake(int mistake) {
            this.mistake = mistake;
        }

        public int getReviewCount() {
            return reviewCount;
        }

        public void setReviewCount(int reviewCount) {
            this.reviewCount = reviewCount;
        }

        public int getStudyCount() {
            return studyCount;
        }

        public void setStudyCount(int studyCount) {
            this.studyCount = studyCount;
        }

        public int getTestCount() {
            return testCount;
        }

        public void setTestCount(int testCount) {
            this.testCount = testCount;
        }

        public int getTodayStudyCount() {
            return todayStudyCount;
        }

        public void setTodayStudyCount(int todayStudyCount) {
            this.todayStudyCount = todayStudyCount;
        }
    }
}

/*
 * Holds the parsed form of a JSON reply with code, msg and one data object that gives a today
 * count, a vocabulary count and two info strings. Gson fills the public fields from their
 * @SerializedName keys, and any absent key leaves 0 or null.
 */
package com.ellero.client.module.fifty;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike UserPracticeBean, this class does not implement Serializable.
 */
public class UserStudyPlanBean {

    @SerializedName("code")
    public int code;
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

    public static class DataBean {

        /**
         * The key is spelled toDayStudyCount with a capital D. Renaming the Java field does not
         * affect parsing, but changing this string changes which JSON key is read.
         */
        @SerializedName("toDayStudyCount")
        public int toDayStudyCount;
        @SerializedName("vocabularyCount")
        public int vocabularyCount;
        /**
         * Both info values are kept as raw strings; nothing here parses their content.
         */
        @SerializedName("vocabularyHierarchyInfo")
        public String vocabularyHierarchyInfo;
        @SerializedName("vocabularyTypeInfo")
        public String vocabularyTypeInfo;

        public int getToDayStudyCount() {
            return toDayStudyCount;
        }

        public void setToDayStudyCount(int toDayStudyCount) {
            this.toDayStudyCount = toDayStudyCount;
        }

        public int getVocabularyCount() {
            return vocabularyCount;
        }

        public void setVocabularyCount(int vocabularyCount) {
            this.vocabularyCount = vocabularyCount;
        }

        public String getVocabularyHierarchyInfo() {
            return vocabularyHierarchyInfo;
        }

        public void setVocabularyHierarchyInfo(String vocabularyHierarchyInfo) {
            this.vocabularyHierarchyInfo = vocabularyHierarchyInfo;
        }

        public String getVocabularyTypeInfo() {
            return vocabularyTypeInfo;
        }

        public void setVocabularyTypeInfo(String vocabularyTypeInfo) {
            this.vocabularyTypeInfo = vocabularyTypeInfo;
        }
    }
}

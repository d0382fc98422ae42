/*
 * Holds the parsed form of a JSON reply whose data key is a list of practice entries, each with a
 * topic string, a type, a wordId and a list of options. Gson fills the public fields from the
 * @SerializedName keys. All three classes implement Serializable, so a parsed reply can go through
 * Java serialization when its lists are serializable, as the ones Gson builds are.
 */
package com.ellero.client.module.fifty;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FiftyWordPracticeBean implements Serializable{

    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Gson creates one per element of data. The type here and the type on each option are read
     * from separate keys in separate objects, so their values can differ.
     */
    public static class DataBean implements Serializable{

        @SerializedName("topic")
        public String topic;
        @SerializedName("type")
        public int type;
        @SerializedName("wordId")
        public int wordId;
        /**
         * Null when the entry has no options key; otherwise the elements keep the order of the
         * JSON array.
         */
        @SerializedName("options")
        public List<OptionsBean> options;

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getWordId() {
            return wordId;
        }

        public void setWordId(int wordId) {
            this.wordId = wordId;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        public static class OptionsBean implements Serializable{

            /**
             * Each option keeps its own flag. Nothing in these classes checks how many options in
             * one entry are marked correct.
             */
            @SerializedName("isCorrect")
            public boolean isCorrect;
            @SerializedName("option")
            public String option;
            @SerializedName("type")
            public int type;

            /**
             * The getter is named isIsCorrect while the setter is setIsCorrect; both act on
             * isCorrect.
             */
            public boolean isIsCorrect() {
                return isCorrect;
            }

            public void setIsCorrect(boolean isCorrect) {
                this.isCorrect = isCorrect;
            }

            public String getOption() {
                return option;
            }

            public void setOption(String option) {
                this.option = option;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }


        }
    }
}

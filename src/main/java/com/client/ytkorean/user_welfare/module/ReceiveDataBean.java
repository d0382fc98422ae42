/*
 * Gson model of a response carrying a message and a data block. The block holds a level, a user
 * count, a mini program path, a countdown, a goal, icon URLs and a list of titled cards. Only
 * getLabels does more than return a field.
 */
package com.client.ytkorean.user_welfare.module;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReceiveDataBean {

    @SerializedName("msg")
    public String message;
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        @SerializedName("level")
        public String level;
        @SerializedName("userNum")
        public int userNum;

        @SerializedName("miniprogramPath")
        public String miniprogramPath;
        @SerializedName("datas")
        public List<DatasBean> datas;

        @SerializedName("icons")
        public List<String> icons;

        @SerializedName("countDown")
        public long countDown;


        @SerializedName("goal")
        public String goal;

        public long getCountDown() {
            return countDown;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        public String getGoal() {
            return goal;
        }

        public List<String> getIcons() {
            return icons;
        }

        public String getLevel() {
            return level;
        }

        public String getMiniprogramPath() {
            return miniprogramPath;
        }

        public int getUserNum() {
            return userNum;
        }

        /**
         * One card entry: a cover image URL, a title and label strings.
         */
        public static class DatasBean {

            @SerializedName("coverImg")
            public String coverImg;

            @SerializedName("title")
            public String title;
            @SerializedName("labels")
            public List<String> labels;

            public String getCoverImg() {
                return coverImg;
            }

            public List<String> getLabels() {
                // A missing labels array leaves the field null after Gson parsing. It is replaced
                // by an empty list stored on the object, so callers can iterate without a null
                // check, and repeated calls return that same list.
                if(labels==null){
                    labels=new ArrayList<>();
                }
                return labels;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}

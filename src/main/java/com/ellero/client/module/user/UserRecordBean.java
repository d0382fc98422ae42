/*
 * Holds a list reply of a user's recordings: each has an id, a title, a video URL, comment and
 * play counts, and a creation time.
 */
package com.ellero.client.module.user;

import java.util.List;

public class UserRecordBean {

    private String msg;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String userVideoUrl;
        private int commentCount;
        private int playNum;
        /**
         * A long, so a time value larger than an int can hold still fits.
         */
        private long createTime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUserVideoUrl() {
            return userVideoUrl;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getPlayNum() {
            return playNum;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}

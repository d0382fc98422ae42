/*
 * Holds a list reply of live sessions: the msg status text plus entries, each with an id, a cover
 * image URL, a start time kept as a long and an isApply flag.
 */
package com.ellero.client.module.course;

import java.io.Serializable;
import java.util.List;

public class LiveVideoData {

    private String msg;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so one entry can be put into an Intent extra or a Bundle as a single object.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String coverUrl;
        private long startTime;
        private boolean isApply;

        public int getId() {
            return id;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public long getStartTime() {
            return startTime;
        }

        public boolean isIsApply() {
            return isApply;
        }

        /**
         * The only setter, so isApply is the one value that can change after an entry is read.
         */
        public void setIsApply(boolean isApply) {
            this.isApply = isApply;
        }
    }
}

/*
 * Holds the live-class status response: a message plus one DataBean with the session's times,
 * status, reservation flag, audience count, title and page. Constants.User.onlineStatus keeps the
 * latest one for screens to read. Only status and the reserved flag can be changed after parsing.
 */
package com.client.ytkorean.library_base.module;

public class OnlineStatusBean {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private long startTime;
        private long endTime;
        private int status;
        private boolean reserved;
        private int peopleCount;
        private String title;
        /** The live room's page. */
        private String url;

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        /**
         * setStatus and setState both write the same status field.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Same effect as setStatus.
         */
        public void setState(int state) {
            this.status = state;
        }

        public boolean isReserved() {
            return reserved;
        }

        public void setReserved(boolean reserved) {
            this.reserved = reserved;
        }

        /**
         * Same value as isReserved.
         */
        public boolean isBooked() {
            return reserved;
        }

        public int getPeopleCount() {
            return peopleCount;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}

/*
 * Holds a reply whose data carries one int, allRecordTime, which reads 0 when the reply omits it.
 */
package com.ellero.client.module.numreaction;

public class NumShareData {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int allRecordTime;

        public int getAllRecordTime() {
            return allRecordTime;
        }

        /**
         * Lets the total be replaced after the reply is read.
         */
        public void setAllRecordTime(int allRecordTime) {
            this.allRecordTime = allRecordTime;
        }
    }
}

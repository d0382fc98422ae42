/*
 * Holds a list reply of review groups, each with an int groupNum and an int status; both read 0
 * when absent.
 */
package com.ellero.client.module.review;

import java.util.List;

public class ReviewGroupBean {

    private String msg;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int groupNum;
        private int status;

        public int getGroupNum() {
            return groupNum;
        }

        public int getStatus() {
            return status;
        }
    }
}

/*
 * Country list response: each entry pairs a numeric phone code with a name.
 */
package com.ellero.client.module;

import java.util.List;

public class LoginCountryBean {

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
         * Stored as an int, so a code cannot keep leading zeros.
         */
        private int phonecode;
        private String nameZh;

        public int getPhonecode() {
            return phonecode;
        }

        public String getNameZh() {
            return nameZh;
        }
    }
}

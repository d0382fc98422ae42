/*
 * Holds a reply whose data carries only the user's icon string, next to the msg status text.
 */
package com.ellero.client.module.user;

public class UserInfo {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String icon;

        public String getIcon() {
            return icon;
        }
    }
}

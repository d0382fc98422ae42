package com.ellero.client.module.user;

public class UserInfo {

    private String msg;

    public String getMsg() {
        return msg;
    }
}

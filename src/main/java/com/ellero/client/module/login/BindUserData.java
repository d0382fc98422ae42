/*
 * A reply that carries nothing but its msg status text.
 */
package com.ellero.client.module.login;

public class BindUserData {

    private String msg;

    public String getMsg() {
        return msg;
    }
}

/*
 * Response shape that carries only a message string and no data.
 */
package com.ellero.client.module;

public class BaseData {

    private String msg;

    public String getMsg() {
        return msg;
    }
}

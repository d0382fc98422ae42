/*
 * Response message holder; getMsg and getResult return the same field.
 */
package com.client.ytkorean.library_base.module;

public class BaseDataT {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return msg;
    }
}

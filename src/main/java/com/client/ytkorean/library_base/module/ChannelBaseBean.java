/*
 * Response holder for the msg field alone, read back through getMsg.
 */
package com.client.ytkorean.library_base.module;

public class ChannelBaseBean {

    private String msg;

    public String getMsg() {
        return msg;
    }
}

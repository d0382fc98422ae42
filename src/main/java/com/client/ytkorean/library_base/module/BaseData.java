/*
 * Response holding just a message, which Gson reads from the JSON key msg.
 */
package com.client.ytkorean.library_base.module;

import com.google.gson.annotations.SerializedName;

public class BaseData {

    @SerializedName("msg")
    private String message;

    public String getMessage() {
        return message;
    }
}

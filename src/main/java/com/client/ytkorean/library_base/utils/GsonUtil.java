/*
 * One shared Gson instance, used here and directly by AppConfigUtils; toJson and fromJson only
 * pass through to it.
 */
package com.client.ytkorean.library_base.utils;

import com.google.gson.Gson;

public class GsonUtil {

    public static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}

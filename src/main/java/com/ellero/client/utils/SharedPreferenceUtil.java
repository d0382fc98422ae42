/*
 * Passes single-key reads and writes to the library's SharedPreferenceUtil, and clears that same
 * preferences file by its name.
 */
package com.ellero.client.utils;

import android.content.Context;

/**
 * The app's preferences: the same file the library's SharedPreferenceUtil reads and writes.
 */
public class SharedPreferenceUtil {

    public static Object get(Context context, String key, Object defaultValue) {
        return com.client.ytkorean.library_base.utils.SharedPreferenceUtil.getValue(context, key, defaultValue);
    }

    public static void put(Context context, String key, Object value) {
        com.client.ytkorean.library_base.utils.SharedPreferenceUtil.putValue(context, key, value);
    }

    public static void clear(Context context) {
        // Clearing removes every key in the file, including values the library stored itself;
        // apply writes to disk asynchronously.
        context.getSharedPreferences(com.client.ytkorean.library_base.utils.SharedPreferenceUtil.prefsName, Context.MODE_PRIVATE)
                .edit().clear().apply();
    }
}

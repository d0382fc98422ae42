package com.client.ytkorean.library_base.utils;

public class PreferencesUtil {

    /**
     * Don't let anyone instantiate this class.
     */
    public PreferencesUtil() {
        // Throwing also blocks instances created through reflection.
        throw new AssertionError();
    }

}

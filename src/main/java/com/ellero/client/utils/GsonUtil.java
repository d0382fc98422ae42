package com.ellero.client.utils;

/**
 * The app's JSON helper: the library's, under the name the app's screens import.
 */
public class GsonUtil extends com.client.ytkorean.library_base.utils.GsonUtil {
}

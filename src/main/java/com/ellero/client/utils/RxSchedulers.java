package com.ellero.client.utils;

/**
 * The app's scheduler helper: the library's, under the name the app's factories import.
 */
public class RxSchedulers extends com.client.ytkorean.library_base.utils.RxSchedulers {
}

/*
 * Holds an application Context in a static field; getAppContext returns null until something
 * assigns appContext.
 */
package com.client.ytkorean.library_base.widgets.frame.util;

import android.annotation.SuppressLint;
import android.content.Context;

public class ConfigurationUtil {
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    public static Context getAppContext() {
        return appContext;
    }
}

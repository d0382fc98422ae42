/*
 * Reads values from the app manifest's meta-data and derives a channel code. getMetaData returns
 * the value's string form, or null when the key is absent or any exception occurs, and
 * getChannelCode then falls back to a fixed default.
 */
package com.ellero.client.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class MateDataUtils {
    public static String TAG = "MateDataUtils";

    public static String getMetaData(Context context, String key) {
        try {
            String packageName = context.getPackageName();
            PackageManager manager = context.getPackageManager();
            ApplicationInfo applicationInfo = manager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            // With no meta-data declared, metaData is null; the exception is caught below and null
            // is returned.
            Object value = applicationInfo.metaData.get(key);
            if (value != null) {
                return value.toString();
            }
        } catch (Exception e) {

        }
        return null;
    }

    public static String getChannelCode(Context context) {
        String defaultChannel = getMetaData(context, "UMENG_CHANNEL");
        String channelCode = defaultChannel != null ? defaultChannel : "huawei";
        return channelCode;
    }
}

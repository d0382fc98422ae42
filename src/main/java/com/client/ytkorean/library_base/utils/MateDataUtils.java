/*
 * Reads string values from the application's manifest meta-data. getUmengChannel asks getMetaData
 * for UMENG_CHANNEL and falls back to "huawei" when the result is null.
 */
package com.client.ytkorean.library_base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class MateDataUtils { 
    public static String getUmengChannel(Context context) { String umengChannel = getMetaData(context, "UMENG_CHANNEL"); if (umengChannel != null) { return umengChannel; } return "huawei"; } 
    /**
     * Every exception is swallowed, including the NullPointerException from an absent metaData
     * bundle, so a missing bundle, a missing key or a lookup failure all give null.
     */
    public static String getMetaData(Context ctx, String key) { try { Object value = ctx .getPackageManager() .getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA).metaData.get(key); if (value != null) { return value.toString(); } } catch (Exception ex) {}return null;}
}

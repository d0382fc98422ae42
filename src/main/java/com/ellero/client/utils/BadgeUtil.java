/*
 * Sends the launcher badge broadcast with the count, this package and the class of its launch
 * activity, for launchers that listen for that action.
 */
package com.ellero.client.utils;

import android.content.Context;
import android.content.Intent;

/** The count on the app's launcher icon, through the launchers' badge broadcast. */
public class BadgeUtil {

    public static void setBadgeCount(Context context, int count, int iconRes) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // Negative counts are sent as 0, e.g. -3 becomes 0.
        intent.putExtra("badge_count", Math.max(0, count));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launch.getComponent().getClassName());
        context.sendBroadcast(intent);
    }
}

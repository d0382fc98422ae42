/*
 * Reports whether notifications are enabled for this app, as NotificationManagerCompat reads it
 * for the given context.
 */
package com.client.ytkorean.module_experience.utils;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationsUtils {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}

package com.client.ytkorean.library_base.widgets.frame.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 时间的关系
 *
 */
@SuppressLint("SimpleDateFormat")
public class TimeUtil {

    static {
        String[] weekNames = {"星期天", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    }

    /**
     * Returns an empty string instead of throwing when the pattern is invalid or formatting fails.
     */
    public static String format(Date paramDate, String paramString) {
        try {
            // A new formatter is created on each call, so no formatter is shared between threads.
            SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat(paramString);
            return localSimpleDateFormat.format(paramDate);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        return "";
    }


    /**
     * paramLong is milliseconds since the epoch.
     */
    public static Date toDate(long paramLong) {
        return new Date(paramLong);
    }

    /**
     * Formats an epoch-millisecond timestamp with the given pattern.
     */
    public static String format(long paramLong, String paramString) {
        return format(toDate(paramLong), paramString);
    }


    /** Formats a duration in milliseconds, e.g. 3724000 with "HH" gives "01". */
    public static String formatTime(long millis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}

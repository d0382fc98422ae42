/*
 * Formats dates and epoch milliseconds with SimpleDateFormat patterns, building a new formatter on
 * every call; format uses the default time zone, while formatTime forces UTC so a duration is not
 * shifted by the local offset.
 */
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

    public static String format(Date date, String pattern) {
        try {
            // Any exception, such as an invalid pattern, is printed and an empty string is
            // returned instead.
            return new SimpleDateFormat(pattern).format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * millis is milliseconds since the epoch.
     */
    public static Date toDate(long millis) {
        return new Date(millis);
    }

    public static String format(long millis, String pattern) {
        return format(toDate(millis), pattern);
    }


    /** Formats a duration in milliseconds, e.g. 3724000 with "HH" gives "01". */
    public static String formatTime(long millis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // Hour fields only run 0 to 23, so 90000000 ms (25 hours) with "HH" gives "01".
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}

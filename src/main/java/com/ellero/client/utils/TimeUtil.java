/*
 * Formats epoch milliseconds with a SimpleDateFormat pattern in the Chinese locale and the default
 * time zone.
 */
package com.ellero.client.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}

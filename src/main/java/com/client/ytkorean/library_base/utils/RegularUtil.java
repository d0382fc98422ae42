package com.client.ytkorean.library_base.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegularUtil {

    public static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    /** The first number in the text, e.g. "65" of "Speaking 65分"; empty when there is none. */
    public static String cutOutNumber(String text) {
        Matcher matcher = NUMBER.matcher(text);
        return matcher.find() ? matcher.group() : "";
    }
}

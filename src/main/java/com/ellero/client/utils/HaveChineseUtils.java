/*
 * Tests whether a text contains at least one character from a fixed range of CJK ideographs.
 */
package com.ellero.client.utils;

import java.util.regex.Pattern;

public class HaveChineseUtils {

    public static final Pattern CHINESE = Pattern.compile("[\u4e00-\u9fa5]");

    public static boolean hasChinese(String text) {
        // find matches anywhere in the text, and null gives false.
        return text != null && CHINESE.matcher(text).find();
    }
}

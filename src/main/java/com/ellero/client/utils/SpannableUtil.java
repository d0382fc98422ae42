/*
 * Finds each occurrence of each word in a text with plain indexOf and adds a bold or color span
 * over it, returning the resulting SpannableString.
 */
package com.ellero.client.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/** Styles every place where the given words stand in a text; a SpannableString passed in is styled in place. */
public class SpannableUtil {

    public static SpannableString boldText(CharSequence text, String... words) {
        SpannableString spannable = SpannableString.valueOf(text);
        for (String word : words) {
            // Matches never overlap, because the search resumes after the end of each match: in
            // aaaa, the word aa is bolded at 0 and at 2.
            for (int i = indexOf(spannable, word, 0); i >= 0; i = indexOf(spannable, word, i + word.length())) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), i, i + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    public static SpannableString changeTextColor(int color, CharSequence text, String... words) {
        SpannableString spannable = SpannableString.valueOf(text);
        for (String word : words) {
            // Each match gets its own span, and spans already on a passed-in SpannableString stay,
            // so a word styled by several calls carries several spans.
            for (int i = indexOf(spannable, word, 0); i >= 0; i = indexOf(spannable, word, i + word.length())) {
                spannable.setSpan(new ForegroundColorSpan(color), i, i + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    public static int indexOf(CharSequence text, String word, int from) {
        // Matching is case-sensitive on the text's string form. A null or empty word returns -1 so
        // the loops skip it; otherwise an empty word would match at the same index forever.
        return TextUtils.isEmpty(word) ? -1 : text.toString().indexOf(word, from);
    }
}

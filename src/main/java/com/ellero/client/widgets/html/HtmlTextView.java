/*
 * setHtmlColorSize parses the HTML with this view as the tag handler. Html handles the font
 * colours itself, and handleTag turns each ts<n> tag pair into an AbsoluteSizeSpan. The opening
 * tag leaves a mark at the current end of the text, and the closing tag replaces that mark with
 * the size span.
 */
package com.ellero.client.widgets.html;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import org.xml.sax.XMLReader;

/**
 * TextView for the HTML of HtmlTextUtils.buildHtml: colours from the font tags, sizes from the
 * "ts" + size tags (design pixels, shown at half as dp).
 */
public class HtmlTextView extends AppCompatTextView implements Html.TagHandler {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtmlColorSize(String html) {
        setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, null, this));
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Any other unknown tag is ignored; the name must be "ts" followed by digits.
        if (!tag.matches("ts\\d+")) return;
        int len = output.length();
        if (opening) {
            // The tag name itself is the mark object, so the closing tag can find it by equality.
            // A zero-length MARK_MARK span stays at its start while more text is appended after
            // it.
            output.setSpan(tag, len, len, Spanned.SPAN_MARK_MARK);
            return;
        }
        // Every open mark with this name is closed here, so nested tags of the same size all end
        // at the first closing tag.
        for (Object mark : output.getSpans(0, len, String.class)) {
            if (!tag.equals(mark)) continue;
            int start = output.getSpanStart(mark);
            output.removeSpan(mark);
            // The number is halved and read as dp, e.g. ts32 gives 16dp, spanning from the mark to
            // the current end.
            output.setSpan(new AbsoluteSizeSpan(Integer.parseInt(tag.substring(2)) / 2, true), start, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}

package com.ellero.client.widgets.html;

import com.ellero.client.module.TextStringData;

import java.util.List;

/**
 * Joins text parts into one HTML string for HtmlTextView: each part gets its colour and a size tag
 * "ts" + size (size in pixels of a 750-wide design).
 */
public class HtmlTextUtils {

    public static String buildHtml(List<TextStringData> parts) {
        StringBuilder html = new StringBuilder();
        for (TextStringData part : parts) {
            // Parts are joined with nothing between them. Example: colour #ff0000, size 32, text
            // Hi gives <font color='#ff0000'><ts32>Hi</ts32></font>.
            html.append("<font color='").append(part.getColor()).append("'><ts").append(part.getSize()).append('>')
                    .append(part.getText()).append("</ts").append(part.getSize()).append("></font>");
        }
        return html.toString();
    }
}

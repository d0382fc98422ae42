package com.ellero.client.utils;

import android.graphics.Rect;
import android.text.Layout;
import android.widget.TextView;

public class TextViewUtils {
    public static String TAG = "TextViewUtils";

    /**
     * Returns the whitespace-delimited word whose character box contains the touch point, with
     * listed punctuation stripped; returns "" if no character is hit. x and y are in the view's
     * own coordinates, as a touch event gives them, matching the rects built below.
     */
    public static String getTextViewSelectionByTouch(TextView view, int x, int y) {
        int selectFirstTextPosition;
        String textViewString;
        String resultStr = "";
        // Shifts the touch 20 px left before hit-testing.
        x = x - 20;
        selectFirstTextPosition = 0;
        for (int i = 0; i < view.getText().length(); i++) {
            Rect rect = getTextViewSelectionRect(view, i);
            textViewString = view.getText().toString();
            // Tracks the start of the current word: after a space at i, the word begins at i + 1,
            // so the hit character's word starts here.
            if (" ".equals(textViewString.substring(i, i + 1))) {
                selectFirstTextPosition = i + 1;
            }
            // Strict comparisons, so a touch exactly on a box edge matches neither neighbour.
            if (x < rect.right && x > rect.left && y < rect.bottom && y > rect.top) {
                textViewString = view.getText().toString().substring(selectFirstTextPosition);
                if (textViewString.indexOf(" ") != -1) {
                    textViewString = textViewString.substring(0, textViewString.indexOf(" "));
                }
                // Strips punctuation anywhere in the word, not only at its ends; e.g. "don't."
                // becomes "don't".
                textViewString = textViewString.replace(".", "");
                textViewString = textViewString.replace("?", "");
                textViewString = textViewString.replace("!", "");
                textViewString = textViewString.replace(";", "");
                textViewString = textViewString.replace(":", "");
                textViewString = textViewString.replace(",", "");
                textViewString = textViewString.replace("@", "");
                textViewString = textViewString.replace("#", "");
                textViewString = textViewString.replace("$", "");
                textViewString = textViewString.replace("%", "");
                textViewString = textViewString.replace("(", "");
                textViewString = textViewString.replace(")", "");
                textViewString = textViewString.replace("&", "");
                return textViewString;
            }
        }
        return resultStr;
    }

    /**
     * 获取给定位置文字所占的位置
     *
     * @param view     TextView
     * @param position 位置offset
     * @return 文字所在的位置
     */
    public static Rect getTextViewSelectionRect(TextView view, int position) {
        // getLayout() is null until the view has been laid out, so call this only after layout.
        Layout layout = view.getLayout();
        Rect bound = new Rect();
        int line = layout.getLineForOffset(position);
        layout.getLineBounds(line, bound);

        // Line bounds include the layout's top padding, which is removed so top and bottom match
        // the text itself.
        int bottom = bound.bottom - layout.getTopPadding();
        int top = bound.top - layout.getTopPadding();
        int left = (int) layout.getPrimaryHorizontal(position);
        int right = (int) layout.getSecondaryHorizontal(position);

        // When both horizontals are equal, the glyph's width is measured and added so the box is
        // not zero-wide.
        if (left == right) {
            String str = view.getText().toString().substring(position, position + 1);
            right = right + (int) view.getPaint().measureText(str);
        }

        // Both axes stay in the view's own coordinates, the space of the caller's touch point.
        return new Rect(left, top, right, bottom);
    }
}

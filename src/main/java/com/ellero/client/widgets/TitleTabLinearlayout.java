/*
 * Two-child row that hides the second child, a ViewGroup, when the first, a TextView, cannot fit
 * its text in its measured width. Children are measured first, the text width is compared,
 * visibility is set, and then LinearLayout measures again with that visibility applied; any other
 * child count uses plain LinearLayout measuring.
 */
package com.ellero.client.widgets;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class TitleTabLinearlayout extends LinearLayout {
    public TitleTabLinearlayout(Context context) {
        super(context);
    }

    public TitleTabLinearlayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleTabLinearlayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 判断文字是否短于显示区域的宽度
     * @param tv 目标文本框
     * @param text 文字
     * @param allowedWidth 允许的宽度
     * @return 作为返回值，判断的结果是：true，未超过。false，超出
     */
    public final boolean isTextShort(TextView tv, String text, float allowedWidth) {
        // Null or empty text counts as short; otherwise true only when the painted width is
        // strictly below allowedWidth, so an equal width counts as too long.
        if (text == null || "".equals(text))
            return true;
        TextPaint textPaint = tv.getPaint();
        float width = textPaint.measureText(text);//测量字符串绘制时的像素宽度
        boolean isToolong = width < allowedWidth;//给出布尔值，判断是否短于允许宽度
        return isToolong;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() != 2) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        TextView textView = (TextView) getChildAt(0);

        ViewGroup flowViewGroup = (ViewGroup) getChildAt(1);
        int availableWidth = textView.getMeasuredWidth();
        if (isTextShort(textView, textView.getText().toString(), availableWidth)) {
            flowViewGroup.setVisibility(VISIBLE);
        } else {
            flowViewGroup.setVisibility(GONE);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

/*
 * Draws text with an outline by pairing this view with a hidden inner TextView built from the same
 * attributes, whose paint is set to a 2dp white stroke. Each measure pass copies the current text
 * into the inner view, and layout and layout params are mirrored onto it. onDraw paints the
 * stroked copy first, so the normal fill of this view lands on top of it.
 */
package com.client.ytkorean.module_experience.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.ellero.client.utils.DensityUtils;

public class StrokeTextView extends AppCompatTextView {
    /**
     * The inner view is never added to a view hierarchy; it is only measured, laid out and drawn
     * by hand from this view's callbacks.
     */
    public TextView innerText = null;

    public StrokeTextView(Context context) {
        super(context);
        innerText = new TextView(context);
        setupStroke();
    }

    public void setupStroke() {
        TextPaint tp = innerText.getPaint();
        tp.setStrokeWidth(DensityUtils.dip2px(getContext(), 2.0F));
        tp.setStyle(Paint.Style.STROKE);
        innerText.setTextColor(Color.parseColor("#ffffff"));
        // Gravity is copied only once, here, so later setGravity calls on this view do not reach
        // the outline.
        innerText.setGravity(getGravity());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Order matters here: drawing super first would put the stroke over the filled glyphs.
        innerText.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        innerText.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence text = innerText.getText();
        // Text is synced in this method rather than in setText, so the outline only picks up a
        // change once a measure pass runs; postInvalidate then asks for a redraw.
        if (text == null || !text.equals(getText())) {
            innerText.setText(getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The inner view is measured with the same specs so that its size follows this view's
        // size.
        innerText.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        innerText.setLayoutParams(params);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        innerText = new TextView(context, attrs);
        setupStroke();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        innerText = new TextView(context, attrs, defStyleAttr);
        setupStroke();
    }
}

/*
 * Draws a dial with fixed pixel sizes and colors: a 270-degree arc ring, MIN and MAX labels with
 * the current value in the middle, 21 ticks over a half circle, and a dot on an inner circle at
 * the value's angle. The value changes through setCurrentValue, which triggers a redraw.
 * onSizeChanged sets padding and arcGap along with the center, and the arcs, ticks and dot are
 * placed from them. onTouchEvent tracks a touch-down point until release.
 */
package com.ellero.client.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.ellero.client.R;

public class VolumeProgressBar extends View {
    public int maxValue = 200;
    public Paint tickPaint, progressPaint, trackPaint, labelPaint, valuePaint;
    /**
     * Set to 50 px in onSizeChanged and 0 before it.
     */
    public int padding;
    public int arcGap;
    public Canvas canvas;
    public int currentValue = 0;
    public float touchDownX, touchDownY;
    public int centerX, centerY;

    public VolumeProgressBar(Context context) {
        this(context, null);

    }

    public VolumeProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VolumeProgressBar(Context mContext, @Nullable AttributeSet attrs, int defStyle) {
        super(mContext, attrs, defStyle);

        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.VolumeProgressBar, 0, 0);
        typedArray.getColor(0, Color.parseColor("#224455"));
        typedArray.getColor(3, Color.parseColor("#553366"));
        typedArray.getColor(1, Color.parseColor("#778899"));
        typedArray.getColor(2, Color.parseColor("#aa5577"));
        typedArray.recycle();

        initPaints();
    }

    /**
     * Stroke widths are raw pixels, 5 for ticks and 15 for progress, while text sizes go through
     * dpToPx, so only the text scales with screen density.
     */
    public final void initPaints() {
        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(5);
        tickPaint.setColor(Color.BLACK);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(15);
        progressPaint.setColor(Color.BLUE);

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setColor(Color.parseColor("#aaff0000"));

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextSize(dpToPx(20));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(Color.parseColor("#aaff0000"));

        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setTextSize(dpToPx(20));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setColor(Color.BLUE);

    }

    /**
     * drawTicks restores its rotation, so drawDot, which runs after it, places its dot in
     * unrotated view coordinates.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas = canvas;
        drawArcs();
        drawLabels();
        drawTicks();
        drawDot();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureDimension(widthMeasureSpec);
        int height = measureDimension(heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Fixed pixel values; with padding 50 the ticks run from x 35 to 10 and the selected-tick
        // dot sits at x 90 before each rotation.
        padding = 50;
        arcGap = 5;
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
    }

    // Angle at the center between the touch-down point and the current point (law of cosines)
    public final int calculateAngle(float currentX, float currentY) {

        // c is center-to-current, b center-to-anchor and a anchor-to-current; acos yields 0 to 180
        // degrees, truncated to int, and a point exactly at the center makes the quotient NaN,
        // which the cast turns into 0.
        double c = Math.sqrt((currentX - centerX) * (currentX - centerX) + (currentY - centerY) * (currentY - centerY));
        double b = Math.sqrt((touchDownX - centerX) * (touchDownX - centerX) + (touchDownY - centerY) * (touchDownY - centerY));
        double a = Math.sqrt((touchDownX - currentX) * (touchDownX - currentX) + (touchDownY - currentY) * (touchDownY - currentY));

        double arcA = Math.acos((b * b + c * c - a * a) / (2 * b * c));
        double angleA = 180 * arcA / Math.PI;
        return (int) angleA;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float currentX = event.getX();
        float currentY = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // An anchor is set only when none is held; ACTION_UP resets it to (0, 0), which
                // also marks no anchor.
                if (touchDownX == 0 && touchDownY == 0) {
                    touchDownX = currentX;
                    touchDownY = currentY;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (touchDownX == 0 && touchDownY == 0) {
                    touchDownX = currentX;
                    touchDownY = currentY;
                } else {
                    calculateAngle(currentX, currentY);
                }
                break;

            case MotionEvent.ACTION_UP:
                touchDownX = touchDownY = 0;
                break;
        }

        // Returning true for every event keeps a gesture's move and up events coming here.
        return true;
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
        invalidate();
    }

    /**
     * EXACTLY keeps the size, AT_MOST caps it at 200 px and UNSPECIFIED uses 200; AT_MOST 500
     * gives 200.
     */
    public final int measureDimension(int measureSpec) {
        int result = 0;

        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                result = size;
                break;

            case MeasureSpec.AT_MOST:
                result = Math.min(200, size);
                break;

            case MeasureSpec.UNSPECIFIED:
                result = 200;
        }
        return result;
    }

    public final void drawTicks() {
        canvas.save();
        int degrees = (int) ((currentValue / (float) maxValue) * 180);
        // Only multiples of 9 draw, giving 21 ticks; each is a horizontal line on the left at
        // mid-height, after which the canvas turns 9 degrees clockwise about the center. With
        // value 100 of 200, degrees is 90 and ticks 0 to 90 use the progress paint.
        for (int i = 0; i <= 180; i++) {
            if (i % 9 == 0) {
                if (currentValue == 0 || i > degrees) {
                    canvas.drawLine(padding - 15, getHeight() / 2, padding - 40, getHeight() / 2, tickPaint);
                    canvas.rotate(9, getWidth() / 2, getHeight() / 2);
                } else {

                    if (i + 9 > degrees) {
                        // Only the last selected tick gets a 5 px circle, since i + 9 > degrees
                        // holds for just that one; for degrees 90 that is i = 90.
                        canvas.drawCircle(padding + 40, getHeight() / 2, 5, progressPaint);
                    }

                    canvas.drawLine(padding - 15, getHeight() / 2, padding - 40, getHeight() / 2, progressPaint);
                    canvas.rotate(9, getWidth() / 2, getHeight() / 2);
                }
            }
        }
        canvas.restore();

    }

    public final void drawDot() {

        canvas.save();

        // padding / 4 divides ints, so 50 gives 12 before widening to float.
        float r = padding / 4;

        double degrees = (currentValue / (float) maxValue) * 180;

        // The radius is half the view's size minus three paddings. x and y are offsets from the
        // view center, so 0 maps to the left of the center.
        float x = (float) ((getWidth() / 2 - padding - padding * 2) * Math.cos(Math.toRadians(degrees)));
        // On a 600 by 600 view the radius is 300 - 150 = 150; value 100 of 200 gives 90 degrees, x
        // 0 and y 150, so the dot lands at (300, 150), straight above the center.
        float y = (float) ((getHeight() / 2 - padding - padding * 2) * Math.sin(Math.toRadians(degrees)));

        canvas.drawCircle(getWidth() / 2 - x, getHeight() / 2 - y, r, progressPaint);

    }

    public final void drawLabels() {
        canvas.save();
        canvas.drawText("MIN", getWidth() / 4, getHeight() - 50, labelPaint);
        canvas.drawText("MAX", getWidth() / 4 * 3, getHeight() - 50, labelPaint);
        Rect bounds = new Rect();
        valuePaint.getTextBounds(String.valueOf(currentValue), 0, String.valueOf(currentValue).length(), bounds);
        // The baseline works out to h/2 - (top + bottom)/2, up to integer rounding, which centers
        // the text bounds on mid-height.
        canvas.drawText(String.valueOf(currentValue), getWidth() / 2, getHeight() / 2 - bounds.bottom + bounds.height() / 2, valuePaint);
    }

    public final void drawArcs() {
        canvas.save();
        // The outer arc is stroked 15 px wide; the inner one, arcGap inside it, is filled and
        // closes along the chord between its ends, and both sweep 270 degrees clockwise from 135,
        // leaving the gap at the bottom.
        RectF backgroundArcRect = new RectF(padding, padding, getWidth() - padding, getHeight() - padding);
        RectF progressArcRect = new RectF(padding + arcGap, padding + arcGap, getWidth() - padding - arcGap, getHeight() - padding - arcGap);
        canvas.drawArc(backgroundArcRect, 135, 270, false, progressPaint);
        canvas.drawArc(progressArcRect, 135, 270, false, trackPaint);
    }

    public final int dpToPx(float dp) {
        Resources r = getContext().getResources();
        // Adding 0.5 before the cast rounds to nearest; 20 dp at density 1.5 gives 30.5, cast to
        // 30 px.
        return (int) (dp * r.getDisplayMetrics().density + 0.5);
    }
}

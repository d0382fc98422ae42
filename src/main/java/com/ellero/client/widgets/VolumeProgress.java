/*
 * Draws a dial-shaped volume control and lets the user change its value by dragging around the
 * view center. onDraw paints a 270-degree arc ring, MIN and MAX labels with the current number in
 * the middle, and 21 ticks over a half circle, colored up to currentValue/maxValue of 180 degrees.
 * onTouchEvent keeps the touch-down point and the value held then, and turns each move into an
 * angle at centerX/centerY, which onSizeChanged sets. That angle becomes a new value clamped to
 * 0..maxValue, and on release the value goes to the registered listener.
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
import com.ellero.client.utils.DensityUtils;

public class VolumeProgress extends View {
    public Paint unselectedTickPaint, tickDotPaint, progressArcPaint, backgroundArcPaint, labelPaint, valuePaint;
    public Canvas canvas;

    public int selectedColor;
    public int unselectedTickColor;
    public int backgroundColor;
    public int tickStart;

    public int arcStrokeWidth;
    public int tickStrokeWidth;
    public int tickLength;
    public int tickOffset;
    public int dotRadius;
    public int textOffset;

    public int maxValue;

    public int currentValue = 0;
    /**
     * Anchor value for a drag: each move computes the new value from this plus the total angle
     * since touch-down, not from the previous move.
     */
    public int valueAtTouchDown = 0;
    public float touchDownX, touchDownY;

    public int centerX, centerY;

    public int valueTextColor;

    public interface OnVolumeChooseLinstener {
        void onVolumeChosen(int value);
    }

    public OnVolumeChooseLinstener onChooseListener;

    public VolumeProgress(Context context) {
        this(context, null);
    }

    public VolumeProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VolumeProgress(Context mContext, @Nullable AttributeSet attrs, int defStyle) {
        super(mContext, attrs, defStyle);

        // Index 0 feeds selectedColor, 1 backgroundColor, 2 valueTextColor, 3 unselectedTickColor
        // and 4 maxValue, which defaults to 200; each falls back to its literal when the attribute
        // is absent.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.VolumeProgressBar, 0, 0);
        selectedColor = typedArray.getColor(0, Color.parseColor("#FFCCDD"));
        unselectedTickColor = typedArray.getColor(3, Color.parseColor("#fff7fa"));
        backgroundColor = typedArray.getColor(1, Color.parseColor("#fff5f8"));
        valueTextColor = typedArray.getColor(2, Color.parseColor("#ff5991"));
        maxValue = typedArray.getInteger(4, 200);
        typedArray.recycle();

        tickStrokeWidth = DensityUtils.dip2px(mContext, 1);
        tickLength = DensityUtils.dip2px(mContext, 8);
        tickOffset = DensityUtils.dip2px(mContext, 4);
        dotRadius = DensityUtils.dip2px(mContext, 3);
        textOffset = DensityUtils.dip2px(mContext, 10);
        arcStrokeWidth = DensityUtils.dip2px(getContext(), 2);
        // Arcs are inset by tickLength + tickOffset, so ticks drawn from x 0 to tickLength sit
        // outside the outer arc with about tickOffset between them.
        tickStart = tickLength + tickOffset;
        initPaints();
    }

    public final void initPaints() {
        unselectedTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unselectedTickPaint.setStyle(Paint.Style.STROKE);
        unselectedTickPaint.setStrokeWidth(tickStrokeWidth);
        unselectedTickPaint.setColor(unselectedTickColor);

        tickDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickDotPaint.setStyle(Paint.Style.FILL);
        tickDotPaint.setColor(selectedColor);

        progressArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressArcPaint.setStyle(Paint.Style.STROKE);
        progressArcPaint.setStrokeWidth(arcStrokeWidth);
        progressArcPaint.setColor(selectedColor);

        backgroundArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundArcPaint.setStyle(Paint.Style.FILL);
        backgroundArcPaint.setColor(backgroundColor);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextSize(dpToPx(10));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(Color.parseColor("#FFCCDD"));

        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setTextSize(dpToPx(30));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setColor(valueTextColor);

    }

    /**
     * drawTicks runs last because it rotates the canvas 9 degrees per tick, 189 degrees in all,
     * while the arcs and text are drawn unrotated.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas = canvas;
        drawArcs();
        drawLabels();
        drawTicks();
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
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float currentX = event.getX();
        float currentY = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // An anchor is set only when none is held; ACTION_UP resets it to (0, 0), so a
                // touch at exactly (0, 0) also reads as no anchor.
                if (touchDownX == 0 && touchDownY == 0) {
                    touchDownX = currentX;
                    touchDownY = currentY;
                    valueAtTouchDown = currentValue;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (touchDownX == 0 && touchDownY == 0) {
                    touchDownX = currentX;
                    touchDownY = currentY;
                    valueAtTouchDown = currentValue;
                } else {
                    // The angle is unsigned, 0 to 180, so x alone picks the direction: right of
                    // the touch-down point adds, left or level subtracts. The factor 1.2 makes 150
                    // degrees span the whole range; 45 degrees with maxValue 200 gives 45 * 1.2 /
                    // 180 * 200 = 60.
                    int degreesMoved = calculateAngle(currentX, currentY);
                    float d = degreesMoved * 1.2f / 180f * maxValue;
                    if (currentX > touchDownX) {
                        currentValue = (int) (valueAtTouchDown + d);
                        if (currentValue >= maxValue)
                            currentValue = maxValue;
                    } else {
                        currentValue = (int) (valueAtTouchDown - d);
                        if (currentValue <= 0)
                            currentValue = 0;
                    }

                    invalidate();
                }
                break;

            case MotionEvent.ACTION_UP:
                touchDownX = touchDownY = 0;
                if (onChooseListener != null)
                    onChooseListener.onVolumeChosen(currentValue);
                break;
        }

        // Returning true for every event keeps the move and up events of a gesture coming to this
        // view.
        return true;
    }

    // Angle at the center between the touch-down point and the current point (law of cosines)
    public final int calculateAngle(float currentX, float currentY) {
        // c is center-to-current, b center-to-anchor and a anchor-to-current; acos yields 0 to 180
        // degrees, truncated to int. With the anchor left of center and the finger above it at the
        // same distance r, a = r√2, the cosine is 0 and the result 90. A point exactly at the
        // center makes the quotient NaN, which the cast turns into 0.
        double c = Math.sqrt((currentX - centerX) * (currentX - centerX) + (currentY - centerY) * (currentY - centerY));
        double b = Math.sqrt((touchDownX - centerX) * (touchDownX - centerX) + (touchDownY - centerY) * (touchDownY - centerY));
        double a = Math.sqrt((touchDownX - currentX) * (touchDownX - currentX) + (touchDownY - currentY) * (touchDownY - currentY));

        double arcA = Math.acos((b * b + c * c - a * a) / (2 * b * c));
        double angleA = 180 * arcA / Math.PI;
        return (int) angleA;
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
        invalidate();
    }

    /**
     * EXACTLY keeps the given size, AT_MOST caps it at 800 px and UNSPECIFIED uses 800; AT_MOST
     * 1080 gives 800, AT_MOST 600 gives 600.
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
                result = Math.min(800, size);
                break;

            case MeasureSpec.UNSPECIFIED:
                result = 800;
        }
        return result;
    }

    public final void drawTicks() {
        canvas.save();
        int degrees = (int) ((currentValue / (float) maxValue) * 180);
        // Only multiples of 9 draw, 21 ticks from 0 to 180. Each is a horizontal line at the left
        // edge at mid-height, after which the canvas turns 9 degrees clockwise about the center,
        // so the ticks sweep from left over the top to right.
        for (int i = 0; i <= 180; i++) {
            if (i % 9 == 0) {
                if (currentValue == 0 || i > degrees) {
                    canvas.drawLine(tickStart - tickOffset, getHeight() / 2, tickStart - tickOffset - tickLength, getHeight() / 2, unselectedTickPaint);
                    canvas.rotate(9, getWidth() / 2, getHeight() / 2);
                } else {
                    // Only the last selected tick gets the dot, inside the arc at tickStart +
                    // textOffset; with degrees 90, i = 90 qualifies since 99 > 90, while i = 81
                    // gives exactly 90 and does not.
                    if (i + 9 > degrees) {
                        canvas.drawCircle(tickStart + textOffset, getHeight() / 2, dotRadius, tickDotPaint);
                    }

                    canvas.drawLine(tickStart - tickOffset, getHeight() / 2, tickStart - tickOffset - tickLength, getHeight() / 2, progressArcPaint);
                    canvas.rotate(9, getWidth() / 2, getHeight() / 2);
                }
            }
        }

    }

    public final void drawLabels() {
        canvas.save();
        canvas.drawText("MIN", getWidth() / 4, getHeight() - 50, labelPaint);
        canvas.drawText("MAX", getWidth() / 4 * 3, getHeight() - 50, labelPaint);
        Rect bounds = new Rect();
        valuePaint.getTextBounds(String.valueOf(currentValue), 0, String.valueOf(currentValue).length(), bounds);
        // The baseline is shifted so the text bounds center on mid-height; bounds top -40 and
        // bottom 0 on an 800 px view put the baseline at 400 - 0 + 20 = 420, so the text spans 380
        // to 420.
        canvas.drawText(String.valueOf(currentValue), getWidth() / 2, getHeight() / 2 - bounds.bottom + bounds.height() / 2, valuePaint);
    }

    public final void drawArcs() {
        canvas.save();
        // The outer arc is stroked in the selected color; the inner one, inset by one stroke
        // width, is filled and closes along the chord between its ends. Starting at 135 degrees
        // and sweeping 270 clockwise leaves the 90-degree gap at the bottom.
        RectF backgroundArcRect = new RectF(tickStart, tickStart, getWidth() - tickStart, getHeight() - tickStart);
        RectF progressArcRect = new RectF(tickStart + arcStrokeWidth, tickStart + arcStrokeWidth, getWidth() - tickStart - arcStrokeWidth, getHeight() - tickStart - arcStrokeWidth);
        canvas.drawArc(backgroundArcRect, 135, 270, false, progressArcPaint);
        canvas.drawArc(progressArcRect, 135, 270, false, backgroundArcPaint);
    }

    public final int dpToPx(float dp) {
        Resources r = getContext().getResources();
        // Adding 0.5 before the cast rounds to nearest; 10 dp at density 2.75 gives 27.5 + 0.5 =
        // 28 px.
        return (int) (dp * r.getDisplayMetrics().density + 0.5);
    }

    public void setOnVolumeChooseLinstener(OnVolumeChooseLinstener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }
}

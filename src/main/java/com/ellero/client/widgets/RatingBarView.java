/*
 * Divides the width into five equal cells and draws a ten-point star path in each one. Stars with
 * an index below starCount are filled with one colour and the rest with another. setStar only
 * stores the count and requests a redraw.
 */
package com.ellero.client.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Five stars in a row, the first starCount of them filled.
 */
public class RatingBarView extends View {
    /**
     * Any value works: 0 or less fills no star, and 5 or more fills all of them.
     */
    public int starCount;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path star = new Path();

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** animation: the stars are drawn at once either way. */
    public void setStar(int starCount, boolean animation) {
        this.starCount = starCount;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outer radius is half the smaller of cell width and view height, so the stars fit
        // both ways, e.g. a 500x60 view gives cell 100 and r 30.
        float cell = getWidth() / 5f, r = Math.min(cell, getHeight()) / 2f;
        for (int i = 0; i < 5; i++) {
            // One Path object is reused for every star, so it is reset first.
            star.reset();
            for (int p = 0; p < 10; p++) {
                // Ten vertices 36 degrees apart, starting straight up at -90 degrees, alternating
                // between the outer radius and 0.4 of it for the inner points.
                double a = Math.PI / 5 * p - Math.PI / 2;
                float len = p % 2 == 0 ? r : r * 0.4f;
                float x = cell * i + cell / 2 + (float) (len * Math.cos(a)), y = getHeight() / 2f + (float) (len * Math.sin(a));
                if (p == 0) star.moveTo(x, y);
                else star.lineTo(x, y);
            }
            star.close();
            paint.setColor(i < starCount ? Color.parseColor("#ffc107") : Color.parseColor("#e0e0e0"));
            canvas.drawPath(star, paint);
        }
    }
}

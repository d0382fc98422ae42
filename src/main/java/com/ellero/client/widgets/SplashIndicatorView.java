/*
 * Draws page dots for a ViewPager: each page is an outlined circle except the selected one, which
 * is a filled pill activeGap wide. setViewPager takes only a pager whose adapter has at least one
 * page and registers a listener that stores the selected index and invalidates. Measuring and
 * drawing both read the page count from the adapter and skip their own work until a pager is set.
 */
package com.ellero.client.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.ellero.client.utils.DensityUtils;

/**
 * 启动页的指示器
 */

public class SplashIndicatorView extends View {
    public Paint strokePaint;

    public Paint fillPaint;

    public ViewPager viewPager;

    public float dotSize;
    public float dotGap;
    public float strokeWidth;
    public float activeGap;

    /**
     * Stored as a float but set only from whole page indices, so the equality test in drawDots
     * matches exactly one dot.
     */
    public float position = 0;

    public Context context;

    public SplashIndicatorView(Context context) {
        this(context,null);
    }

    public SplashIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SplashIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initSizesAndPaints();
    }

    public final void initSizesAndPaints(){

        dotSize = DensityUtils.dip2px(context,8);
        dotGap = DensityUtils.dip2px(context,5);
        strokeWidth = DensityUtils.dip2px(context,0.5f);
        activeGap = DensityUtils.dip2px(context,16);
        strokePaint = new Paint();
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.parseColor("#406afe"));
        strokePaint.setStyle(Paint.Style.STROKE);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.parseColor("#406afe"));
        fillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null) return;
        drawDots(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (viewPager == null) return;
        int count = viewPager.getAdapter().getCount();
        // Row width is (count-1) dots and gaps plus one pill plus both stroke edges; with 8, 5, 16
        // and 0.5 px and three pages that is 16 + 10 + 16 + 1 = 43 px, height 9 px.
        int width = (int)((count - 1) * dotSize + (count - 1) * dotGap + activeGap + 2 * strokeWidth);
        int height = (int)(dotSize + 2 * strokeWidth);
        setMeasuredDimension(width,height);
    }

    public final void drawDots(Canvas canvas){
        int count = viewPager.getAdapter().getCount();
        float centerY = getHeight() / 2;
        for(int i = 0; i < count; i++) {
            // Dots after the selected one are pushed right by activeGap - dotSize to make room for
            // the pill; with the sizes above and page 1 selected, dot 2 moves from 30.5 to 38.5.
            float cx = i * dotSize + i * dotGap + dotSize / 2 + strokeWidth;
            if (position < i) {
                cx = cx - dotSize + activeGap;
            }
            if (position == i) {
                // Pill edges are truncated to int and the corner radius is half the height, so
                // both ends are round.
                int left = (int)(cx - dotSize / 2);
                canvas.drawRoundRect(
                        new RectF(
                                left,
                                0,
                                (int)(left + activeGap),
                                getHeight()
                        ),
                        getHeight() / 2,
                        getHeight() / 2,
                        fillPaint
                );
            } else {
                canvas.drawCircle(cx, centerY, dotSize / 2, strokePaint);
            }
        }
    }

    /**
     * Set the view pager as the data source
     * @param viewPager The data source
     */
    public void setViewPager(ViewPager viewPager){
        // A pager without an adapter or pages is ignored, and any earlier pager is kept.
        if (viewPager == null) return;
        if (viewPager.getAdapter() == null) return;
        if (viewPager.getAdapter().getCount() == 0) return;
        this.viewPager = viewPager;
        // Only onPageSelected acts, so the pill jumps on selection rather than following the
        // scroll.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                position = i;
                invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        invalidate();
    }
}

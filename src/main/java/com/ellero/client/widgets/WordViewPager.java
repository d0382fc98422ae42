/*
 * Extends ViewPager so that swiping between pages stays off until setPagingEnabled(true), and
 * drags that are not moving right can be swallowed before they reach the pager. dispatchTouchEvent
 * compares each move's x with the last one passed on to set draggingRight, and drops the event
 * when nextCanScroll is false.
 */
package com.ellero.client.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class WordViewPager extends ViewPager {
    /**
     * Defaults to false, so intercept and touch handling return false and the pager does not page
     * by swipe until enabled.
     */
    public boolean pagingEnabled = false;

    public WordViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WordViewPager(Context context) {
        super(context);

    }

    public float lastTouchX;
    public boolean draggingRight = false;
    public boolean nextCanScroll;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = ev.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                if ((ev.getX() - lastTouchX) > 0) {
                    draggingRight = true;
                } else {
                    draggingRight = false;
                    // Swallow leftward drags unless the next page may be shown
                    if (!nextCanScroll)
                        return true;
                }
                // Swallowed moves return before this line, so lastTouchX keeps the last passed-on
                // x and the next move compares against it.
                lastTouchX = ev.getX();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public boolean isDraggingRight() {
        return draggingRight;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    public void setNextIsCanScrollbleLeft(boolean b) {
        nextCanScroll = b;
    }

    public void setNextIsCanScrollbleRight(boolean b) {
    }

    public void setNextIsCanScrollble(boolean b) {
        nextCanScroll = b;
    }
}

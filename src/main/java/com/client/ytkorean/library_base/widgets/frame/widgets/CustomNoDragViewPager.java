/*
 * A ViewPager whose swipe paging is off by default; while disabled it ignores all touches, but
 * switchPage and setCurrentItem still change pages from code.
 */
package com.client.ytkorean.library_base.widgets.frame.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomNoDragViewPager extends ViewPager {

    public boolean pagingEnabled = false;

    public CustomNoDragViewPager(Context context) {
        super(context);
    }


    public CustomNoDragViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short-circuit skips ViewPager's handling entirely when disabled, and returning false
        // lets child views keep receiving the touch stream.
        return this.pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return this.pagingEnabled && super.onTouchEvent(ev);
    }

    public void setPagingEnabled(boolean b) {
        this.pagingEnabled = b;
    }

    public void switchPage(int position, boolean smoothScroll) {
        setCurrentItem(position, smoothScroll);
    }

}

/*
 * A NestedScrollView meant to hold a tall child whose nested scrolling list sits below a header.
 * When the list scrolls the content up, onNestedPreScroll first moves this view until it reaches
 * maxScroll, and only the remainder goes to the list. onScrollChanged reports to the listener on
 * each scroll whether that end has been reached.
 */
package com.client.ytkorean.module_experience.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Scroll view whose header scrolls away before a nested list scrolls; it is sticky once scrolled
 * to its end, and tells the listener the sticky state on every scroll.
 */
public class StickyNestedScrollLayout extends NestedScrollView {
    public Function1<? super Boolean, Unit> onStickyChangeListener;

    public StickyNestedScrollLayout(@NonNull Context context) {
        super(context);
    }

    public StickyNestedScrollLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStickyChangeListener(Function1<? super Boolean, Unit> listener) {
        onStickyChangeListener = listener;
    }

    /**
     * True only at the very top (scrollY 0).
     */
    public boolean isAtTop() {
        return getScrollY() == 0;
    }

    public void scrollToTop() {
        smoothScrollTo(0, 0);
    }

    /**
     * How far this view can scroll: its first child's height minus its own, or 0 when there is no
     * child or the child is shorter. Content 2000 tall in an 800 view gives 1200.
     */
    public final int maxScroll() {
        return getChildCount() == 0 ? 0 : Math.max(0, getChildAt(0).getHeight() - getHeight());
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        int room = maxScroll() - getScrollY();
        // Positive dy moves the content up. This view takes as much as it has room for and marks
        // it consumed, so the list gets only the rest: dy 50 with room 30 scrolls this view 30 and
        // leaves 20. Downward moves, and upward ones once the room is used up, go to
        // NestedScrollView's own handling.
        if (dy > 0 && room > 0) {
            int step = Math.min(dy, room);
            scrollBy(0, step);
            consumed[1] = step;
        } else {
            super.onNestedPreScroll(target, dx, dy, consumed, type);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Called for every scroll change, not just when the state flips, so the listener may
        // receive the same value many times.
        if (onStickyChangeListener != null) onStickyChangeListener.invoke(t >= maxScroll());
    }
}

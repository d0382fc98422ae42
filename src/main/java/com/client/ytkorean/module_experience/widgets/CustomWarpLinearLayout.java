/*
 * Measuring does the row breaking and saves the rows in the rows field. Layout then walks those
 * saved rows and only positions (and, with isFull, stretches) their children. Layout therefore
 * depends on the last measure pass, and both setters call requestLayout so a change goes through
 * measuring again.
 */
package com.client.ytkorean.module_experience.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays children out left to right, wrapping to a new row when one is full. Rows are placed left
 * (grivate 0), centred (1) or right (2); with isFull the spare width of a row is shared by its
 * children.
 */
public class CustomWarpLinearLayout extends ViewGroup {
    public int grivate;
    public boolean isFull;
    public final List<List<View>> rows = new ArrayList<>();

    public CustomWarpLinearLayout(Context context) {
        super(context);
    }

    public CustomWarpLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGrivate(int grivate) {
        this.grivate = grivate;
        requestLayout();
    }

    public void setIsFull(boolean isFull) {
        this.isFull = isFull;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The usable width for children excludes horizontal padding.
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Rebuilt on each measure, because onLayout reads rows.
        rows.clear();
        List<View> row = new ArrayList<>();
        int used = 0, height = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children are left out of both the rows and the layout.
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A child wraps only if the row already has one, so a child wider than the whole width
            // still gets a row of its own. With width 300 and children 120, 120 and 100, the third
            // would need 340 and starts a second row.
            if (!row.isEmpty() && used + child.getMeasuredWidth() > width) {
                rows.add(row);
                row = new ArrayList<>();
                height += rowHeight;
                used = rowHeight = 0;
            }
            row.add(child);
            used += child.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        if (!row.isEmpty()) rows.add(row);
        // The height is the sum of each row's tallest child plus vertical padding.
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        // The width is taken from the spec as given, while resolveSize fits the content height to
        // the height spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l - getPaddingLeft() - getPaddingRight(), top = getPaddingTop();
        for (List<View> row : rows) {
            int used = 0, rowHeight = 0;
            for (View v : row) used += v.getMeasuredWidth();
            // With isFull the spare width is split evenly by integer division, and the remainder
            // stays at the right; spare 62 over 3 children gives each 20 more.
            int spare = width - used, extra = isFull ? spare / row.size() : 0;
            // With isFull the row starts at the padding, since the spare space is spread among the
            // children. Otherwise grivate 1 shifts the row by half the spare and 2 by all of it.
            int left = getPaddingLeft() + (isFull ? 0 : grivate == 1 ? spare / 2 : grivate == 2 ? spare : 0);
            for (View v : row) {
                int w = v.getMeasuredWidth() + extra;
                // Re-measures at the stretched width with EXACTLY specs so the child fills the
                // bounds it is given.
                if (extra > 0) v.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(v.getMeasuredHeight(), MeasureSpec.EXACTLY));
                v.layout(left, top, left + w, top + v.getMeasuredHeight());
                left += w;
                rowHeight = Math.max(rowHeight, v.getMeasuredHeight());
            }
            top += rowHeight;
        }
    }
}

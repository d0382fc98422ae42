package com.ellero.client.widgets;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopLinearSmoothScroller extends LinearSmoothScroller {

    protected TopLinearSmoothScroller(Context context) {
        // The parent reads the display metrics from this context.
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        // Scrolls so the target item lines up with the top of the list.
        return SNAP_TO_START;
    }
}

package com.ellero.client.widgets;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopLinearSmoothScroller extends LinearSmoothScroller {

    protected TopLinearSmoothScroller() {
        // Passes a null Context to the parent constructor.
        super(null);
    }

    @Override
    public int getVerticalSnapPreference() {
        // Scrolls so the target item lines up with the top of the list.
        return SNAP_TO_START;
    }
}

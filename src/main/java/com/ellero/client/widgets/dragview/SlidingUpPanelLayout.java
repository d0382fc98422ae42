/*
 * Stores the panel state and makes the last child gone or visible to match it; nothing here drags
 * or animates the panel.
 */
package com.ellero.client.widgets.dragview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Frame whose last child is the panel: shown at the bottom when COLLAPSED, gone when HIDDEN.
 */
public class SlidingUpPanelLayout extends FrameLayout {
    /**
     * The initial value leaves child visibility unchanged; it only has an effect once
     * setPanelState is called.
     */
    public PanelState panelState = PanelState.COLLAPSED;

    public SlidingUpPanelLayout(Context context) {
        super(context);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PanelState getPanelState() {
        return panelState;
    }

    public void setPanelState(PanelState state) {
        panelState = state;
        // The panel is looked up again on each call. With no children, getChildAt(-1) returns null
        // and only the state is stored.
        View panel = getChildAt(getChildCount() - 1);
        if (panel != null) panel.setVisibility(state == PanelState.HIDDEN ? GONE : VISIBLE);
    }

    public enum PanelState {COLLAPSED, HIDDEN}
}

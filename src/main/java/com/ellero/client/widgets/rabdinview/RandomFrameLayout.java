package com.ellero.client.widgets.rabdinview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layer the floating views (RandomView, LiuxingView) sit in and remove themselves from.
 */
public class RandomFrameLayout extends FrameLayout {
    /**
     * Only the XML constructor exists, so it can only be inflated from a layout.
     */
    public RandomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

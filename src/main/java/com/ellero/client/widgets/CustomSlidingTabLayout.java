/*
 * Subclass of SlidingTabLayout that adds no behaviour; its one constructor passes the XML context
 * and attributes straight to the parent.
 */
package com.ellero.client.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

public class CustomSlidingTabLayout extends SlidingTabLayout {

    public CustomSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

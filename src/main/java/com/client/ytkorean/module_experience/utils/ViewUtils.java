package com.client.ytkorean.module_experience.utils;

import android.view.View;

public class ViewUtils {

    /** The height the view wants, measured even before it is laid out. */
    public static int getViewHeight(View view) {
        // Both specs are unspecified, so the width is unbounded; text does not wrap, and wrapped
        // content can measure shorter than it shows.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredHeight();
    }
}

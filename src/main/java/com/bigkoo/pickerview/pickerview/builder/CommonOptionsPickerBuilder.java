/*
 * Stores the context and the two layout resource ids, and build passes them unchanged to the
 * CommonOptionsPickerView constructor. Each call to build makes a new picker with its own dialog,
 * so one builder can produce several independent pickers.
 */
package com.bigkoo.pickerview.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.pickerview.view.CommonOptionsPickerView;

/** Builds an options picker whose wheels come from optionsLayout, shown inside baseLayout. */
public class CommonOptionsPickerBuilder {
    private final Context context;
    private final int optionsLayout;
    private final int baseLayout;

    public CommonOptionsPickerBuilder(Context context, int optionsLayout, int baseLayout) {
        this.context = context;
        this.optionsLayout = optionsLayout;
        this.baseLayout = baseLayout;
    }

    public CommonOptionsPickerView build() {
        return new CommonOptionsPickerView(context, optionsLayout, baseLayout);
    }
}

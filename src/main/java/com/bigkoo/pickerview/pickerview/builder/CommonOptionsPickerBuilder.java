package com.bigkoo.pickerview.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.pickerview.view.CommonOptionsPickerView;

/**
 * Builds an options picker from an options layout (its wheels, btnSubmit, btnCancel) placed in a
 * base layout (content_container).
 */
public class CommonOptionsPickerBuilder {
    public Context context;
    public int optionsLayout;
    public int baseLayout;

    public CommonOptionsPickerBuilder(Context context, int optionsLayout, int baseLayout) {
        this.context = context;
        this.optionsLayout = optionsLayout;
        this.baseLayout = baseLayout;
    }

    public CommonOptionsPickerView build() {
        return new CommonOptionsPickerView(context, optionsLayout, baseLayout);
    }
}

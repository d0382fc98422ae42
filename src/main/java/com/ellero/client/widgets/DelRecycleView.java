/*
 * RecyclerView subclass with no added behaviour; its two constructors only forward to the parent,
 * so it can be created in code or inflated from XML.
 */
package com.ellero.client.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class DelRecycleView extends RecyclerView {

    public DelRecycleView(Context context) {
        super(context);
    }

    public DelRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

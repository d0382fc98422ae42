/*
 * Scales the fling velocity before RecyclerView handles it; scale starts at 1, which leaves flings
 * unchanged, and setScale applies to every later fling.
 */
package com.ellero.client.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose fling speed is multiplied by a scale.
 */
public class FlingRecycleView extends RecyclerView {
    public double scale = 1;

    public FlingRecycleView(Context context) {
        super(context);
    }

    public FlingRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Both axes are multiplied and then truncated toward zero, e.g. velocityX 1000 with scale
        // 0.5 gives 500, and a scale of 0 gives 0 on both axes.
        return super.fling((int) (velocityX * scale), (int) (velocityY * scale));
    }
}

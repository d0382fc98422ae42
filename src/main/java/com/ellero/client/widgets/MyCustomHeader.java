/*
 * Header for the PtrFrameLayout pull-to-refresh library: a full-width TextView whose text is
 * swapped as the frame reports each stage of a refresh.
 */
package com.ellero.client.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Pull-to-refresh header: one hint line that follows the refresh states.
 */
public class MyCustomHeader extends FrameLayout implements PtrUIHandler {
    public TextView hintView;

    public MyCustomHeader(Context context) {
        this(context, null);
    }

    public MyCustomHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        hintView = new TextView(context);
        hintView.setGravity(Gravity.CENTER);
        hintView.setTextColor(Color.parseColor("#afafaf"));
        // LayoutParams take pixels, so the 60dp height is converted first.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        addView(hintView, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        // Reset and prepare both show the pull hint, so every new pull starts from the same text.
        hintView.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        hintView.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        hintView.setText("正在刷新");
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        hintView.setText("刷新完成");
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        // Only while the finger is down in the prepare state: once the pulled distance reaches the
        // refresh offset the release hint appears, and pulling back below that offset brings the
        // pull hint back.
        if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
            hintView.setText(indicator.getCurrentPosY() >= indicator.getOffsetToRefresh() ? "释放刷新" : "下拉刷新");
        }
    }
}

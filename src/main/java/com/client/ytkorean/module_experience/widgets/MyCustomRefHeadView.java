/*
 * Pull-to-refresh header for a PtrFrameLayout: on creation it inflates its layout, finds the
 * animal image and the hint text, and starts the image's frame animation, which keeps running
 * through every phase. The frame then calls it through PtrUIHandler, and only the text changes:
 * the pull prompt on prepare, the refreshing text on begin and the completion text on complete.
 */
package com.client.ytkorean.module_experience.widgets;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.client.ytkorean.module_experience.R;
import com.dreamliner.ptrlib.PtrFrameLayout;
import com.dreamliner.ptrlib.PtrUIHandler;
import com.dreamliner.ptrlib.indicator.PtrIndicator;

public class MyCustomRefHeadView extends FrameLayout implements PtrUIHandler {

    public ImageView alpacaView;
    public TextView hintView;

    public MyCustomRefHeadView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.refrensh_headview_module, this, true);
        alpacaView = findViewById(R.id.iv_alpaca);
        hintView = findViewById(R.id.tv_hint);
        // The cast requires the image's background in the layout to be an AnimationDrawable;
        // starting it only when idle avoids restarting a running animation.
        AnimationDrawable anim = (AnimationDrawable) alpacaView.getBackground();
        if (!anim.isRunning())
            anim.start();
    }

    public MyCustomRefHeadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        hintView.setText(getContext().getString(R.string.pull_to_refresh));
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        hintView.setText(getContext().getString(R.string.refreshing));
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        hintView.setText(getContext().getString(R.string.refresh_complete));
    }

    /**
     * Reset and position changes keep the last hint text; the next prepare call overwrites it.
     */
    @Override
    public void onUIReset(PtrFrameLayout frame) {
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
    }
}

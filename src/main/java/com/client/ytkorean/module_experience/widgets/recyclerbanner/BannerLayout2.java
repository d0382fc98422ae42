/*
 * Forwards each settled page change of BannerLayout to a callback that can be set or replaced at
 * any time.
 */
package com.client.ytkorean.module_experience.widgets.recyclerbanner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * BannerLayout that reports each new page to a callback.
 */
public class BannerLayout2 extends BannerLayout {
    public scrollChangeCallback callback;

    public BannerLayout2(Context context) {
        super(context);
    }

    public BannerLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(scrollChangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPageChanged(int position) {
        // With no callback set, page changes are dropped; otherwise the position comes straight
        // from BannerLayout's scroll listener.
        if (callback != null) callback.onScrollChange(position);
    }

    public interface scrollChangeCallback {
        void onScrollChange(int position);
    }
}

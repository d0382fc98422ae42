/*
 * A click listener that passes a click on to onNoDoubleClick only when at least 500 ms have passed
 * since the last click it passed on.
 */
package com.client.ytkorean.library_base.utils;

import android.view.View;

public abstract class NoDoubleClickListener implements View.OnClickListener { private static final int MIN_CLICK_DELAY_TIME = 500; public long lastClickTime = 0;  
    public abstract void onNoDoubleClick(View v);

    @Override
    public synchronized void onClick(View v) {
        long curClickTime = System.currentTimeMillis();
        // Rejected clicks leave lastClickTime unchanged. After a click at 1000, clicks at 1300 and
        // 1400 are dropped and a click at 1500 is passed on.
        if ((curClickTime - lastClickTime) < MIN_CLICK_DELAY_TIME) {
            // 超过点击间隔后再将lastClickTime重置为当前点击时间
            return;
        }
        lastClickTime = curClickTime;
        onNoDoubleClick(v);
    }
}

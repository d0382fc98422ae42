package com.ellero.client.utils;

public class ClickUtils {

    public static final int MIN_CLICK_DELAY_TIME = 500;
    public static long lastClickTime;

    /** True when enough time has passed since the last accepted click. */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Rejected clicks do not move lastClickTime. Steady tapping still passes one click every
        // 500 ms.
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}

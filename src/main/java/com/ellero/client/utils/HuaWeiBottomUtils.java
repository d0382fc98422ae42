package com.ellero.client.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class HuaWeiBottomUtils {

    /** Height of the navigation bar now shown at the bottom of the screen, 0 when there is none. */
    public static int getNavigationBarHeight(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics shown = new DisplayMetrics();
        display.getRealMetrics(real);
        display.getMetrics(shown);
        // The real metrics include the system bars and the app metrics do not. Example: 2340 -
        // 2208 = 132 px. Max keeps the result from going below 0.
        return Math.max(0, real.heightPixels - shown.heightPixels);
    }
}

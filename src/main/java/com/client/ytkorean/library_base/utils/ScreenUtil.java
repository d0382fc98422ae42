/*
 * Reports the default display's width and height in pixels. Each method gets the WindowManager
 * from the context and fills a Point through Display.getSize.
 */
package com.client.ytkorean.library_base.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

public class ScreenUtil {

    /**
     * Display.getSize first appeared in API 13, which this annotation names.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Point size = new Point();
        // getSize gives the area available to the app, which can leave out system decoration such
        // as the navigation bar.
        wm.getDefaultDisplay().getSize(size);
        return size.x;

    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        return size.y;
    }

}

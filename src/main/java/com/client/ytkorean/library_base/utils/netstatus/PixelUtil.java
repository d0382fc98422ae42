/*
 * Converts scaled pixels to whole pixels using the display's scaled density, taken from the static
 * appContext when one has been set and from system resources otherwise.
 */
package com.client.ytkorean.library_base.utils.netstatus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;

public class PixelUtil {
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public static int spToPx(float sp) {
        boolean useSystemResources;
        if (appContext == null) {
            useSystemResources = true;
        } else {
            useSystemResources = false;
        }

        float scaledDensity = (float)(useSystemResources ? Resources.getSystem().getDisplayMetrics().scaledDensity : appContext.getResources().getDisplayMetrics().scaledDensity);
        // Adding 0.5 before truncating rounds to nearest: 10sp at density 2.75 is 27.5, giving 28.
        return (int)(sp * scaledDensity + 0.5F);
    }
}

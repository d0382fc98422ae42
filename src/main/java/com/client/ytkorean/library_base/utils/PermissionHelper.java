/*
 * Keeps static maps from request code to success and failure Runnables. handlePermissionResult
 * acts only on request codes that have a success entry. It posts the success Runnable to the main
 * looper when every permission was granted, and otherwise the failure Runnable.
 */
package com.client.ytkorean.library_base.utils;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.Hashtable;
import java.util.Map;

public class PermissionHelper { 
    /**
     * Hashtable synchronizes each single map call and rejects null keys and null values.
     */
    public static Map<Integer, Runnable> successCallbacks = new Hashtable<>();
    public static Map<Integer, Runnable> failureCallbacks = new Hashtable<>();
    public static int requestCode = 0;

    public static void handlePermissionResult(int requestCode,
                                              @NonNull String[] permissions,
                                              @NonNull int[] grantResults) {
        if (successCallbacks.containsKey(requestCode)) {
            // An empty result array counts as a failure, and so does any single denied entry. For
            // example, {GRANTED, DENIED} posts the failure callback, and {} posts it too.
            boolean result = (grantResults.length != 0);
            for (int g : grantResults) {
                if (g == PackageManager.PERMISSION_DENIED) result = false;
            }

            if (result) {
                // Posting through a main-looper Handler runs the callback on the UI thread,
                // whichever thread delivered the result.
                new Handler(Looper.getMainLooper()).post(successCallbacks.get(requestCode));
            } else {
                new Handler(Looper.getMainLooper()).post(failureCallbacks.get(requestCode));
            }
            successCallbacks.remove(PermissionHelper.requestCode);
            failureCallbacks.remove(PermissionHelper.requestCode);
        }
    }
}

/*
 * Runs a Runnable once the given runtime permissions are held, asking for them when needed.
 * runOnPermissionGranted stores both runnables under the current mRequestCode in two static maps,
 * asks the activity, then advances the counter. The activity must forward its
 * onRequestPermissionsResult to the static method here, which posts one runnable to the main
 * looper and drops both. Runnables always run through a main-looper Handler, never inline.
 */
package com.ellero.client.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Hashtable;
import java.util.Map;

//使用Handler切换线程
public class PermissionHelper {
    //定于一个全局的map对象，用来记录传递过来的requestCode和运行时权限申请成功或失败的两个方法
    public static Map<Integer, Runnable> mRunnableOnPermissionGranted = new Hashtable<>();
    /**
     * Keyed by the same request codes as the granted map; the two entries are added and removed
     * together.
     */
    public static Map<Integer, Runnable> mRunnableOnPermissionDenied = new Hashtable<>();
    //基准值
    public static int mRequestCode = 0;

    public static boolean isPermissionGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            int val = ContextCompat.checkSelfPermission(context, permission);
            // One denied permission is enough for false; an empty permission list gives true.
            if (val == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                                  @NonNull int[] grantResults) {

        // Request codes not stored here are ignored.
        if (mRunnableOnPermissionGranted.containsKey(requestCode)) {
            // An empty result array, as when the request was interrupted, counts as denied.
            boolean granted = grantResults.length != 0;
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    granted = false;
                    break;
                }
            }
            if (granted) {
                new Handler(Looper.getMainLooper()).post(mRunnableOnPermissionGranted.get(requestCode));
            } else {
                new Handler(Looper.getMainLooper()).post(mRunnableOnPermissionDenied.get(requestCode));
            }
            // Removing both entries means a code is handled only once; a repeat result for it
            // fails the containsKey check.
            mRunnableOnPermissionGranted.remove(requestCode);
            mRunnableOnPermissionDenied.remove(requestCode);
        }
    }

    public static void runOnPermissionGranted(Activity activity, Runnable runnableOnPermissionGranted,
                                              Runnable runnableOnPermissionDenied, String... permissions) {

        if (!isPermissionGranted(activity, permissions)) {
            mRunnableOnPermissionGranted.put(mRequestCode, runnableOnPermissionGranted);
            mRunnableOnPermissionDenied.put(mRequestCode, runnableOnPermissionDenied);
            ActivityCompat.requestPermissions(activity, permissions, mRequestCode);
            // Advanced after each request so concurrent requests get distinct keys, starting from
            // 0.
            mRequestCode++;
        } else {
            // Posted rather than called, so even when permissions are already held the runnable
            // runs later on the main thread.
            new Handler(Looper.getMainLooper()).post(runnableOnPermissionGranted);
        }
    }

}

/*
 * Shows toast messages through one shared Toast, so a new message cancels the one still on screen
 * instead of waiting behind it. The string overloads drop empty text, and the resource-id
 * overloads resolve the id and pass the string on to them, so every path ends in showToast.
 */
package com.ellero.client.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {

    /**
     * Holds the last toast shown; showToast cancels it before making the next one.
     */
    public static Toast mToast;

    /**
     * 显示toast Toast。LENGTH_SHORT ,Toast.LENGTH_LONG
     */
    public static void showToast(Context context, String msg, int flg) {
        if (context == null) {
            return;
        }
        try {
            if (mToast != null) {
                mToast.cancel();
            }
            // Uses the application context, so the toast kept in mToast holds no reference to the
            // caller's context; the text is set after creation.
            mToast = Toast.makeText(context.getApplicationContext(), "", flg);
            mToast.setText(msg);
            mToast.show();
        } catch (Exception e) {
            // Used if showing fails, for example on a thread without a Looper: the toast is shown
            // from the main thread instead.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * 显示toast ,长显示Toast.LENGTH_LONG
     */
    public static void showToastLong(Context context, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        showToast(context, msg, Toast.LENGTH_LONG);
    }

    /**
     * 显示toast ,短显示Toast.LENGTH_SHORT
     */
    public static void showToastShort(Context context, String msg) {

        if (TextUtils.isEmpty(msg)) {
            return;
        }
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * 显示toast ,长显示Toast.LENGTH_LONG
     */
    public static void showToastLong(Context context, int msg) {
        // context must be non-null here, since it is used for the lookup before showToast's null
        // check is reached.
        showToastLong(context, context.getResources().getString(msg));
    }

    /**
     * 显示toast ,短显示Toast.LENGTH_SHORT
     */
    public static void showToastShort(Context context, int msg) {
        showToastShort(context, context.getResources().getString(msg));
    }


}

package com.client.ytkorean.module_experience.utils;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.fragment.app.Fragment;

/** The notice after a live class is reserved, or when a reserved one starts (then content says so). */
public class ShowFlowDialogUtils {

    public static void showFlowDialog(Fragment fragment, boolean liveStarted, String content) {
        // getActivity() is null when the fragment is not attached.
        showFlowDialog(fragment.getActivity(), liveStarted, content);
    }

    public static void showFlowDialog(Activity activity, boolean liveStarted, String content) {
        new AlertDialog.Builder(activity)
                .setMessage(liveStarted ? content : "预约成功")
                .setPositiveButton("知道了", null)
                .show();
    }
}

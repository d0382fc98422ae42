/*
 * Builds explicit ACTION_SEND intents aimed at the single package QQ_PACKAGE. Each one carries
 * either a local picture, as a content URI from the app's file provider, or plain text built from
 * bundle fields. The Fragment overload works through its host activity.
 */
package com.ellero.client.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

/** Shares to the QQ app through its share screen; params use the QQ share keys. */
public class QQShareUtils {

    public static final String QQ_PACKAGE = "com.tencent.mobileqq";

    public static void SharePicToQQ(Context context, String path) {
        // The path becomes a content URI under the package name plus .fileprovider. The read grant
        // lets the receiving app open that URI, and NEW_TASK lets a non-Activity context start it.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*").setPackage(QQ_PACKAGE)
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path)))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** req_type 5 shares the picture at imageLocalUrl; otherwise title, summary and targetUrl as text. */
    public static void ShareToQQ(Activity activity, Bundle params) {
        // A missing req_type counts as 1, so the bundle is shared as text.
        if (params.getInt("req_type", 1) == 5) {
            SharePicToQQ(activity, params.getString("imageLocalUrl"));
            return;
        }
        // title and targetUrl have no default, so a missing one is written as the word null.
        // summary falls back to empty, e.g. title A and targetUrl u with no summary give A, an
        // empty line, then u.
        String text = params.getString("title") + "\n" + params.getString("summary", "") + "\n" + params.getString("targetUrl");
        activity.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(QQ_PACKAGE)
                .putExtra(Intent.EXTRA_TEXT, text));
    }

    public static void ShareToQQ(Fragment fragment, Bundle params) {
        // The fragment's host activity serves as the context that starts the share.
        ShareToQQ(fragment.getActivity(), params);
    }
}

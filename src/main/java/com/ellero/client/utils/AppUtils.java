/*
 * Reads the app's own version name, and starts installing an APK by passing the system installer a
 * content URI from the app's file provider.
 */
package com.ellero.client.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.ellero.client.common.MyApplication;

import java.io.File;

public class AppUtils {

    /** The app's version name, e.g. "1.2.0". */
    public static String getVersion() {
        MyApplication app = MyApplication.getInstance();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of this app's own package yields an empty string, so callers get a
            // string either way.
            return "";
        }
    }

    /** Hands the downloaded APK to the package installer. */
    public static void installationApk(Context context, File apk) {
        // The authority must match a file provider declared as the package name plus
        // .fileprovider; a file outside that provider's configured paths makes getUriForFile
        // throw.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-Activity context start the installer, and the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}

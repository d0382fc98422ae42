/*
 * Checks whether other apps are present, either by looking up a package name or by asking whether
 * any activity handles a custom link.
 */
package com.ellero.client.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class IsInstallWeChatOrAliPay {

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    /** The PTE app is there when something answers its link (the one ChooseLexiconActivity opens). */
    public static boolean isPteAvilible(Context context) {
        // Nothing is launched here: resolveActivity only asks the package manager which activity
        // would answer, and null means none would.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://open/vip"))
                .resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * getPackageInfo throws NameNotFoundException when the named package is not installed, and
     * that becomes false.
     */
    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

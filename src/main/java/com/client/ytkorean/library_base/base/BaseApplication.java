package com.client.ytkorean.library_base.base;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Application base: the app-wide switches and the signed-in state the screens read.
 */
public class BaseApplication extends Application {

    /**
     * Null until onCreate runs; isNetworkAvailable and the guards below depend on it.
     */
    public static BaseApplication instance;
    /** WeChat handle; the WeChat callback activity hands its intents to it. */
    public static IWXAPI wxApi;
    /** API host set: 0 local, 1 test, 2 production. */
    public static int environment = 2;
    /** The signed-in user's token, sent with every API call; empty when signed out. */
    public static String token = "";
    public static boolean skipVersionCheck;
    public static boolean hideBottomBar;
    public static boolean hideWebShare;
    public static boolean shareSwitch;
    public static boolean useAlternateShare;
    /** Store-review build: purchase entries do nothing. */
    public static boolean isAudit;
    public static boolean isDebug;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static boolean isLogin() {
        // A null token counts as signed out, the same as an empty one.
        return !TextUtils.isEmpty(token);
    }

    /** True when signed in; otherwise opens the log-in screen and returns false. */
    public static boolean checkLogin(Context context) {
        if (isLogin()) {
            return true;
        }
        // The first path segment, main, picks the route group that ARouter$$Root$$app registers.
        ARouter.getInstance().build("/main/ONELOGIN").navigation(context);
        return false;
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No service and no active network both mean offline; a network that is not connected also
        // counts as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The app keeps no state that holds back event handling; these guards always pass. */
    public static boolean isInitialized() {
        // False only before onCreate has set instance.
        return instance != null;
    }

    public static boolean isAppActive() {
        return isInitialized();
    }

    public static boolean isForeground() {
        return isInitialized();
    }

    public static boolean isAvailable() {
        return isInitialized();
    }

    public static boolean shouldHandleLoadMore() {
        return isInitialized();
    }
}

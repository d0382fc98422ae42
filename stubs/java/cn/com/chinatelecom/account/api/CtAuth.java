// Stand-in for the China Telecom account SDK (used by OneLogin): a sign-in service not rebuilt; members the app calls.
package cn.com.chinatelecom.account.api;

import android.os.Handler;
import android.os.Looper;

public class CtAuth {
    public static final Handler mHandler = new Handler(Looper.getMainLooper());
}

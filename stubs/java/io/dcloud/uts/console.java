// Stand-in for the DCloud UTS runtime (io.dcloud.uts): a host not rebuilt; members the app's Kotlin calls, written from its callers.
package io.dcloud.uts;

import android.util.Log;

import java.util.Arrays;

public class console {
    public static void log(Object... args) {
        Log.i("console", args.length == 1 ? String.valueOf(args[0]) : Arrays.toString(args));
    }
}

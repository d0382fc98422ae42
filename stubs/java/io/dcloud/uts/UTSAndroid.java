// Stand-in for the DCloud UTS runtime (io.dcloud.uts): a host not rebuilt; members the app's Kotlin calls, written from its callers.
package io.dcloud.uts;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;

import java.lang.reflect.Field;
import java.util.Map;

/** The app context, the resumed activity (the uni-app page) and the app id (this package). */
public class UTSAndroid {

    public static Context getAppContext() {
        return ActivityThread.currentApplication();
    }

    public static Activity getUniActivity() {
        try {
            Field records = ActivityThread.class.getDeclaredField("mActivities");
            records.setAccessible(true);
            for (Object record : ((Map<?, ?>) records.get(ActivityThread.currentActivityThread())).values()) {
                Field field = record.getClass().getDeclaredField("activity");
                field.setAccessible(true);
                Activity activity = (Activity) field.get(record);
                if (activity.isResumed()) {
                    return activity;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getAppId() {
        return getAppContext().getPackageName();
    }
}

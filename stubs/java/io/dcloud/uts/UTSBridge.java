// Stand-in for the DCloud UTS runtime (io.dcloud.uts): a host not rebuilt; members the app's Kotlin calls, written from its callers.
package io.dcloud.uts;

import java.util.ArrayList;
import java.util.List;

/** Keeps objects handed to JS; the returned id is the object's handle. */
public class UTSBridge {
    private static final List<Object> instances = new ArrayList<>();

    public static synchronized int registerJavaScriptClassInstance(Object instance) {
        instances.add(instance);
        return instances.size() - 1;
    }

    /** The host's side: the object behind a handle. */
    public static synchronized Object getJavaScriptClassInstance(int id) {
        return instances.get(id);
    }
}

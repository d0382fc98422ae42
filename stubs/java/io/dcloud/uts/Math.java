// Stand-in for the DCloud UTS runtime (io.dcloud.uts): a host not rebuilt; members the app's Kotlin calls, written from its callers.
package io.dcloud.uts;

/** JS Math on UTS numbers. */
public class Math {
    public static Number max(Number... values) {
        double max = Double.NEGATIVE_INFINITY;
        for (Number value : values) max = java.lang.Math.max(max, value.doubleValue());
        return max;
    }
}

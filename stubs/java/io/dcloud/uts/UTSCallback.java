// Stand-in for the DCloud UTS runtime (io.dcloud.uts): a host not rebuilt; members the app's Kotlin calls, written from its callers.
package io.dcloud.uts;

/** A JS function handed to Kotlin; fnJS caches the Kotlin function made for it. */
public abstract class UTSCallback {
    public Object fnJS;

    public abstract Object invoke(Object... args);
}

// Stand-in for the DCloud UTS runtime (io.dcloud.uts): a host not rebuilt; members the app's Kotlin calls, written from its callers.
package io.dcloud.uts;

public class UTSObject {
}

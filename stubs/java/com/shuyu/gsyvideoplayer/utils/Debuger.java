// Stand-in for GSYVideoPlayer: not served by any registry; members the app calls, written from its callers.
package com.shuyu.gsyvideoplayer.utils;

/** The stand-in writes no debug log, so there is nothing to switch off. */
public class Debuger {
    public static void disable() {
    }
}

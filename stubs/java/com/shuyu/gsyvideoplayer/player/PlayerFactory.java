// Stand-in for GSYVideoPlayer: not served by any registry; members the app calls, written from its callers.
package com.shuyu.gsyvideoplayer.player;

/** The stand-in has one engine (android.media.MediaPlayer), so the choice is not kept. */
public class PlayerFactory {
    public static void setPlayManager(Class<?> playManager) {
    }
}

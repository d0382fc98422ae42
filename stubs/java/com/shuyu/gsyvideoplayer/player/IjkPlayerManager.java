// Stand-in for GSYVideoPlayer: not served by any registry; members the app calls, written from its callers.
package com.shuyu.gsyvideoplayer.player;

/** Names ijkplayer as the engine; the stand-in always plays through android.media.MediaPlayer. */
public class IjkPlayerManager {
    public static void setLogLevel(int level) {
    }
}

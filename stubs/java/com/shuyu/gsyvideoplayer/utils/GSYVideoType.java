// Stand-in for GSYVideoPlayer: not served by any registry; members the app calls, written from its callers.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int TEXTURE = 0;

    /** Scaling mode of the picture; the stand-in always fills its container. */
    public static void setShowType(int type) {
    }

    /** Video is drawn on a TextureView. */
    public static int getRenderType() {
        return TEXTURE;
    }
}

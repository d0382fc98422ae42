// Stand-in for GSYVideoPlayer: not served by any registry; members the app calls, written from its callers.
package com.shuyu.gsyvideoplayer.model;

/** An ijkplayer option; the MediaPlayer used here takes none. */
public class VideoOptionModel {
    /**
     * The arguments are dropped in this stub; GSYVideoPlayer's model keeps them for ijkplayer.
     */
    public VideoOptionModel(int category, String name, int value) {
    }
}

// Stand-in for the DCloud uni-app runtime (io.dcloud): a host not rebuilt; members the app calls, written from its callers.
package io.dcloud.media.video.ijkplayer;

/** View ids of the runtime's video player layout; this app carries no such layout, so none is set. */
public class VideoR {
    public static int VIDEO_IJK_ID_LL_BOTTOM_BAR;
}

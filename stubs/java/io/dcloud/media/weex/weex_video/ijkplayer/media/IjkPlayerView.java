// Stand-in for the DCloud uni-app runtime (io.dcloud): a host not rebuilt; members the app calls, written from its callers.
package io.dcloud.media.weex.weex_video.ijkplayer.media;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.VideoView;

/** The runtime's inner player: a video view in the activity it is attached to. */
public class IjkPlayerView extends FrameLayout {
    private final Activity mAttachActivity;
    public final VideoView mVideoView;
    public boolean fullscreen;

    public IjkPlayerView(Activity activity) {
        super(activity);
        mAttachActivity = activity;
        mVideoView = new VideoView(activity);
        addView(mVideoView);
    }

    public boolean isFullscreen() {
        return fullscreen;
    }
}

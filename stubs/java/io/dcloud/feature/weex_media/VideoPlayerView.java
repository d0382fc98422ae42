// Stand-in for the DCloud uni-app runtime (io.dcloud): a host not rebuilt; members the app calls, written from its callers.
package io.dcloud.feature.weex_media;

import android.app.Activity;
import android.widget.FrameLayout;

import io.dcloud.media.weex.weex_video.ijkplayer.media.IjkPlayerView;

/** The runtime's <video> component: holds the inner player and the source it plays. */
public class VideoPlayerView extends FrameLayout {
    private final IjkPlayerView mPlayerView;
    private String mUrl;
    public String rate = "1.0";

    public VideoPlayerView(Activity activity, String url) {
        super(activity);
        mUrl = url;
        mPlayerView = new IjkPlayerView(activity);
        addView(mPlayerView);
        mPlayerView.mVideoView.setVideoPath(url);
    }

    public void playbackRate(String rate) {
        this.rate = rate;
    }
}

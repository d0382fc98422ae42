// Stand-in for the DCloud uni-app runtime (io.dcloud): a host not rebuilt; members the app calls, written from its callers.
package io.dcloud.feature.weex_media;

import android.content.Context;
import android.widget.FrameLayout;

public class VideoPlayerView extends FrameLayout {
    public VideoPlayerView(Context context) {
        super(context);
    }
}

// Stand-in for the DCloud uni-app runtime (io.dcloud): a host not rebuilt; members the app calls, written from its callers.
package io.dcloud.media.weex.weex_video.ijkplayer.media;

import android.content.Context;
import android.widget.FrameLayout;

public class IjkPlayerView extends FrameLayout {
    public IjkPlayerView(Context context) {
        super(context);
    }
}

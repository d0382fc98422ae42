// Stand-in for GSYVideoPlayer: not served by any registry; members the app calls, written from its callers.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

/** Holds the one MediaPlayer shared by the players, and the player now showing it. */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private MediaPlayer mediaPlayer;
    private StandardGSYVideoPlayer player;
    private boolean prepared;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /**
     * The options are dropped because this stub plays through android.media.MediaPlayer, whereas
     * the library applies them to its ijkplayer engine.
     */
    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
    }

    public void setSpeed(float speed, boolean soundTouch) {
        if (prepared) mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
    }

    public static void onPause() {
        if (INSTANCE.prepared && INSTANCE.mediaPlayer.isPlaying()) INSTANCE.mediaPlayer.pause();
    }

    public static void onResume(boolean seek) {
        if (INSTANCE.prepared && !INSTANCE.mediaPlayer.isPlaying()) INSTANCE.mediaPlayer.start();
    }

    public static void releaseAllVideos() {
        INSTANCE.release();
        INSTANCE.player = null;
    }

    /** Leaves the window fullscreen if a player is in it; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        return INSTANCE.player != null && INSTANCE.player.exitWindowFullscreen();
    }

    public void prepare(StandardGSYVideoPlayer player, String url, Surface surface) throws Exception {
        release();
        this.player = player;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setSurface(surface);
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
            player.onVideoPrepared();
        });
        mediaPlayer.setOnCompletionListener(mp -> player.onVideoCompletion());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            player.onVideoError();
            return true;
        });
        mediaPlayer.setDataSource(url);
        mediaPlayer.prepareAsync();
    }

    public void setDisplay(Surface surface) {
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    public MediaPlayer getPlayer() {
        return prepared ? mediaPlayer : null;
    }

    private void release() {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = null;
        prepared = false;
    }
}

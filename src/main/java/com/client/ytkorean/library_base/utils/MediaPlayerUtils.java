/*
 * Holds one MediaPlayer. LoopOnCompletion restarts that player when playback completes and then
 * switches it to looping; it does nothing while the utils' player is still null.
 */
package com.client.ytkorean.library_base.utils;

import android.media.MediaPlayer;

public class MediaPlayerUtils { public MediaPlayer mediaPlayer; public static MediaPlayer getMediaPlayer(MediaPlayerUtils utils) { return utils.mediaPlayer; }

    public static class LoopOnCompletion implements MediaPlayer.OnCompletionListener { public MediaPlayerUtils utils; @Override public void onCompletion(MediaPlayer player) { if (MediaPlayerUtils.getMediaPlayer(utils) == null) { return; } MediaPlayerUtils.getMediaPlayer(utils).start(); MediaPlayerUtils.getMediaPlayer(utils).setLooping(true);} }
}

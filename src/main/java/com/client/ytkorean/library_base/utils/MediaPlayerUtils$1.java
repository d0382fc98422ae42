package com.client.ytkorean.library_base.utils;

import android.media.MediaPlayer;

/**
 * Restarts the stored player rather than the callback argument; utils must be assigned before use,
 * since only a null player is tolerated.
 */
public class MediaPlayerUtils$1 implements MediaPlayer.OnCompletionListener { public MediaPlayerUtils utils; @Override public void onCompletion(MediaPlayer player) { if (MediaPlayerUtils.getMediaPlayer(utils) == null) { return; } MediaPlayerUtils.getMediaPlayer(utils).start(); MediaPlayerUtils.getMediaPlayer(utils).setLooping(true);} }

package com.client.ytkorean.library_base.utils;

import android.media.MediaPlayer;

/**
 * Returns the field as is; it may be null, and the completion listener checks for that.
 */
public class MediaPlayerUtils { public MediaPlayer mediaPlayer; public static MediaPlayer getMediaPlayer(MediaPlayerUtils utils) { return utils.mediaPlayer; }}

/*
 * Plays audio through one MediaPlayer kept in a lazily created singleton. Each play method first
 * rebuilds the player if it was released and then resets it, so a new call replaces the current
 * source and listeners. The variants differ in source type, in preparing synchronously or
 * asynchronously, in setting a playback speed and in routing output to the speaker. stopPlayAudio
 * and clearPlayer release the player and null the field, and the next play call builds a new one
 * through getMediaPlayer.
 */
package com.ellero.client.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;

import java.io.IOException;

/**
 * 播放音频 客户端
 */

public class MyMediaPlayerUtil {
    public static MyMediaPlayerUtil mSingleton;

    public MediaPlayer mediaPlayer;

    public MyMediaPlayerUtil() {
        getMediaPlayer();
    }

    /**
     * The synchronized block runs only while no instance exists, and the inner null check stops
     * two threads that both passed the outer check from each building an instance.
     */
    public static MyMediaPlayerUtil getInstance() {
        if (mSingleton == null) {
            synchronized (MyMediaPlayerUtil.class) {

                if (mSingleton == null) {
                    mSingleton = new MyMediaPlayerUtil();
                }

            }
        }

        return mSingleton;
    }


    /**
     * Prepares asynchronously, so the method returns at once and the prepared listener starts
     * playback later; only IOException is caught, and it is printed without starting playback.
     */
    public void PlayAudio(String path, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mediaPlayer == null) {
            getMediaPlayer();
        }
        // reset puts the player back in its idle state, which setDataSource requires; without it,
        // a player that already has a source rejects the new one with IllegalStateException.
        mediaPlayer.reset();

        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(path);

            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer arg0) {

                    mediaPlayer.start();

                }
            });

            mediaPlayer.setOnCompletionListener(onCompletionListener);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void PlayAudio(AssetFileDescriptor fileName, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mediaPlayer == null) {
            getMediaPlayer();
        }
        mediaPlayer.reset();
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Reads only the byte range the descriptor covers, starting at its offset, rather than
            // the whole file.
            mediaPlayer.setDataSource(fileName.getFileDescriptor(), fileName.getStartOffset(), fileName.getLength());

            mediaPlayer.prepare();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer arg0) {

                    mediaPlayer.start();

                }
            });

            mediaPlayer.setOnCompletionListener(onCompletionListener);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Never calls start, so the caller's onPreparedListener must start playback once asynchronous
     * preparation finishes; sudu is applied only on API 23 and above.
     */
    public void PlayAudioAsync(String path, float sudu, MediaPlayer.OnPreparedListener onPreparedListener, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mediaPlayer == null) {
            getMediaPlayer();
        }
        mediaPlayer.reset();

        try {
            mediaPlayer.setDataSource(path);

            mediaPlayer.prepareAsync();

            if (Build.VERSION.SDK_INT >= 23) {
                // 改变倍速
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(sudu));
            }

            mediaPlayer.setOnPreparedListener(onPreparedListener);

            mediaPlayer.setOnCompletionListener(onCompletionListener);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Prepares synchronously, blocking the caller, and then starts at once; for example, sudu 1.5
     * plays at one and a half times normal speed on API 23 and above, and at normal speed below
     * it.
     */
    public void PlayAudio(String path, final float sudu, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mediaPlayer == null) {
            getMediaPlayer();
        }
        mediaPlayer.reset();

        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();

            if (Build.VERSION.SDK_INT >= 23) {
                // 改变倍速
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(sudu));
            }

            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(onCompletionListener);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void PlayAudio(String path, MediaPlayer.OnPreparedListener onPreparedListener, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mediaPlayer == null) {
            getMediaPlayer();
        }
        mediaPlayer.reset();

        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(onCompletionListener);

            mediaPlayer.setOnPreparedListener(onPreparedListener);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void PlayAudioMusic(String path, MediaPlayer.OnCompletionListener onCompletionListener, Context context) {
        if (mediaPlayer == null) {
            getMediaPlayer();
        }
        mediaPlayer.reset();

        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();


            AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

            // Speakerphone is turned off when Bluetooth A2DP or a wired headset is on and turned
            // on otherwise; this changes the device-wide audio route, not only this player's
            // output.
            if (audioManager.isBluetoothA2dpOn() || audioManager.isWiredHeadsetOn()) {
                audioManager.setSpeakerphoneOn(false);
            } else {
                audioManager.setSpeakerphoneOn(true);
            }

            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(onCompletionListener);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the player only while it is playing; a paused or finished player is kept for the
     * next play call, and any exception is swallowed.
     */
    public void stopPlayAudio() {
        if (mediaPlayer != null) {

            try {
                if (mediaPlayer.isPlaying()) {

                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;

                }
            } catch (Exception e) {

            }

        }
    }


    public void PlayAudioMusic(String path, float sudu, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mediaPlayer == null) {
            getMediaPlayer();
        }
        mediaPlayer.reset();

        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();

            if (Build.VERSION.SDK_INT >= 23) {
                // 改变倍速
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(sudu));
            }

            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(onCompletionListener);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Combines the speaker routing and the speed change; both are applied after prepare and before
     * start.
     */
    public void PlayAudioMusic(String path, float sudu, MediaPlayer.OnCompletionListener onCompletionListener, Context context) {
        if (mediaPlayer == null) {
            getMediaPlayer();
        }
        mediaPlayer.reset();

        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();


            AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

            if (audioManager.isBluetoothA2dpOn() || audioManager.isWiredHeadsetOn()) {
                audioManager.setSpeakerphoneOn(false);
            } else {
                audioManager.setSpeakerphoneOn(true);
            }


            if (Build.VERSION.SDK_INT >= 23) {
                // 改变倍速
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(sudu));
            }

            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(onCompletionListener);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void clearPlayer() {
        if (mediaPlayer != null) {
            try {
                // stop throws IllegalStateException when the player was never prepared, and
                // catching it lets reset and release still run.
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * The returned instance becomes unusable once stopPlayAudio or clearPlayer releases it, so
     * callers should fetch it again rather than keep it.
     */
    public MediaPlayer getMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        return mediaPlayer;
    }
}

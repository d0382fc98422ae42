package com.ellero.client.utils;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.widget.ImageView;

import com.ellero.client.R;

import java.io.IOException;

/** Plays one audio at a time while its button runs a frame animation. */
public class AnimUtils {

    public static AnimUtils instance;

    public MediaPlayer player;
    public ImageView playingView;
    public int stopRes;

    public static AnimUtils getInstance() {
        if (instance == null) {
            instance = new AnimUtils();
        }
        return instance;
    }

    /** Plays url (a link or a file path) while view runs animRes; view shows stopRes when it ends or is stopped. */
    public void startPlayAnim(ImageView view, int animRes, String url, int stopRes) {
        // Releases any earlier player and resets its button first, so only one audio plays and
        // only one button animates at a time.
        clear();
        playingView = view;
        this.stopRes = stopRes;
        view.setImageResource(animRes);
        if (view.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) view.getDrawable()).start();
        }
        player = new MediaPlayer();
        // Playback starts only once the source is prepared, because prepareAsync returns before
        // the data is ready.
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(mp -> clear());
        player.setOnErrorListener((mp, what, extra) -> {
            // Returning true marks the error as handled, so the completion listener is not called
            // as well.
            clear();
            return true;
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            // A bad source resets the button at once instead of leaving it animating.
            clear();
        }
    }

    /** The short sound of a right or a wrong answer. */
    public void playRightSound(Activity activity, boolean right) {
        MediaPlayer sound = MediaPlayer.create(activity, right ? R.raw.answer_right : R.raw.answer_wrong);
        if (sound != null) {
            // Each sound releases itself when done. It is not kept in player, so it never stops
            // the audio playing there.
            sound.setOnCompletionListener(MediaPlayer::release);
            sound.start();
        }
    }

    /** Stops what plays and puts its button back. */
    public void clear() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (playingView != null) {
            playingView.setImageResource(stopRes);
            playingView = null;
        }
    }
}

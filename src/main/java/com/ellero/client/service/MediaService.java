/*
 * Plays a MusicInfo playlist on one MediaPlayer whose state the play, advance and pause methods
 * and the binder share. play prepares asynchronously, the prepared listener starts the clip unless
 * paused, and the completion listener schedules advance on the main-thread handler, which replays
 * the word or moves on, looping until paused.
 */
package com.ellero.client.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.ellero.client.IMediaService;
import com.ellero.client.common.Constants;
import com.ellero.client.event.HomePlayAnimEvent;
import com.ellero.client.module.MusicInfo;
import com.ellero.client.module.radio.ChangePlayWordEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 背词电台播放服务：按播放列表依次播放单词发音，每词播放 Constants.SP.radioLoopTime 遍，
 * 两遍之间停 radioIntervalTime + 1 秒。
 */
public class MediaService extends Service {
    public List<MusicInfo> list = new ArrayList<>();
    public int index = -1;
    /**
     * Finished plays of the current word; advance compares it with the loop count, and manual
     * jumps reset it.
     */
    public int played;
    public boolean prepared;
    public boolean paused = true;
    public MediaPlayer player;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept in one field so removeCallbacks cancels the same Runnable that postDelayed queued; a
     * new this::advance would be another object.
     */
    public Runnable advance = this::advance;

    @Override
    public void onCreate() {
        super.onCreate();
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            // A pause that arrives during asynchronous preparation keeps the clip silent.
            if (!paused) {
                mp.start();
            }
        });
        // An interval of 2 waits (2 + 1) * 1000 = 3000 ms before advance runs.
        player.setOnCompletionListener(mp -> handler.postDelayed(advance, (Constants.SP.radioIntervalTime + 1) * 1000L));
    }

    public boolean play(int position) {
        if (position < 0 || position >= list.size()) {
            return false;
        }
        // Drops a pending advance so a jump made during the gap is not followed by another move.
        handler.removeCallbacks(advance);
        index = position;
        prepared = false;
        paused = false;
        try {
            // setDataSource is accepted only in the idle state, which reset restores from any
            // state.
            player.reset();
            player.setDataSource(list.get(position).audioAm);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().post(new ChangePlayWordEvent(position, list.get(position).songId));
        EventBus.getDefault().post(new HomePlayAnimEvent(true));
        return true;
    }

    public void advance() {
        if (list.isEmpty()) {
            return;
        }
        // With radioLoopTime 3, the first two completions make played 1 and 2 and replay the word;
        // the third makes it 3, resets it and moves on. Values under 1 count as 1, and the modulo
        // wraps the last entry to entry 0.
        if (++played < Math.max(1, Constants.SP.radioLoopTime)) {
            play(index);
        } else {
            played = 0;
            play((index + 1) % list.size());
        }
    }

    public boolean pause() {
        paused = true;
        handler.removeCallbacks(advance);
        // Skips player.pause while preparing or in the gap, when the player is not started.
        if (prepared && player.isPlaying()) {
            player.pause();
        }
        EventBus.getDefault().post(new HomePlayAnimEvent(false));
        return true;
    }

    @Override
    public void onDestroy() {
        pause();
        player.release();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public IMediaService.Stub binder = new IMediaService.Stub() {
        @Override
        public boolean canPlayIndex(int index) {
            played = 0;
            return play(index);
        }

        @Override
        public int getAudioSessionId() {
            return player.getAudioSessionId();
        }

        @Override
        public MusicInfo getCurrentMusic() {
            return index < 0 ? null : list.get(index);
        }

        @Override
        public int getDuration() {
            return prepared ? player.getDuration() : 0;
        }

        @Override
        public int getIndex() {
            return index;
        }

        @Override
        public void getPlayList(List<MusicInfo> playlist) {
            playlist.addAll(list);
        }

        @Override
        public int getPosition() {
            return index;
        }

        @Override
        public int getProgress() {
            return prepared ? player.getCurrentPosition() : 0;
        }

        @Override
        public int getState() {
            // Reads the paused flag, so it stays 1 while preparing and between plays.
            return isPlaying() ? 1 : 0;
        }

        @Override
        public boolean isPlaying() {
            return !paused;
        }

        @Override
        public boolean isPrepared() {
            return prepared;
        }

        @Override
        public boolean next() {
            played = 0;
            return !list.isEmpty() && play((index + 1) % list.size());
        }

        @Override
        public boolean pause() {
            return MediaService.this.pause();
        }

        @Override
        public void playPrevious() {
            played = 0;
            // With 5 entries, index 0 goes to 4 and -1 to 3; Math.max avoids a modulo by zero, and
            // play(0) then rejects the empty list.
            play((index - 1 + list.size()) % Math.max(1, list.size()));
        }

        @Override
        public void release() {
            MediaService.this.pause();
        }

        @Override
        public boolean removeAt(int position) {
            if (position < 0 || position >= list.size()) {
                return false;
            }
            list.remove(position);
            // Keeps index on the same entry: with index 2, removing entry 0 makes it 1; removing
            // entry 2 also moves it to 1.
            if (position <= index) {
                index--;
            }
            return true;
        }

        @Override
        public boolean seekTo(int position) {
            if (prepared) {
                player.seekTo(position);
            }
            return prepared;
        }

        @Override
        public void setPlayList(List<MusicInfo> playlist) {
            MediaService.this.pause();
            list = new ArrayList<>(playlist);
            index = -1;
        }

        @Override
        public void setPlayMode(int value) {
        }

        @Override
        public void setRepeatMode(int value) {
            // advance reads this shared setting on every completion, so the word already playing
            // follows the new count.
            Constants.SP.radioLoopTime = value;
        }

        @Override
        public void setVolume(int value) {
            // A value of 50 becomes 0.5 on both channels.
            player.setVolume(value / 100f, value / 100f);
        }

        @Override
        public void stop() {
            MediaService.this.pause();
        }

        @Override
        public boolean togglePlayback() {
            if (paused) {
                // Restarts the word from its beginning, or entry 0 if none was chosen, because
                // play resets the player.
                play(Math.max(index, 0));
            } else {
                MediaService.this.pause();
            }
            return !paused;
        }

        @Override
        public void updateNotification(Bitmap bitmap, String singer, String musicName) {
        }
    };
}

/*
 * Plays looping background music through MediaPlayer and short effects through SoundPool, and each
 * kind has its own on/off flag. getInstance builds one shared instance on its first call and
 * returns that instance on later calls, whatever activity is passed. Both flags start false, so
 * playMedia and playSound do nothing until setOpenBgState or setOpenEffectState turns them on, and
 * turning a flag off pauses what is playing. streamMap keeps the stream IDs returned by play so
 * that pauses can reach those streams.
 */
package com.ellero.client.utils;

import android.app.Service;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.ellero.client.R;
import com.ellero.client.base.activity.BaseAudioActivity;

import java.io.IOException;
import java.util.HashMap;

public class MediaManager {
    public static MediaManager mediaManager;
    public boolean blnOpenBgSound;
    public boolean blnOpenEffectSound;

    public static MediaManager getInstance(BaseAudioActivity baseAudioActivity){
        if(mediaManager == null){
            mediaManager = new MediaManager(baseAudioActivity);
        }
        return mediaManager;
    }

    public BaseAudioActivity mActivity;
    public HashMap<Integer, MediaPlayer> mediaMap;

    /**
     * initMediaPlayer loops up to STATIC_MEDIA_TYPE_COUNT, so this array needs at least that many
     * entries.
     */
    public int[] mediaListID = {R.raw.bg_scene_1,};
    public static final int STATIC_MEDIA_TYPE_BGSOUND = 0;
    public static final int STATIC_MEDIA_TYPE_COUNT = 1;
    public final int maxStreams = 10;

    public SoundPool soundPool;
    public HashMap<Integer, Integer> soundPoolMap;
    // Latest stream ID returned by play for each sound index.
    private HashMap<Integer, Integer> streamMap = new HashMap<>();


    public final int srcQuality = 100;
    public final int soundPriority = 1;
    public final float soundSpeed = 1.0f;
    public static final int STATIC_SOUND_TYPE_DINGDONG = 0;
    public static final int STATIC_SOUND_TYPE_COUNT = 1;

    /**
     * initSoundPool loads every entry, indexes 0 to 3, no matter what STATIC_SOUND_TYPE_COUNT
     * says.
     */
    public int[] soundListID = {R.raw.b13,R.raw.b14,R.raw.b21,R.raw.b22,};

    public MediaManager(BaseAudioActivity baseAudioActivity){
        mActivity = baseAudioActivity;
        // MediaPlayer 初始化
        initMediaPlayer();

        // 声音初始化
        initSoundPool();
    }

    private void initMediaPlayer(){
        this.mediaMap = new HashMap<Integer, MediaPlayer>();
        for (int index = 0; index < STATIC_MEDIA_TYPE_COUNT; index++) {
            MediaPlayer mediaPlayer = new MediaPlayer();
            AssetFileDescriptor afd = mActivity.getResources()
                    .openRawResourceFd(mediaListID[index]);
            try {
                mediaPlayer.setDataSource(afd.getFileDescriptor(),
                        afd.getStartOffset(), afd.getLength());
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.prepare();
                afd.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mediaPlayer.setLooping(true);
            // Both channels are set to 0.05, which keeps the music quiet next to effects played at
            // stream level.
            mediaPlayer.setVolume(0.05f, 0.05f);
            mediaMap.put(index, mediaPlayer);
        }
    }
    private void initSoundPool(){
        // Allows up to ten effect streams to play at once on the music stream.
        soundPool = new SoundPool(maxStreams, AudioManager.STREAM_MUSIC, srcQuality);
        soundPoolMap = new HashMap<>();
        for (int index = 0; index < soundListID.length; index++){
            // Maps each list index to the sound ID from load. Loading runs in the background, so a
            // play call made right after construction may be silent.
            soundPoolMap.put(index, soundPool.load(mActivity, soundListID[index], 1));
        }
    }

    public void release(){
        if (this.soundPool != null) {
            this.soundPool.release();
            this.soundPool = null;
        }
        // Relies on the keys running from 0 to size minus 1, as initMediaPlayer stores them.
        for(int i = 0; i < this.mediaMap.size(); i++){
            this.mediaMap.get(i).release();
        }
        // Once the map is cleared, pauseMedia and playMedia find no player and do nothing.
        this.mediaMap.clear();
    }

    public void pauseSound(int index) {
        // Indexes beyond the loaded sounds are ignored, and so is an index that was never played,
        // since it has no stream ID.
        if (this.soundPoolMap.size() <= index) { return; }
        // pause takes a stream ID, so this uses the stream last started by play for this index.
        Integer streamId = this.streamMap.get(index);
        if (streamId != null) {
            this.soundPool.pause(streamId);
        }
    }

    public void pauseMedia(int index) {
        MediaPlayer mediaPlayer = this.mediaMap.get(index);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }

    public void playSound(int index, int loop) {
        if(!blnOpenEffectSound){
            return;
        }

        AudioManager am = (AudioManager) mActivity.getApplicationContext().getSystemService(Service.AUDIO_SERVICE);
        // Raises the device's music stream, which the background music also uses, to its maximum
        // every time an effect plays.
        am.setStreamVolume(AudioManager.STREAM_MUSIC, am.getStreamMaxVolume(AudioManager.STREAM_MUSIC), AudioManager.FLAG_PLAY_SOUND);
        float audioMaxVolumn = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Overwrites the value read just above, so the volume passed to play is always the
        // stream's maximum level.
        audioMaxVolumn =am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // loop follows SoundPool's rule: 0 plays once and -1 repeats until stopped.
        int streamId = this.soundPool.play(this.soundPoolMap.get(index),
                audioMaxVolumn, audioMaxVolumn, soundPriority, loop, soundSpeed);
        // Replaces the earlier ID, so if index 2 is played twice, pauseSound(2) pauses only the
        // second stream.
        this.streamMap.put(index, streamId);
    }

    public void playMedia(int index) {
        if (!blnOpenBgSound) {
            return;
        }
        MediaPlayer mediaPlayer = this.mediaMap.get(index);
        if (mediaPlayer != null) {
            // Starting only when not playing avoids restarting the track and resumes a paused
            // player where it stopped.
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        }
    }

    public void setOpenBgState(boolean blnOpenBgSound){
        this.blnOpenBgSound = blnOpenBgSound;
        if(!blnOpenBgSound){
            if(mediaMap != null){
                // Players stay prepared when paused, so playMedia can resume them after the flag
                // is turned back on.
                for (int i = 0; i < mediaMap.size(); i++) {
                    MediaPlayer mediaPlayer = mediaMap.get(i);
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                }
            }
        }
    }

    public void setOpenEffectState(boolean blnOpenEffectSound){
        this.blnOpenEffectSound = blnOpenEffectSound;
        if(!blnOpenEffectSound){
            if(soundPoolMap != null) {
                for (int i = 0; i < soundPoolMap.size(); i++) {
                    // Pauses the stream last played for each sound, like pauseSound.
                    pauseSound(i);
                }
            }
        }
    }
}

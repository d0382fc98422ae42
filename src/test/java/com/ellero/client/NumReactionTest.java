/*
 * Walks the number-reaction flow with a signed-in user who has granted microphone permission;
 * Robolectric's media and audio shadows give playback known lengths.
 * groupPracticedToShareCardAndStarOnIndex taps a group and lets the prepare screen pass on to
 * practice. It then answers three numbers (two in time, one timed out), checks the share card and
 * what the server stored for the session, and reopens the index to see the counts rise.
 * micRecordingNothingKeepsUserOnIndex makes the microphone read nothing and expects the index to
 * show a toast and start no screen.
 */
package com.ellero.client;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.ellero.client.ui.numreaction.NumIndexActivity;
import com.ellero.client.ui.numreaction.finish.NumShareActivity;
import com.ellero.client.ui.numreaction.practice.NumPracticeActivity;
import com.ellero.client.ui.numreaction.prepare.NumPrepareActivity;
import com.ellero.client.utils.MyRecordUitl;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Number reaction, from the index (opened by Home) through prepare and practice to the share card. */
@RunWith(RobolectricTestRunner.class)
public class NumReactionTest {

    /**
     * Driver whose activity field is the screen that tapId, speak and root act on. openIndex
     * replaces it.
     */
    AppDriver app;

    @Before
    public void signedInWithMic() throws Exception {
        app = new AppDriver();
        Application context = RuntimeEnvironment.getApplication();
        SharedPreferenceUtil.put(context, "USERPERMISS_VERSION", 1);
        SharedPreferenceUtil.put(context, "SPLASH_VERSION", 1);
        JsonObject user = new JsonObject();
        user.addProperty("uid", 7);
        user.addProperty("nickName", "小明");
        app.signIn(user);
        // The cached nickname is set directly as well, and the share card is expected to show this
        // name.
        Constants.User.nickName = "小明";
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // the countdown bar animates with the app's clock instead of running it ahead
        ShadowChoreographer.setPaused(true);
        // every recording or number played lasts 1.5 s
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
    }

    /**
     * Builds the index screen directly and gives it 500 ms to load before anything is read from
     * it.
     */
    void openIndex() throws InterruptedException {
        Application context = RuntimeEnvironment.getApplication();
        app.activity = Robolectric.buildActivity(NumIndexActivity.class, new Intent(context, NumIndexActivity.class)).setup().get();
        app.wait(500);
    }

    View root() {
        return app.activity.getWindow().getDecorView();
    }

    void tapId(int id) throws InterruptedException {
        app.activity.findViewById(id).performClick();
        app.wait(300);
    }

    /** The user reads the number into the mic (the recorder's file gets written) and taps the wave to stop. */
    void speak(boolean stop) throws Exception {
        // Creating the file at the recorder's path is all the screen needs to see the number as
        // spoken. With stop false, the recording is left running so the answer window can run out.
        new File(MyRecordUitl.filePath).createNewFile();
        if (stop) {
            app.activity.findViewById(R.id.vl_record).performClick();
            app.wait(300);
        }
    }

    @Test
    public void groupPracticedToShareCardAndStarOnIndex() throws Exception {
        openIndex();
        // Before practising, the index shows 1286 people and no stars, and after one finished
        // group both go up by one. The tapped group item is the parent of its label.
        assertEquals("1286人已练习", ((TextView) app.activity.findViewById(R.id.tv_num_people)).getText().toString());
        assertEquals("x0", ((TextView) app.activity.findViewById(R.id.tv_star_num)).getText().toString());
        ((View) AppDriver.find(root(), "3位数").getParent()).performClick();
        app.wait(100);
        assertTrue(app.follow());
        assertTrue(app.activity instanceof NumPrepareActivity);
        // The test waits just over 3 s on the prepare screen before it expects the practice screen
        // to open.
        app.wait(3100);
        assertTrue(app.follow());
        assertTrue(app.activity instanceof NumPracticeActivity);
        app.wait(500);

        // 1st number: read in time, then hear the reading and the own recording
        assertTrue(AppDriver.find(root(), "202") != null);
        speak(true);
        assertTrue(AppDriver.find(root(), "在规定时间完成回答，对下答案吧～") != null);
        tapId(R.id.iv_right_play);
        tapId(R.id.iv_my_record);
        assertFalse("获得录音失败".equals(ShadowToast.getTextOfLatestToast()));
        // 2nd number: the 4 s run out while recording
        tapId(R.id.iv_practice_next);
        speak(false);
        // 5.5 s is longer than the 4 s answer window, so the timeout message is expected.
        app.wait(5500);
        assertTrue(AppDriver.find(root(), "本次回答超时了哦~  再快点！") != null);
        // 3rd number: read in time, then finish
        tapId(R.id.iv_practice_next);
        speak(true);
        tapId(R.id.iv_practice_next);
        assertTrue(app.follow());
        assertTrue(app.activity instanceof NumShareActivity);
        app.wait(500);
        // three recordings of 1.5 s against 3 × 4 s expected
        assertTrue(AppDriver.find(root(), "本次用时 4 秒") != null);
        assertTrue(AppDriver.find(root(), "小明") != null);
        // The session is read from the server's store under the current token, inside numberExam
        // and key "1".
        JsonObject stored = app.server.sessions.get(BaseApplication.token).getAsJsonObject("numberExam").getAsJsonObject("1");
        // The three recordings add up to 3 × 1.5 s = 4.5 s, and cost keeps whole seconds, giving
        // 4. totalTime is three numbers × 4 s = 12.
        assertEquals(4, stored.get("cost").getAsInt());
        assertEquals(12, stored.get("totalTime").getAsInt());

        openIndex();
        assertEquals("1287人已练习", ((TextView) app.activity.findViewById(R.id.tv_num_people)).getText().toString());
        assertEquals("x1", ((TextView) app.activity.findViewById(R.id.tv_star_num)).getText().toString());
    }

    @Test
    public void micRecordingNothingKeepsUserOnIndex() throws Exception {
        // Every read from the microphone returns 0 shorts, so the recording holds no audio.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                return 0;
            }
        });
        openIndex();
        ((View) AppDriver.find(root(), "基础数字组合").getParent()).performClick();
        app.wait(100);
        // The empty-recording toast shows and no screen is started, so follow returns false.
        assertEquals("录音的结果为空", ShadowToast.getTextOfLatestToast());
        assertFalse(app.follow());
    }
}

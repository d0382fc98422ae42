/*
 * Drives the word-practice screen against the in-process server, with a user on lexicon 101, and
 * checks what the server stores per word afterwards. practise opens the screen for words 1001 and
 * 1002 with the given modes. choose, spell and next answer and advance the current page, and state
 * reads a word's stored status and error count. The tests cover a group through to the result and
 * clock-in card, a wrong answer, leaving and resuming, a recorded score, marking a word mastered,
 * and practising error words.
 */
package com.ellero.client;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;
import com.ellero.client.ui.practice.PracticeWordActivity;
import com.ellero.client.ui.practice.practicefinish.PracticeErrorFinishActivity;
import com.ellero.client.ui.practice.practicefinish.PracticeFinishActivity;
import com.ellero.client.ui.study.studyfinish.StudyFinishActivity;
import com.ellero.client.utils.ClickUtils;
import com.ellero.client.utils.GsonUtil;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.ellero.client.widgets.practiceview.PracticeWordView;
import com.ellero.client.widgets.practiceview.RecordView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Practise a group, its result and the clock-in card. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {

    /**
     * Driver whose activity field is the practice screen while a test runs, and then whatever
     * screen follow moves to.
     */
    AppDriver app;
    /**
     * User record shared with the server; state looks up words under it.
     */
    JsonObject user;

    @Before
    public void signedInWithBook() throws Exception {
        app = new AppDriver();
        // Every media item reports a length of 500 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        user = JsonParser.parseString("{\"uid\":\"u2\",\"nickName\":\"Lin\",\"lexiconId\":101}").getAsJsonObject();
        app.signIn(user);
        // The current book is set from the server's list entry for lexicon 101, converted through
        // JSON into the client's bean type.
        Constants.User.currentLexicon = GsonUtil.fromJson(app.server.words.listBean(user, 101).toString(),
                LexiconInfoBean.DataBean.LexiconListBean.class);
    }

    /** The practice screen as the mode screen opens it for the first group's abandon and ability. */
    PracticeWordActivity practise(Integer... modes) throws Exception {
        // Words 1001 and 1002 are practised in that order, with isReview 1. Each mode adds one
        // page per word, so modes 5 and 8 give 2 × 2 = 4 pages.
        Bundle extras = new Bundle();
        extras.putIntegerArrayList("ids", new ArrayList<>(Arrays.asList(1001, 1002)));
        extras.putInt("isReview", 1);
        extras.putIntegerArrayList("modeList", new ArrayList<>(Arrays.asList(modes)));
        return start(new Intent(RuntimeEnvironment.getApplication(), PracticeWordActivity.class).putExtras(extras));
    }

    PracticeWordActivity start(Intent intent) throws Exception {
        // setup runs the activity through resume, and the 1.5 s wait lets its pages load.
        PracticeWordActivity activity = Robolectric.buildActivity(PracticeWordActivity.class, intent).setup().get();
        app.activity = activity;
        app.wait(1500);
        return activity;
    }

    PracticeWordView page(PracticeWordActivity p) {
        // The page view at the screen's current position.
        return p.wordViews[p.currentPosition];
    }

    /**
     * The tapped option is the parent of its text, and the 300 ms wait lets the answer show.
     */
    void choose(PracticeWordActivity p, String option) throws Exception {
        ((View) AppDriver.find(page(p), option).getParent()).performClick();
        app.wait(300);
    }

    /**
     * Types the word into the page's input and confirms with the confirm button.
     */
    void spell(PracticeWordActivity p, String word) throws Exception {
        ((EditText) page(p).findViewById(R.id.et_word)).setText(word);
        app.tap(page(p), "确定");
        app.wait(300);
    }

    void next(PracticeWordActivity p) throws Exception {
        // Clearing the last click time lets this tap through even though the previous one was only
        // a few hundred milliseconds ago.
        ClickUtils.lastClickTime = 0;
        app.tap(page(p), "下一个");
        app.wait(500);
    }

    JsonObject state(int wordId) {
        return app.server.words.state(user, 101, wordId);
    }

    @Test
    public void practisingThroughTheChosenTypesShowsTheResultAndTheClockInCard() throws Exception {
        PracticeWordActivity p = practise(5, 8);
        // Mode 5 pages are answered by choosing a meaning and mode 8 pages by typing the word.
        // Each mode runs once for both words.
        assertEquals("1/4", p.tvTitle.getText().toString());
        choose(p, "v. 放弃；抛弃");
        next(p);
        choose(p, "n. 能力；才能");
        next(p);
        spell(p, "abandon");
        next(p);
        spell(p, "ability");
        next(p);
        // Both practised words end with status 2, while word 1010, which was not practised here,
        // is expected at status 1.
        assertEquals(2, state(1001).get("wordStatus").getAsInt());
        assertEquals(2, state(1002).get("wordStatus").getAsInt());
        assertEquals(1, state(1010).get("wordStatus").getAsInt());

        assertTrue(app.follow());
        PracticeFinishActivity finish = (PracticeFinishActivity) app.activity;
        // Four right answers give 100%, and finishing clears the saved progress for lexicon 101.
        assertEquals("恭喜你完成本次练习  正确率为100%", finish.tvFinishContent.getText().toString());
        assertEquals("", SharedPreferenceUtil.get(finish, "LastPracticeData101", ""));
        assertTrue(app.follow());
        StudyFinishActivity card = (StudyFinishActivity) app.activity;
        app.wait(1500);
        // Spaces, including non-breaking ones, are removed from the card text before comparing.
        assertEquals("打卡第1天", card.shareCardView.studyDayView.getText().toString().replaceAll("[\\s\u00a0]", ""));
        assertEquals("今日学习10词", card.shareCardView.studyWordNumView.getText().toString().replaceAll("[\\s\u00a0]", ""));
        // With no share target installed, the share tap shows the not-installed toast.
        card.ivShareWehchat.performClick();
        app.wait(100);
        assertEquals("您的设备还未安装该软件", ShadowToast.getTextOfLatestToast());
        // Polls for the share bitmap at most 50 times, 200 ms apart (10 s), before the save button
        // is used.
        for (int i = 0; i < 50 && card.shareBitmap == null; i++) {
            app.wait(200);
        }
        assertTrue(card.ivShareSava.isShown());
        card.ivShareSava.performClick();
        app.wait(100);
        // Saving writes the card image to savedPicPath.
        assertTrue(new File(card.savedPicPath).exists());
    }

    @Test
    public void aWrongChoiceMovesOnAndCountsTheWordAsAnError() throws Exception {
        PracticeWordActivity p = practise(5);
        // A wrong meaning for abandon still moves on to page 2 of 2.
        choose(p, "v. 吸收；吸引");
        next(p);
        assertEquals("2/2", p.tvTitle.getText().toString());
        choose(p, "n. 能力；才能");
        next(p);
        // With one wrong and one right answer, abandon gets one error and status 1 and ability
        // gets status 2, so the result reads 50%.
        assertEquals(1, state(1001).get("errors").getAsInt());
        assertEquals(1, state(1001).get("wordStatus").getAsInt());
        assertEquals(2, state(1002).get("wordStatus").getAsInt());

        assertTrue(app.follow());
        PracticeFinishActivity finish = (PracticeFinishActivity) app.activity;
        app.wait(300);
        assertEquals("恭喜你完成本次练习  正确率为50%", finish.tvFinishContent.getText().toString());
        // The first result row is marked wrong, and its checkbox is already checked.
        View row = finish.rvWordSelect.getLayoutManager().findViewByPosition(0);
        assertEquals("错误", ((TextView) row.findViewById(R.id.tv_word_status)).getText().toString());
        assertTrue(((CheckBox) row.findViewById(R.id.cb_verify)).isChecked());
    }

    @Test
    public void leavingMidwayAndContinuingResumesAtTheSameWord() throws Exception {
        PracticeWordActivity p = practise(5);
        choose(p, "v. 放弃；抛弃");
        next(p);
        // The back key opens a popup. Saving and exiting finishes the screen and stores the
        // progress under LastPracticeData101.
        p.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        app.wait(100);
        app.tap(app.popup(), "保存并退出");
        assertTrue(p.isFinishing());
        assertTrue(!"".equals(SharedPreferenceUtil.get(p, "LastPracticeData101", "")));

        // An intent with no word ids or modes resumes from the saved progress at page 2, ability.
        PracticeWordActivity resumed = start(new Intent(RuntimeEnvironment.getApplication(), PracticeWordActivity.class));
        assertEquals("2/2", resumed.tvTitle.getText().toString());
        assertEquals("ability", ((TextView) page(resumed).findViewById(R.id.tv_q_word)).getText().toString());
        choose(resumed, "n. 能力；才能");
        next(resumed);
        // Finishing the resumed practice records both words as status 2, including the one
        // answered before leaving.
        assertEquals(2, state(1001).get("wordStatus").getAsInt());
        assertEquals(2, state(1002).get("wordStatus").getAsInt());
    }

    @Test
    public void recordingAWordShowsTheScoreOfTheRecording() throws Exception {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            int t;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Fills the buffer with 16-bit little-endian samples of a 440 Hz sine at amplitude
                // 20000 and 16000 samples per second. t keeps counting across reads, so the wave
                // stays continuous. For t = 10 the angle is 10 × 2π × 440 / 16000 ≈ 1.73 rad,
                // which gives a sample of about 19,750. The i + 1 bound leaves a trailing odd byte
                // unwritten.
                for (int i = offset; i + 1 < offset + size; i += 2, t++) {
                    short s = (short) (Math.sin(t * 2 * Math.PI * 440 / 16000) * 20000);
                    data[i] = (byte) s;
                    data[i + 1] = (byte) (s >> 8);
                }
                return size;
            }
        });
        PracticeWordActivity p = practise(1);
        assertEquals("abandon", ((TextView) page(p).findViewById(R.id.tv_q_word)).getText().toString());
        RecordView record = page(p).findViewById(R.id.recordview);
        // The record button must be visible with a real height, and the record view must sit below
        // the word.
        assertTrue(record.recordButton.isShown() && record.recordButton.getHeight() > 0);
        assertTrue(record.getTop() >= page(p).findViewById(R.id.tv_q_word).getBottom());
        // The first tap starts recording and shows the wave. The second tap stops it, and the tone
        // is expected to score 85 with the matching praise.
        record.recordButton.performClick();
        app.wait(200);
        assertTrue(record.waveLine.isShown());
        record.recordButton.performClick();
        app.wait(500);
        assertEquals("85分", record.scoreText.getText().toString());
        assertEquals("哇哦，读的很棒！传说中的口语达人", record.scoreContentText.getText().toString());
        next(p);
        assertEquals("2/2", p.tvTitle.getText().toString());
    }

    @Test
    public void markingAWordAsMasteredOnAPracticePageTakesItOut() throws Exception {
        PracticeWordActivity p = practise(1);
        // The mastered button shows a toast, sets the word's status to 2 and removes its page,
        // leaving ability as page 1 of 1.
        page(p).findViewById(R.id.iv_practice_del).performClick();
        app.wait(500);
        assertEquals("已将该词标记为已掌握", ShadowToast.getTextOfLatestToast());
        assertEquals(2, state(1001).get("wordStatus").getAsInt());
        assertEquals("1/1", p.tvTitle.getText().toString());
        assertEquals("ability", ((TextView) page(p).findViewById(R.id.tv_q_word)).getText().toString());
    }

    @Test
    public void practisingTheErrorWordsTakesTheRightOnesOffTheErrorList() throws Exception {
        // Word 1003 is set up as an error word with two errors before the screen opens.
        state(1003).addProperty("wordStatus", 1);
        state(1003).addProperty("errors", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PracticeWordActivity.class)
                .putExtra("errorMode", true).putIntegerArrayListExtra("modeList", new ArrayList<>(Arrays.asList(5)));
        // In errorMode the screen is expected to load the error words, here only 1003, so it shows
        // 1/1.
        PracticeWordActivity p = start(intent);
        assertEquals("1/1", p.tvTitle.getText().toString());
        choose(p, "v. 吸收；吸引");
        next(p);
        // A right answer clears all of the word's errors, from 2 to 0, and the finish screen
        // reports one word to remove from the error list.
        assertEquals(0, state(1003).get("errors").getAsInt());
        assertTrue(app.follow());
        PracticeErrorFinishActivity finish = (PracticeErrorFinishActivity) app.activity;
        assertEquals("本次将剔除1个错词，勾选可再次加入错词本", finish.tvFinishSign.getText().toString());
    }
}

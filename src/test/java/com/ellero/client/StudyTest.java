package com.ellero.client;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;
import com.ellero.client.ui.practice.PracticeWordActivity;
import com.ellero.client.ui.practice.practicefinish.PracticeFinishActivity;
import com.ellero.client.ui.study.StudyWordDetailActivity;
import com.ellero.client.ui.study.largeword.LargeWordDetailActivity;
import com.ellero.client.ui.study.studymode.PracticeModeActivity;
import com.ellero.client.utils.GsonUtil;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J7, J8, J15, J16: study a group of new words, choose modes, the word list and a word's details. */
@RunWith(RobolectricTestRunner.class)
public class StudyTest {

    AppDriver app;
    JsonObject user;

    @Before
    public void signedInWithBook() throws Exception {
        app = new AppDriver();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        user = JsonParser.parseString("{\"uid\":\"u1\",\"nickName\":\"Lin\",\"lexiconId\":101}").getAsJsonObject();
        String token = app.server.signIn(user);
        SharedPreferenceUtil.put(RuntimeEnvironment.getApplication(), "token", token);
        BaseApplication.token = token;
        Constants.User.currentLexicon = GsonUtil.fromJson(app.server.words.listBean(user, 101).toString(),
                LexiconInfoBean.DataBean.LexiconListBean.class);
    }

    StudyWordDetailActivity study() throws Exception {
        StudyWordDetailActivity study = Robolectric.buildActivity(StudyWordDetailActivity.class, new Intent()).setup().get();
        app.activity = study;
        app.wait(1500);
        return study;
    }

    View card(StudyWordDetailActivity study) {
        return study.rvWord.getLayoutManager().findViewByPosition(study.currentPosition);
    }

    int status(int wordId) {
        return app.server.words.state(user, 101, wordId).get("wordStatus").getAsInt();
    }

    @Test
    public void studyingAGroupOfTheBookMarksKnownWordsAndGoesToModes() throws Exception {
        StudyWordDetailActivity study = study();
        assertEquals("1/10", study.tvTitle.getText().toString());
        assertTrue(AppDriver.find(card(study), "abandon") != null);

        card(study).findViewById(R.id.iv_large).performClick();
        assertEquals(LargeWordDetailActivity.class.getName(), shadowOf(study).getNextStartedActivity().getComponent().getClassName());

        card(study).findViewById(R.id.iv_master).performClick();
        app.wait(100);
        app.tap(app.popup(), "删除");
        app.wait(500);
        assertEquals(2, status(1001));
        assertEquals("1/9", study.tvTitle.getText().toString());

        app.tap(study.rvWord.getRootView(), "练习本组");
        assertTrue(app.follow());
        PracticeModeActivity modes = (PracticeModeActivity) app.activity;
        app.wait(500);
        assertTrue(((CheckBox) AppDriver.find(modes.modeList, "看词选义")).isChecked());
        assertFalse(((CheckBox) AppDriver.find(modes.modeList, "听音选义")).isChecked());
        AppDriver.find(modes.modeList, "听音选义").performClick();
        app.tap(modes.modeList.getRootView(), "开始练习");
        Intent practice = shadowOf(modes).getNextStartedActivity();
        assertEquals(PracticeWordActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals(9, practice.getIntegerArrayListExtra("ids").size());
        assertFalse(practice.getIntegerArrayListExtra("ids").contains(1001));
        assertEquals(Arrays.asList(8, 5, 3), practice.getIntegerArrayListExtra("modeList"));
    }

    @Test
    public void markingEveryWordKnownFinishesTheGroupAndTheNextStudyIsTheNextGroup() throws Exception {
        SharedPreferenceUtil.put(RuntimeEnvironment.getApplication(), "delWordNoSign", true);
        StudyWordDetailActivity study = study();
        for (int i = 0; i < 10; i++) {
            card(study).findViewById(R.id.iv_master).performClick();
            app.wait(300);
        }
        assertTrue(app.follow());
        assertTrue(app.activity instanceof PracticeFinishActivity);
        assertEquals(10, Constants.User.currentLexicon.getUserLexiconInfo().getMasterCount());
        assertEquals(10, Constants.User.currentLexicon.getUserLexiconInfo().getLearningCount());
        assertEquals("analyse", ((TextView) card(study()).findViewById(R.id.tv_word)).getText().toString());
    }
}

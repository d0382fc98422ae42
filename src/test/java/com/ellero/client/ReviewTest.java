/*
 * Covers the review and practice flows under Robolectric. The setup signs in a user who has
 * studied words 1001 to 1010 in book 101 with one practice mode, and points the app's current book
 * at the server's copy of that book. Each test opens screens with start, moves on with the
 * driver's follow, and answers practice questions through answer. answer reads each question
 * straight from the practice screen and clicks the right meaning or a wrong one. The checks then
 * look at the group status, the finish screens and what the error and collect lists show
 * afterwards.
 */
package com.ellero.client;

import android.content.Intent;
import android.view.View;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;
import com.ellero.client.module.practice.PracticeListBean;
import com.ellero.client.ui.collect.WordCollectActivity;
import com.ellero.client.ui.error.ErrorWordListActivity;
import com.ellero.client.ui.error.errorword.ErrorSettingActivity;
import com.ellero.client.ui.practice.practicefinish.PracticeErrorFinishActivity;
import com.ellero.client.ui.practice.PracticeWordActivity;
import com.ellero.client.ui.review.ReviewGroupActivity;
import com.ellero.client.ui.review.ReviewWordListActivity;
import com.ellero.client.ui.review.reviewfinish.ReviewFinishActivity;
import com.ellero.client.utils.GsonUtil;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Review a studied group, practise the error words and the collected words. */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

    AppDriver app;
    JsonObject user;

    /** A user who studied the first group of book 101 and practises with one mode, 看词选义. */
    @Before
    public void signedInAfterStudyingAGroup() throws Exception {
        app = new AppDriver();
        // Every audio lasts 500 ms, so the waits below outlast it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        com.ellero.client.common.Constants.SP.questionRight = true;
        user = JsonParser.parseString("{\"uid\":\"u3\",\"nickName\":\"Lin\",\"lexiconId\":101}").getAsJsonObject();
        app.signIn(user);
        // These ten studied words make up group 1, which the word list shows as 共10词.
        for (int id = 1001; id <= 1010; id++) {
            app.server.words.state(user, 101, id).addProperty("wordStatus", 1);
        }
        JsonArray modes = new JsonArray();
        modes.add(5);
        user.add("modes", modes);
        Constants.User.currentLexicon = GsonUtil.fromJson(app.server.words.listBean(user, 101).toString(),
                LexiconInfoBean.DataBean.LexiconListBean.class);
        // Cleared so the collect screens do not open on a book chosen in an earlier test.
        Constants.User.collectLexicon = null;
    }

    <T extends android.app.Activity> T start(Class<T> screen) throws Exception {
        // buildActivity fills in the component of the empty intent; the 1 s wait lets the screen
        // load its data.
        T activity = Robolectric.buildActivity(screen, new Intent()).setup().get();
        app.activity = activity;
        app.wait(1000);
        return activity;
    }

    View root() {
        return app.activity.getWindow().getDecorView();
    }

    /** Taps the collect mark on the row of this word. */
    void toggleCollect(String word) throws Exception {
        // Two parents up from the word's text view is the row that holds its collect mark.
        View row = (View) AppDriver.find(root(), word).getParent().getParent();
        row.findViewById(R.id.iv_word_collect).performClick();
        app.wait(500);
    }

    /** Picks the right meaning of the word asked, or a wrong one and then 下一个. */
    void answer(PracticeWordActivity practice, boolean right) throws Exception {
        // currentPosition is the question now shown, so the answer goes to that question and no
        // other.
        PracticeListBean.DataBean question = practice.practiceList.getData().get(practice.currentPosition);
        // Starts from the right meaning; for a wrong answer it takes the first option with a
        // positive id whose content differs. For options with ids 0, 7 and 9, where 7 carries the
        // right meaning, it picks 9; if no option qualifies, the right meaning stays.
        String pick = question.getWord().getTranslation();
        for (PracticeListBean.DataBean.SelectsBean option : question.getSelects()) {
            if (!right && option.getId() > 0 && !pick.equals(option.getContent())) {
                pick = option.getContent();
                break;
            }
        }
        // Searching only this question's page keeps the click off texts on other pages.
        View page = practice.wordViews[practice.currentPosition];
        ((View) AppDriver.find(page, pick).getParent()).performClick();
        // A right answer moves on by itself within this wait; a wrong one waits for 下一个.
        app.wait(1200);
        if (!right) {
            app.tap(page, "下一个");
            app.wait(500);
        }
    }

    @Test
    public void reviewingAGroupFinishesItAndListsTheWordAnsweredWrong() throws Exception {
        ReviewGroupActivity groups = start(ReviewGroupActivity.class);
        // Status 1 before the review, 2 after it.
        assertEquals(1, groups.adapter.getItem(0).getStatus());
        ((View) AppDriver.find(root(), "第1组").getParent()).performClick();
        assertTrue(app.follow());
        ReviewWordListActivity list = (ReviewWordListActivity) app.activity;
        app.wait(1000);
        assertEquals("共10词", list.tvWordNum.getText().toString());
        app.tap(root(), "开始复习");
        assertTrue(app.follow());
        PracticeWordActivity practice = (PracticeWordActivity) app.activity;
        app.wait(1500);
        assertEquals("1/10", practice.tvTitle.getText().toString());
        // One wrong answer followed by nine right ones covers all ten words.
        answer(practice, false);
        for (int i = 1; i < 10; i++) {
            answer(practice, true);
        }
        app.wait(1000);
        assertTrue(app.follow());
        assertTrue(app.activity instanceof ReviewFinishActivity);
        // The one word answered wrong is what remains to review.
        assertEquals("总待复习 1 词", ((ReviewFinishActivity) app.activity).tvReviewHave.getText().toString());

        assertEquals(2, start(ReviewGroupActivity.class).adapter.getItem(0).getStatus());
        start(ErrorWordListActivity.class);
        // After the first question was answered wrong, abandon is in the error list and ability,
        // answered right, is not.
        assertNotNull(AppDriver.find(root(), "abandon"));
        assertNull(AppDriver.find(root(), "ability"));
    }

    @Test
    public void errorWordsArePractisedAndLeaveTheListWhenAnsweredRight() throws Exception {
        // Errors on 1001 and 1003 put abandon and absorb in the error list.
        app.server.words.state(user, 101, 1001).addProperty("errors", 1);
        app.server.words.state(user, 101, 1003).addProperty("errors", 2);
        // Read again so the app's current book carries the new error counts.
        Constants.User.currentLexicon = GsonUtil.fromJson(app.server.words.listBean(user, 101).toString(),
                LexiconInfoBean.DataBean.LexiconListBean.class);
        start(ErrorWordListActivity.class);
        assertNotNull(AppDriver.find(root(), "abandon"));
        assertNotNull(AppDriver.find(root(), "absorb"));
        app.tap(root(), "错词巩固");
        assertTrue(app.follow());
        ErrorSettingActivity settings = (ErrorSettingActivity) app.activity;
        app.wait(500);
        assertEquals("（共2词）", settings.tvErrorNum.getText().toString());
        // The one mode set in the setup is preselected.
        assertTrue(((android.widget.CheckBox) AppDriver.find(settings.modeView, "看词选义")).isChecked());
        app.tap(root(), "开始练习");
        assertTrue(app.follow());
        PracticeWordActivity practice = (PracticeWordActivity) app.activity;
        app.wait(1500);
        assertEquals("1/2", practice.tvTitle.getText().toString());
        answer(practice, true);
        answer(practice, true);
        // Answering both right ends the practice on the error finish screen.
        assertTrue(app.follow());
        assertTrue(app.activity instanceof PracticeErrorFinishActivity);

        start(ErrorWordListActivity.class);
        assertNull(AppDriver.find(root(), "abandon"));
        // With both words gone, the list shows its empty message.
        assertNotNull(AppDriver.find(root(), "哇！很棒呢，目前还没有错词哟~\n需要先练习才能生成错词本哦~"));
    }

    @Test
    public void aGroupNotStudiedThroughCannotBeReviewedYet() throws Exception {
        // Studying word 1011 starts a second group.
        app.server.words.state(user, 101, 1011).addProperty("wordStatus", 1);
        ReviewGroupActivity groups = start(ReviewGroupActivity.class);
        assertEquals(2, groups.adapter.getData().size());
        // Group 2 is not studied through, so it gets status 0 and its start button is disabled.
        assertEquals(0, groups.adapter.getItem(1).getStatus());
        ((View) AppDriver.find(root(), "第2组").getParent()).performClick();
        assertTrue(app.follow());
        ReviewWordListActivity list = (ReviewWordListActivity) app.activity;
        app.wait(1000);
        assertEquals("练完该组词再复习", list.tvStartReview.getText().toString());
        assertFalse(list.tvStartReview.isEnabled());
    }

    @Test
    public void aCollectedWordIsListedAndPractisedAndLeavesTheListWhenUncollected() throws Exception {
        start(ReviewGroupActivity.class);
        ((View) AppDriver.find(root(), "第1组").getParent()).performClick();
        assertTrue(app.follow());
        app.wait(1000);
        // Collected from group 1's word list.
        toggleCollect("ability");

        start(WordCollectActivity.class);
        assertNotNull(AppDriver.find(root(), "ability"));
        assertNull(AppDriver.find(root(), "abandon"));
        app.tap(root(), "收藏巩固");
        assertTrue(app.follow());
        app.wait(500);
        // Only the collected word is practised.
        assertEquals("（共1词）", ((ErrorSettingActivity) app.activity).tvErrorNum.getText().toString());
        app.tap(root(), "开始练习");
        assertTrue(app.follow());
        PracticeWordActivity practice = (PracticeWordActivity) app.activity;
        app.wait(1500);
        assertEquals("1/1", practice.tvTitle.getText().toString());
        answer(practice, true);
        assertTrue(app.follow());
        assertTrue(app.activity instanceof PracticeErrorFinishActivity);

        start(WordCollectActivity.class);
        // Tapping the mark again uncollects it.
        toggleCollect("ability");
        start(WordCollectActivity.class);
        assertNull(AppDriver.find(root(), "ability"));
    }

    @Test
    public void collectedWordsOfTheBookPickedInTheListArePractisedFromThatBook() throws Exception {
        // Word 1012 is collected in book 102; book 101 has no collected word in this test.
        app.server.words.state(user, 102, 1012).addProperty("isCollection", 1);
        start(WordCollectActivity.class);
        ((WordCollectActivity) app.activity).tvTitle.performClick();
        app.wait(500);
        ((View) AppDriver.find(app.popup(), "收藏 :1词").getParent()).performClick();
        app.wait(1000);
        app.tap(root(), "收藏巩固");
        assertTrue(app.follow());
        app.wait(500);
        app.tap(root(), "开始练习");
        assertTrue(app.follow());
        app.wait(1500);
        // The first question comes from book 102, not from the current book 101.
        assertEquals("annual", ((PracticeWordActivity) app.activity).practiceList.getData().get(0).getWord().getWord());
    }
}

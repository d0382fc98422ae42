/*
 * Robolectric tests for studying book 101 as user "u1". Before each test the user is signed in and
 * `Constants.User.currentLexicon` is built from the server's list bean for that user and book.
 * Tests build the study, word-list and word-detail activities directly and assign `app.activity`
 * themselves, because these screens are not reached through `follow()`. Checks cover both what the
 * screens show and the server's per-word state (`wordStatus`, `isCollection`). The helpers
 * `study`, `card`, `status` and `page` hold the lookups the tests share.
 */
package com.ellero.client;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;
import com.ellero.client.ui.practice.PracticeSingleWordActivity;
import com.ellero.client.ui.practice.PracticeWordActivity;
import com.ellero.client.ui.practice.practicefinish.PracticeFinishActivity;
import com.ellero.client.ui.study.StudyWordDetailActivity;
import com.ellero.client.ui.study.largeword.LargeWordDetailActivity;
import com.ellero.client.ui.study.studymode.PracticeModeActivity;
import com.ellero.client.ui.study.worddetail.WordDetailActivity;
import com.ellero.client.ui.study.wordlist.WordListActivity;
import com.ellero.client.ui.study.wordlist.WordListFragment;
import com.ellero.client.net.HttpUrl;
import com.ellero.client.ui.my.wordsetting.WordSettingActivity;
import com.ellero.client.utils.GsonUtil;
import com.ellero.client.utils.MyMediaPlayerUtil;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.ellero.client.widgets.practiceview.WordDetailView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Study a group of new words, choose modes, the word list and a word's details. */
@RunWith(RobolectricTestRunner.class)
public class StudyTest {

    AppDriver app;
    JsonObject user;

    @Before
    public void signedInWithBook() throws Exception {
        app = new AppDriver();
        // Every data source gets media info with a 500 ms duration and no preparation delay, so
        // the shadow media player accepts any audio URL the cards set.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        user = JsonParser.parseString("{\"uid\":\"u1\",\"nickName\":\"Lin\",\"lexiconId\":101}").getAsJsonObject();
        app.signIn(user);
        // The JSON is passed through its text into `LexiconListBean`. The word-list test repeats
        // this after editing word states, so the counts include those edits.
        Constants.User.currentLexicon = GsonUtil.fromJson(app.server.words.listBean(user, 101).toString(),
                LexiconInfoBean.DataBean.LexiconListBean.class);
    }

    StudyWordDetailActivity study() throws Exception {
        // An empty intent carries no "ids" extra. The test expects the book's next unstudied
        // group, loaded during the 1500 ms wait.
        StudyWordDetailActivity study = Robolectric.buildActivity(StudyWordDetailActivity.class, new Intent()).setup().get();
        app.activity = study;
        app.wait(1500);
        return study;
    }

    View card(StudyWordDetailActivity study) {
        // `findViewByPosition` returns null for a position not laid out, so callers use this only
        // after a wait.
        return study.rvWord.getLayoutManager().findViewByPosition(study.currentPosition);
    }

    int status(int wordId) {
        // In these tests, 2 marks a word deleted as known. In the word-list test both 1 and 2
        // count as learned, but only 2 appears in the mastered tab.
        return app.server.words.state(user, 101, wordId).get("wordStatus").getAsInt();
    }

    @Test
    public void studyingAGroupOfTheBookMarksKnownWordsAndGoesToModes() throws Exception {
        StudyWordDetailActivity study = study();
        assertEquals("1/10", study.tvTitle.getText().toString());
        assertTrue(AppDriver.find(card(study), "abandon") != null);

        card(study).findViewById(R.id.iv_large).performClick();
        assertEquals(LargeWordDetailActivity.class.getName(), shadowOf(study).getNextStartedActivity().getComponent().getClassName());

        // The master button opens a popup, and tapping its delete option removes the word. The
        // server status of 1001 becomes 2 and the title drops from "1/10" to "1/9", because the
        // group shrinks from ten words to nine.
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
        // Only the first mode is checked by default; clicking the second adds it. The practice
        // intent must carry the nine remaining ids, without 1001, and exactly the mode list `[5,
        // 8, 3]` in that order.
        assertTrue(((CheckBox) AppDriver.find(modes.modeList, "看词选义")).isChecked());
        assertFalse(((CheckBox) AppDriver.find(modes.modeList, "听音选义")).isChecked());
        AppDriver.find(modes.modeList, "听音选义").performClick();
        app.tap(modes.modeList.getRootView(), "开始练习");
        Intent practice = shadowOf(modes).getNextStartedActivity();
        assertEquals(PracticeWordActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals(9, practice.getIntegerArrayListExtra("ids").size());
        assertFalse(practice.getIntegerArrayListExtra("ids").contains(1001));
        assertEquals(Arrays.asList(5, 8, 3), practice.getIntegerArrayListExtra("modeList"));
    }

    @Test
    public void cardsSpeakInTheUsersPronunciationAndOpenTheSettings() throws Exception {
        // Stored before `study()` so the first card reads it. Value 2 is expected to pick the
        // "-am" audio file and the "美音" label on the settings screen.
        SharedPreferenceUtil.put(RuntimeEnvironment.getApplication(), "UserPronModel", 2);
        StudyWordDetailActivity study = study();
        assertEquals(DataSource.toDataSource(HttpUrl.BaseURL.url + "audio/abandon-am.wav"),
                shadowOf(MyMediaPlayerUtil.getInstance().mediaPlayer).getDataSource());
        app.tap(study.rvWord.getRootView(), "设置");
        assertTrue(app.follow());
        assertEquals("美音", ((WordSettingActivity) app.activity).tvChangePron.getText().toString());
    }

    @Test
    public void markingEveryWordKnownFinishesTheGroupAndTheNextStudyIsTheNextGroup() throws Exception {
        // With this flag set, the loop taps no popup, and each master click removes its word
        // directly.
        SharedPreferenceUtil.put(RuntimeEnvironment.getApplication(), "delWordNoSign", true);
        StudyWordDetailActivity study = study();
        // Ten clicks, one per word of the ten-word group. `card` is re-read each time because
        // `currentPosition` changes as words leave.
        for (int i = 0; i < 10; i++) {
            card(study).findViewById(R.id.iv_master).performClick();
            app.wait(300);
        }
        assertTrue(app.follow());
        assertTrue(app.activity instanceof PracticeFinishActivity);
        // Marking all ten known raises both the master and learning counts to 10. A fresh
        // `study()` then starts the next group, whose first word is "analyse".
        assertEquals(10, Constants.User.currentLexicon.getUserLexiconInfo().getMasterCount());
        assertEquals(10, Constants.User.currentLexicon.getUserLexiconInfo().getLearningCount());
        assertEquals("analyse", ((TextView) card(study()).findViewById(R.id.tv_word)).getText().toString());
    }

    @Test
    public void wordListTabsShowTheLearnedAndMasteredWords() throws Exception {
        // Server state is edited directly (1001 to 2, 1002 to 1), then the lexicon is rebuilt so
        // the learned count reads 2.
        app.server.words.state(user, 101, 1001).addProperty("wordStatus", 2);
        app.server.words.state(user, 101, 1002).addProperty("wordStatus", 1);
        Constants.User.currentLexicon = GsonUtil.fromJson(app.server.words.listBean(user, 101).toString(),
                LexiconInfoBean.DataBean.LexiconListBean.class);
        WordListActivity list = Robolectric.buildActivity(WordListActivity.class, new Intent()).setup().get();
        app.activity = list;
        app.wait(1500);
        assertEquals("2\n已学词", list.tvLearnNum.getText().toString());
        assertEquals(20, page(list, 0).getAdapter().getItemCount());
        // Tabs 1 and 2 are checked only after their count views are clicked and the wait ends, so
        // their lists have loaded.
        list.tvLearnNum.performClick();
        app.wait(500);
        assertTrue(AppDriver.find(page(list, 1), "abandon") != null);
        assertTrue(AppDriver.find(page(list, 1), "ability") != null);
        list.tvMasterNum.performClick();
        app.wait(500);
        assertEquals(1, page(list, 2).getAdapter().getItemCount());
        // The single mastered item opens `WordDetailActivity` with only its id, 1001.
        page(list, 2).getLayoutManager().findViewByPosition(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(WordDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Arrays.asList(1001), detail.getIntegerArrayListExtra("ids"));
    }

    RecyclerView page(WordListActivity list, int tab) {
        // Index 0 to 2 follows the tab order used above: all words, learned, mastered.
        return ((WordListFragment) list.fragments.get(tab)).mRecyclerView;
    }

    @Test
    public void wordDetailPagesCollectAndPractiseTheShownWord() throws Exception {
        // With ids 1001, 1002, 1003 and "index" 1, `wordViews[1]` must show the second id,
        // "ability". Collecting it sets `isCollection` to 1 for 1002 on the server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordDetailActivity.class)
                .putIntegerArrayListExtra("ids", new ArrayList<>(Arrays.asList(1001, 1002, 1003))).putExtra("index", 1);
        WordDetailActivity detail = Robolectric.buildActivity(WordDetailActivity.class, intent).setup().get();
        app.activity = detail;
        app.wait(1000);
        WordDetailView shown = detail.wordViews[1];
        assertEquals("ability", shown.wordText.getText().toString());
        assertEquals("n. 能力；才能", shown.translationText.getText().toString());
        shown.collectButton.performClick();
        app.wait(500);
        assertEquals(1, app.server.words.state(user, 101, 1002).get("isCollection").getAsInt());
        // Paging to item 2 without animation makes 1003 the shown word, so its practice button
        // must send only `[1003]`. Building `PracticeSingleWordActivity` from that same intent is
        // expected to show "1/2".
        detail.vpWordDetail.setCurrentItem(2, false);
        app.wait(200);
        detail.wordViews[2].practiceButton.performClick();
        Intent single = shadowOf(detail).getNextStartedActivity();
        assertEquals(PracticeSingleWordActivity.class.getName(), single.getComponent().getClassName());
        assertEquals(Arrays.asList(1003), single.getIntegerArrayListExtra("ids"));
        app.activity = Robolectric.buildActivity(PracticeSingleWordActivity.class, single).setup().get();
        app.wait(1000);
        assertEquals("1/2", ((PracticeSingleWordActivity) app.activity).tvTitle.getText().toString());
    }
}

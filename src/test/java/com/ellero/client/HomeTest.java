/*
 * Checks the main screen's window ads and the Home tab against the test backend. The @Before
 * method signs in a user JsonObject and resets the static EventBus. Tests then edit that object or
 * the server's word states before launching, and later read windowsSeen back from it, so the
 * server works on the same object. start() launches, waits past the launch screen and follows to
 * MainActivity, home() takes its first fragment, and next() reads the class of the activity the
 * home screen started.
 */
package com.ellero.client;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.event.getWindowEvent;
import com.ellero.client.database.MyDatabaseHelper;
import com.ellero.client.module.word.SearchWordData;
import com.ellero.client.ui.home.HomeFragment;
import com.ellero.client.ui.home.SearchWordActivity;
import com.ellero.client.ui.login.lexiconchoose.ChooseLexiconActivity;
import com.ellero.client.ui.main.MainActivity;
import com.ellero.client.ui.practice.PracticeWordActivity;
import com.ellero.client.ui.study.StudyWordDetailActivity;
import com.ellero.client.ui.web.WebViewActivity;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's window ads and the Home tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    AppDriver app;
    JsonObject user;

    @Before
    public void signedIn() throws Exception {
        app = new AppDriver();
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferenceUtil.put(context, "USERPERMISS_VERSION", 1);
        SharedPreferenceUtil.put(context, "SPLASH_VERSION", 1);
        user = JsonParser.parseString("{\"uid\":\"u9\",\"nickName\":\"Lin\",\"isClock\":0,\"createTime\":1,\"lexiconId\":101}").getAsJsonObject();
        app.signIn(user);
        // databaseDir is static: every test points it into this application's database folder,
        // with a trailing slash.
        MyDatabaseHelper.databaseDir = context.getDatabasePath("home").getParent() + "/";
        // Storage starts granted. The search test denies it again so that the screen asks and
        // allow() answers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // The main screens of earlier tests are never destroyed: a fresh bus keeps them from answering events.
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With defaultInstance null, EventBus.getDefault() builds a new bus on its next call.
        bus.set(null, null);
    }

    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    MainActivity start() throws Exception {
        app.launch();
        app.wait(3500);
        assertTrue(app.follow());
        app.wait(500);
        return (MainActivity) app.activity;
    }

    HomeFragment home() throws Exception {
        return (HomeFragment) start().fragments.get(0);
    }

    String next(HomeFragment home) {
        // getNextStartedActivity takes the intent off the queue, so each started screen can be
        // read only once.
        return shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeShowsTheBookWithTheServersCountsAndStartsStudy() throws Exception {
        // Word 1001 has status 2 and word 1002 has status 1, and the home counts then read 1
        // mastered and 2 learned: both count as learned, and only status 2 counts as mastered.
        app.server.words.state(user, 101, 1001).addProperty("wordStatus", 2);
        app.server.words.state(user, 101, 1002).addProperty("wordStatus", 1);
        HomeFragment home = home();
        assertEquals("PTE核心词汇", home.tvSqlName.getText().toString());
        assertEquals("词库数量：20个", home.tvSqlWordNum.getText().toString());
        assertEquals("已掌握  1", home.tvMasterNum.getText().toString());
        assertEquals("已学  2", home.tvLearnNum.getText().toString());
        assertEquals(2, home.bvHome.images.size());
        app.tap(home.getView(), "开始背词");
        assertEquals(StudyWordDetailActivity.class.getName(), next(home));
    }

    @Test
    public void withNoBookStartOpensTheChooseScreen() throws Exception {
        user.remove("lexiconId");
        // currentLexicon is static and can still hold an earlier test's book, so it is cleared
        // along with the server's lexiconId.
        Constants.User.currentLexicon = null;
        HomeFragment home = home();
        assertEquals("请选择词库", home.tvSqlName.getText().toString());
        app.tap(home.getView(), "开始背词");
        assertEquals(ChooseLexiconActivity.class.getName(), next(home));
    }

    @Test
    public void resumeButtonFollowsTheSavedPractice() throws Exception {
        user.addProperty("isClock", 1);
        // The key ends with the lexicon id 101. A saved practice makes the start button resume it,
        // and an empty value, seen through a second launch, brings back the other label.
        SharedPreferenceUtil.put(RuntimeEnvironment.getApplication(), "LastPracticeData101", "{\"groupId\":1}");
        HomeFragment home = home();
        app.tap(home.getView(), "继续练习");
        assertEquals(PracticeWordActivity.class.getName(), next(home));

        SharedPreferenceUtil.put(RuntimeEnvironment.getApplication(), "LastPracticeData101", "");
        assertEquals("再背一组", home().tvStart.getText().toString());
    }

    List<String> search(HomeFragment home, String text) throws Exception {
        home.etSearch.setText(text);
        // Gives the search reacting to the text change time to fill searchAdapter.
        app.wait(100);
        List<String> words = new ArrayList<>();
        for (SearchWordData word : home.searchAdapter.getItems()) {
            words.add(word.getTopic_word());
        }
        return words;
    }

    @Test
    public void searchListsWordsFromTheBundledDictionaryAndOpensOne() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        HomeFragment home = home();
        // The screen asked for the denied storage permission, and allow() grants it and delivers
        // the result.
        app.allow();

        // Matches come both from English prefixes and from Chinese meanings, and an unknown text
        // gives an empty list.
        assertEquals("[absorb, abstract]", search(home, "abs").toString());
        assertEquals("[evident, apparent]", search(home, "明显").toString());
        assertTrue(search(home, "xyz").isEmpty());

        search(home, "abs");
        // The list has never been laid out, so it is measured and placed by hand. Otherwise
        // findViewHolderForAdapterPosition finds no holder to click.
        home.rvSearch.measure(0, 0);
        home.rvSearch.layout(0, 0, 480, 800);
        home.rvSearch.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.wait(500);
        Intent detail = shadowOf(home.getActivity()).getNextStartedActivity();
        // The intent the search row started is built directly, because app.activity stays on the
        // main screen.
        SearchWordActivity activity = Robolectric.buildActivity(SearchWordActivity.class, detail).setup().get();
        assertEquals("absorb", activity.wordBean.getWord());
    }

    @Test
    public void windowAdsShowTheirPopupAndOpenTheirPage() throws Exception {
        // userType 0 is set on the first window entry of the server's home data before launch, and
        // the popup then shows on start.
        app.server.data("home").getAsJsonArray("windows").get(0).getAsJsonObject().addProperty("userType", 0);
        MainActivity main = start();
        View ad = app.popup().findViewById(R.id.iv_window_ad);
        ad.performClick();
        // Clicking the ad image also closes its pop-up, and the intent carries the ad's page in
        // webUrl.
        assertNull(app.popup());
        assertEquals("http://api-one.example/activity/plan.html",
                shadowOf(main).getNextStartedActivity().getStringExtra("webUrl"));

        // With createTime set to now, posting getWindowEvent makes the main screen ask for windows
        // again. The second ad then opens WebViewActivity, and the server records both windows as
        // seen.
        Constants.User.createTime = System.currentTimeMillis();
        EventBus.getDefault().post(new getWindowEvent());
        app.wait(500);
        app.popup().findViewById(R.id.iv_window_ad).performClick();
        assertEquals(WebViewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, user.getAsJsonObject("windowsSeen").size());
    }
}

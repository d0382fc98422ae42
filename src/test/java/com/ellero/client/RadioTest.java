/*
 * Exercises the word radio end to end under Robolectric, with time moved forward through the app
 * driver's wait. The setup does several things so each test starts from the same state: it seeds
 * word states for book 101 on the driver's server, records every audio source the shadowed player
 * prepares, resets the database, player and event-bus singletons, and hands the app's service
 * binding a real MediaService. openList opens the radio list, checks its row counts and taps a
 * row. The tests then read the shown word, its position and the last prepared audio to follow
 * playback, next and previous, the loop and interval settings, a restart and a switch of lists.
 */
package com.ellero.client;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;
import com.ellero.client.database.MyDatabaseHelper;
import com.ellero.client.database.SearchWordDao;
import com.ellero.client.net.HttpUrl;
import com.ellero.client.service.MediaService;
import com.ellero.client.service.MusicControl;
import com.ellero.client.ui.wordradio.radioindex.RedioIndexActivity;
import com.ellero.client.ui.wordradio.radiolist.RadioListActivity;
import com.ellero.client.utils.GsonUtil;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The word radio plays a list of the radio word book, word after word. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class RadioTest {

    AppDriver app;
    Application context = RuntimeEnvironment.getApplication();
    /**
     * Filled by the media info provider in the order sources are prepared, so the last element
     * names the audio that played most recently.
     */
    List<DataSource> played = new ArrayList<>();
    MediaService service;

    @Before
    public void signedInWithProgress() throws Exception {
        app = new AppDriver();
        JsonObject user = JsonParser.parseString("{\"uid\":\"u17\",\"nickName\":\"Yu\",\"lexiconId\":101}").getAsJsonObject();
        app.signIn(user);
        // Pairs of word id and wordStatus; the tests show the studied list holding three words and
        // the mastered list holding only absorb.
        int[][] states = {{1001, 1}, {1002, 1}, {1003, 2}};
        for (int[] s : states) {
            app.server.words.state(user, 101, s[0]).addProperty("wordStatus", s[1]);
        }
        app.server.words.state(user, 101, 1005).addProperty("isCollection", 1);
        app.server.words.state(user, 101, 1006).addProperty("errors", 2);
        // Read from the server after the states are set, so the app's current book carries them.
        Constants.User.currentLexicon = GsonUtil.fromJson(app.server.words.listBean(user, 101).toString(), LexiconInfoBean.DataBean.LexiconListBean.class);
        // Cleared so no radio list chosen in an earlier test is taken up.
        Constants.User.radioLexicon = null;
        // With both at zero each word plays once, and listPlaysItsWordsInOrder shows the next word
        // starting 1 s after the audio ends.
        com.ellero.client.common.Constants.SP.radioLoopTime = 0;
        com.ellero.client.common.Constants.SP.radioIntervalTime = 0;
        // every word's audio lasts 0.5 s
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            // 500 ms of audio with no preparation delay; the timings in the tests are built on
            // this figure.
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
        // Points the helper at Robolectric's database directory for this context.
        MyDatabaseHelper.databaseDir = context.getDatabasePath("radio").getParent() + "/";
        // Cleared so both are built again against this test's database and service.
        SearchWordDao.instance = null;
        MusicControl.instance = null;
        // The radio screens of earlier tests are never destroyed: a fresh bus keeps them from answering this test's player.
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // Setting the static field to null makes the next EventBus.getDefault() create a new bus.
        bus.set(null, null);
        // Robolectric starts no service on bind: hand the app's binding the real service
        service = Robolectric.setupService(MediaService.class);
        // The shadow hands out the binder only for an intent equal to the one the app binds with,
        // so action and package have to match it.
        Intent bind = new Intent("com.ellero.client.service.MediaService").setPackage(context.getPackageName());
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(context, MediaService.class), service.onBind(bind));
    }

    /** Opens the radio list as Home does and taps the row. */
    View openList(String row) throws Exception {
        // setup runs the activity through create, start and resume; the wait lets the list load.
        app.activity = Robolectric.buildActivity(RadioListActivity.class, new Intent(context, RadioListActivity.class)).setup().get();
        app.wait(500);
        View root = app.activity.getWindow().getDecorView();
        RecyclerView rv = root.findViewById(R.id.rv_radio_list);
        String[] counts = new String[5];
        // getChildAt only sees rows that are laid out; the 800dp-high screen of the class config
        // leaves room for the five read here.
        for (int i = 0; i < 5; i++) {
            counts[i] = ((TextView) rv.getChildAt(i).findViewById(R.id.tv_radio_num)).getText().toString();
        }
        assertEquals("20 3 1 1 1", String.join(" ", counts));
        // find returns the label's text view; walking up its parents reaches the clickable row.
        View tapped = AppDriver.find(root, row);
        while (!tapped.isClickable()) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
        // The tap has to start the player screen; after follow, app.activity is that screen, and
        // its root is what is returned.
        assertTrue(app.follow());
        // Gives the first word time to load and its audio time to start.
        app.wait(1000);
        return app.activity.getWindow().getDecorView();
    }

    String word(View root) {
        return ((TextView) root.findViewById(R.id.tv_study_word)).getText().toString();
    }

    @Test
    public void listPlaysItsWordsInOrder() throws Exception {
        View root = openList("已学习单词");
        assertEquals("abandon", word(root));
        assertEquals("They had to abandon the car in the snow.", ((TextView) root.findViewById(R.id.tv_study_sent)).getText().toString());
        // Opening a list starts playback on its first word at once.
        assertEquals(DataSource.toDataSource(HttpUrl.BaseURL.url + "audio/abandon-am.wav"), played.get(played.size() - 1));
        root.findViewById(R.id.iv_next).performClick();
        app.wait(100);
        assertEquals("ability", word(root));
        root.findViewById(R.id.iv_last).performClick();
        app.wait(100);
        assertEquals("abandon", word(root));
        // 0.5 s of audio, then the 1 s interval: the next word plays by itself
        app.wait(1600);
        assertEquals("ability", word(root));
        // After the automatic step the position reads 2 of 3.
        assertEquals("2", ((TextView) root.findViewById(R.id.tv_start_num)).getText().toString());
        assertEquals("3", ((TextView) root.findViewById(R.id.tv_end_num)).getText().toString());
        assertEquals(DataSource.toDataSource(HttpUrl.BaseURL.url + "audio/ability-am.wav"), played.get(played.size() - 1));
    }

    @Test
    public void loopAndIntervalSettingsAreHonoured() throws Exception {
        // Set before openList so the player starts with them.
        com.ellero.client.common.Constants.SP.radioLoopTime = 2;
        com.ellero.client.common.Constants.SP.radioIntervalTime = 2;
        View root = openList("全部单词");
        // each pass: 0.5 s of audio and 3 s of rest, so "abandon" plays again at 3.5 s and "ability" at 7 s
        app.wait(3000);
        assertEquals(2, played.size());
        // At 6.5 s the second pass of abandon is still on.
        app.wait(2500);
        assertEquals("abandon", word(root));
        // At 8 s the screen shows ability, which started at 7 s.
        app.wait(1500);
        assertEquals("ability", word(root));
    }

    @Test
    public void radioResumesFromTheLocalListAfterARestart() throws Exception {
        View root = openList("已掌握单词");
        assertEquals("absorb", word(root));
        // Stopping the service, closing the screen and clearing both singletons stands for the app
        // being started anew.
        service.onDestroy();
        app.activity.finish();
        SearchWordDao.instance = null;
        MusicControl.instance = null;
        // The list being played was kept in the local database.
        assertTrue(SearchWordDao.getInstance(context).hasRadioData());
        // The radio screen alone, with no list chosen, restores absorb from that data.
        root = Robolectric.buildActivity(RedioIndexActivity.class, new Intent(context, RedioIndexActivity.class)).setup().get().getWindow().getDecorView();
        app.wait(500);
        assertEquals("absorb", word(root));
        // The mastered list holds one word.
        assertEquals("1", ((TextView) root.findViewById(R.id.tv_end_num)).getText().toString());
    }

    @Test
    public void radioOpensAgainWhileAListPlays() throws Exception {
        openList("已学习单词");
        // Home's music button opens the radio on the list that plays
        View root = Robolectric.buildActivity(RedioIndexActivity.class, new Intent(context, RedioIndexActivity.class)).setup().get().getWindow().getDecorView();
        app.wait(500);
        // The index screen joins the list that is playing rather than starting another.
        assertEquals("abandon", word(root));
        root.findViewById(R.id.iv_next).performClick();
        app.wait(100);
        assertEquals("ability", word(root));
        // Picking another list replaces the one playing, and its first word's audio is prepared.
        root = openList("已掌握单词");
        assertEquals("absorb", word(root));
        assertEquals(DataSource.toDataSource(HttpUrl.BaseURL.url + "audio/absorb-am.wav"), played.get(played.size() - 1));
    }
}

/*
 * Checks ChooseLexiconActivity for a signed-in user whose record the server holds and changes.
 * open() builds the screen directly and waits for its list, and touch() taps a row by its text,
 * climbing to the first clickable parent. Tests then read the server's user fields, the static
 * Constants.User.currentLexicon, the latest toast and the saved study position. bean() turns the
 * server's list entry into the app's own bean type through GsonUtil, the same parsing path the
 * app's data uses.
 */
package com.ellero.client;

import android.app.Activity;
import android.view.View;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;
import com.ellero.client.ui.login.lexiconchoose.ChooseLexiconActivity;
import com.ellero.client.utils.GsonUtil;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The word-book list, choosing one and resetting one's progress. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class LexiconTest {

    AppDriver app;
    JsonObject user;
    View root;

    @Before
    public void signedIn() throws Exception {
        app = new AppDriver();
        user = JsonParser.parseString("{\"uid\":\"u5\",\"nickName\":\"Mei\",\"lexiconId\":101}").getAsJsonObject();
        app.signIn(user);
        // currentLexicon is static and carries over between tests, so it is set to book 101 before
        // any screen opens.
        Constants.User.currentLexicon = bean(101);
    }

    LexiconInfoBean.DataBean.LexiconListBean bean(int id) {
        return GsonUtil.fromJson(app.server.words.listBean(user, id).toString(), LexiconInfoBean.DataBean.LexiconListBean.class);
    }

    void open() throws Exception {
        Activity activity = Robolectric.buildActivity(ChooseLexiconActivity.class).setup().get();
        root = activity.getWindow().getDecorView();
        app.wait(500);
    }

    /** Taps the row showing the text, as a finger on it does. */
    void touch(String text) throws Exception {
        View view = AppDriver.find(root, text);
        assertNotNull(AppDriver.describe(root), view);
        // Text views in a row are not clickable themselves, so the tap goes to the nearest
        // clickable ancestor, the way a finger on the row reaches it.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        app.wait(500);
    }

    @Test
    public void choosingABookMakesItCurrent() throws Exception {
        open();
        assertNotNull(AppDriver.find(root, "PTE核心词汇"));
        touch("四级核心词汇");
        // Choosing a book changes the lexiconId on the server's user and the app's current bean
        // together.
        assertEquals(201, user.get("lexiconId").getAsInt());
        assertEquals(201, Constants.User.currentLexicon.getId());
        assertEquals("词库切换成功，快开始背词吧~", ShadowToast.getTextOfLatestToast());
        // The default of -1 tells a missing key apart from the 0 that choosing writes.
        assertEquals(0, (int) SharedPreferenceUtil.get(RuntimeEnvironment.getApplication(), "studyWordLastPostion", -1));
    }

    @Test
    public void resettingAFinishedBookClearsItsProgress() throws Exception {
        // Every word of book 201 is marked learned with one error, so the list shows all 6 of its
        // words as learned.
        for (JsonElement id : app.server.words.wordIds(201)) {
            JsonObject state = app.server.words.state(user, 201, id.getAsInt());
            state.addProperty("wordStatus", 1);
            state.addProperty("errors", 1);
        }
        user.addProperty("lexiconId", 201);
        Constants.User.currentLexicon = bean(201);
        open();
        assertNotNull(AppDriver.find(root, "已学：6/6个"));
        touch("重置");
        assertEquals("已为您重置该词库", ShadowToast.getTextOfLatestToast());
        // bean(201) is fetched again from the server, so these counts show the server's reset, not
        // the screen's copy.
        assertEquals(0, bean(201).getUserLexiconInfo().getLearningCount());
        assertEquals(0, bean(201).getUserLexiconInfo().getErrorCount());
        assertNotNull(AppDriver.find(root, "已学：0/6个"));
        assertEquals(0, Constants.User.currentLexicon.getUserLexiconInfo().getLearningCount());
    }

    @Test
    public void failedChoiceKeepsTheCurrentBook() throws Exception {
        // The route throws with this message, and the app shows it as the toast. Both the local
        // and the server's current book must stay 101.
        app.server.route("api/lexicon/user", call -> {
            throw new com.ellero.server.ApiServer.Fail("切换失败");
        });
        open();
        touch("四级核心词汇");
        assertEquals("切换失败", ShadowToast.getTextOfLatestToast());
        assertEquals(101, Constants.User.currentLexicon.getId());
        assertEquals(101, user.get("lexiconId").getAsInt());
    }
}

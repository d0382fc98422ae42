/*
 * Checks the class tab through AppDriver, comparing what the screens show with the test backend's
 * data. The @Before method signs in, passes the launch screen, follows to the main screen and taps
 * the tab, and tests then read the shared tab view. Each class test opens a card with openClass
 * and ends with consultCopiesTheCourseWechat. That check compares the clipboard with the wxCode in
 * the server's init data. The helpers look views up by resource id name, and click() or a touch
 * event taps views that show no tappable text.
 */
package com.ellero.client;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.module_experience.ui.experience.ExperienceFragment;
import com.client.ytkorean.module_experience.ui.experience.pubclass.PublicClassActivity;
import com.client.ytkorean.module_experience.ui.experience.self.SelfClassActivity;
import com.client.ytkorean.module_experience.ui.experience.supervise.SuperviseActivity;
import com.ellero.client.ui.main.MainActivity;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The class tab (module_experience): live card and reservation, public, self-study and supervised classes. */
@RunWith(RobolectricTestRunner.class)
public class ExperienceTest {

    AppDriver app;
    View tab;

    /** A signed-in user reaches the main screen and opens the class tab. */
    @Before
    public void openClassTab() throws Exception {
        // Gives every media data source a 60 000 ms duration and no preparation delay, so any
        // player the screens create can be prepared under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        app = new AppDriver();
        Context context = RuntimeEnvironment.getApplication();
        // Preset before launch. LaunchApp sets neither key and instead has to tap through a pop-up
        // and the SplashActivity pager.
        SharedPreferenceUtil.put(context, "USERPERMISS_VERSION", 1);
        SharedPreferenceUtil.put(context, "SPLASH_VERSION", 1);
        app.signIn(JsonParser.parseString("{\"uid\":\"u1\",\"nickName\":\"Lin\"}").getAsJsonObject());
        app.launch();
        // The launcher activity must have started its next screen within these 3.5 s, or follow()
        // returns false and setup fails.
        app.wait(3500);
        assertTrue(app.follow());
        tab = app.activity.getWindow().getDecorView();
        app.tap(tab, "课程");
        // Lets the tab's backend calls finish before any test reads the card texts.
        app.wait(500);
    }

    @Test
    public void liveCardShowsAndReservingMarksIt() throws Exception {
        assertEquals("直播公开课", text(tab, "tv_online_title"));
        assertTrue(text(tab, "tv_online_time").endsWith("后直播"));
        assertNotNull(AppDriver.find(tab, "魔鬼训练营"));
        // The reservation button is found by its label, so the assertion after it checks that the
        // same view's text has flipped.
        app.tap(tab, "可预约");
        app.wait(500);
        assertEquals("已预约", text(tab, "tv_order"));
        assertNotNull(AppDriver.find(app.popup(), "预约成功"));
        // what a pull-down asks again: the server keeps the live class reserved
        ExperienceFragment classes = (ExperienceFragment) ((MainActivity) app.activity).fragments.get(1);
        // The presenter is called directly. Its result goes to the static
        // Constants.User.onlineStatus, which is asserted below together with the button text.
        classes.presenter.loadOnlineStatus();
        app.wait(1000);
        assertTrue(Constants.User.onlineStatus.getData().isReserved());
        assertEquals("已预约", text(tab, "tv_order"));
        // another user signs in: the reservation was the first user's own
        app.signIn(JsonParser.parseString("{\"uid\":\"u2\",\"nickName\":\"Yu\"}").getAsJsonObject());
        classes.presenter.loadOnlineStatus();
        app.wait(1000);
        assertFalse(Constants.User.onlineStatus.getData().isReserved());
        assertEquals("可预约", text(tab, "tv_order"));
    }

    @Test
    public void publicClassLoadsItsDetail() throws Exception {
        openClass("rl_basic", PublicClassActivity.class, 500);
        View screen = app.activity.getWindow().getDecorView();
        assertEquals("考试题型全解析", text(screen, "tv_video_title"));
        assertEquals("报名系统课 立减200", text(screen, "tv_ad_title"));
        assertNotNull(AppDriver.find(screen, "朗读拿高分"));
        consultCopiesTheCourseWechat("tv_info_ask", "预约课程");
    }

    @Test
    public void selfStudyListPagesOn() throws Exception {
        openClass("rl_self", SelfClassActivity.class, 500);
        RecyclerView list = ((SelfClassActivity) app.activity).mRecycle;
        // The first page holds 20 rows. Scrolling 100 000 px reaches the end and loads the next
        // page, and the server has 24 in all, so 4 more arrive.
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollBy(0, 100_000);
        app.wait(500);
        assertEquals(24, list.getAdapter().getItemCount());
        consultCopiesTheCourseWechat("tv_self_ask", "全套解锁");
    }

    @Test
    public void supervisedClassOpensWithItsPlan() throws Exception {
        // The supervised screen gets 3000 ms rather than 500 ms before its tabs, plan and images
        // are read.
        openClass("rl_tab", SuperviseActivity.class, 3000);
        View screen = app.activity.getWindow().getDecorView();
        assertEquals("基础", text(screen, "rb_tab1"));
        assertEquals("强化", text(screen, "rb_tab2"));
        assertEquals("冲刺", text(screen, "rb_tab3"));
        assertEquals("模考", text(screen, "rb_tab4"));
        assertNotNull(AppDriver.find(screen, "冲刺录播课"));
        assertEquals(2, ((SuperviseActivity) app.activity).serviceFragment.rlImage.getChildCount());
        // a finger on a stage's bar folds its lessons away
        RecyclerView plan = ((SuperviseActivity) app.activity).tabFragment.rvTabClass;
        View bar = view(plan.getChildAt(0), "rl_change");
        // Gives the centre of rl_change in the list's coordinates: the row's top inside the list,
        // plus the bar's top inside the row, plus half its height.
        float x = bar.getWidth() / 2f, y = plan.getChildAt(0).getTop() + bar.getTop() + bar.getHeight() / 2f;
        // A real down/up pair 50 ms apart goes through the RecyclerView's own touch handling,
        // unlike performClick on the bar.
        plan.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        plan.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        app.wait(1000);
        assertEquals(View.GONE, view(plan.getChildAt(0), "rv_zhankai").getVisibility());
        consultCopiesTheCourseWechat("tv_self_ask", "预约课程");
    }

    /** Taps a class card on the tab and waits on the class screen it opens. */
    void openClass(String cardId, Class<?> screen, int millis) throws Exception {
        click(tab, cardId);
        // The card must start a new activity of the expected class before the wait lets that
        // screen load.
        assertTrue(app.follow());
        assertTrue(screen.isInstance(app.activity));
        app.wait(millis);
    }

    /** The 咨询 button's pop-up copies the course WeChat that the backend's app config gives. */
    void consultCopiesTheCourseWechat(String askId, String button) {
        click(app.activity.getWindow().getDecorView(), askId);
        // popup() looks at the latest showing PopupWindow first, then the latest showing dialog.
        app.tap(app.popup(), button);
        ClipboardManager clipboard = (ClipboardManager) app.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The expected value is read from the same server data the app fetched at start-up, so the
        // check follows any edit to that config.
        assertEquals(app.server.data("init").getAsJsonObject("appConfig").getAsJsonObject("courseSeduce").get("wxCode").getAsString(),
                clipboard.getText().toString());
    }

    static View view(View root, String id) {
        return root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()));
    }

    static String text(View root, String id) {
        return ((TextView) view(root, id)).getText().toString();
    }

    /** Taps the first view with this id (a card or row whose texts are not themselves tappable). */
    void click(View root, String id) {
        view(root, id).performClick();
        // Runs the work the click posted to the main looper before the caller asserts.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}

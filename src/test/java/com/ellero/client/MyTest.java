/*
 * Drives the My tab and the screens it opens against the in-process server held by AppDriver, and
 * every test starts from the user that signedIn signs in. The user JSON object is the same one the
 * server reads and edits, so tests read it back to check what a screen saved, such as a new
 * nickname, a new sex or a read message. A test reaches a screen in one of two ways: through
 * myTab, which launches the app and switches tabs, or by building it with Robolectric and
 * assigning it to app.activity so that click and opens act on it.
 */
package com.ellero.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.ellero.client.module.user.StudyCalBean;
import com.ellero.client.ui.login.onekey.OneLoginActivity;
import com.ellero.client.ui.main.MainActivity;
import com.ellero.client.ui.my.studycal.StudyCalActivity;
import com.ellero.client.ui.my.studyremind.StudyRemindActivity;
import com.ellero.client.ui.my.userinfo.UserInfoActivity;
import com.ellero.client.ui.my.usermessage.UserMessageActivity;
import com.ellero.client.ui.my.username.EditNameActivity;
import com.ellero.client.ui.my.userrule.UserRuleActivity;
import com.ellero.client.ui.my.wordsetting.WordSettingActivity;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The My tab, user info and name, log-out, messages, study calendar and reminder. */
@RunWith(RobolectricTestRunner.class)
public class MyTest {

    /**
     * Shared driver. Its activity field decides which screen click and opens work on, so tests
     * reassign it whenever they move to another screen.
     */
    AppDriver app;
    /**
     * The signed-in user's record. Because the server keeps this same object, changes a screen
     * sends to the server show up here.
     */
    JsonObject user;
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signedIn() throws Exception {
        app = new AppDriver();
        LocalDate today = LocalDate.now();
        // clockDays holds yesterday and the day before, taken from the real date, so the calendar
        // test can predict which cells are marked on whatever day it runs. Sex 2 is the value the
        // user info screen shows with the female label.
        user = JsonParser.parseString("{\"uid\":\"u7\",\"nickName\":\"Lin\",\"icon\":\"http://api-one.example/icon/lin.png\","
                + "\"sex\":2,\"lexiconId\":101,\"clockDays\":[\"" + today.minusDays(1) + "\",\"" + today.minusDays(2) + "\"]}").getAsJsonObject();
        SharedPreferenceUtil.put(context, "USERPERMISS_VERSION", 1);
        SharedPreferenceUtil.put(context, "SPLASH_VERSION", 1);
        app.signIn(user);
    }

    /**
     * Launches the app and waits 3.5 s. It then asserts that follow moved on to a newly started
     * screen, taps the My tab, and returns the view with the given id from that screen.
     */
    TextView myTab(int id) throws Exception {
        app.launch();
        app.wait(3500);
        assertTrue(app.follow());
        app.activity.findViewById(R.id.tab_my).performClick();
        app.wait(1000);
        return app.activity.findViewById(id);
    }

    /** Taps a bound view; ButterKnife lets one tap through per main-loop turn. */
    void click(int id) throws Exception {
        app.wait(20);
        app.activity.findViewById(id).performClick();
        app.wait(20);
    }

    /**
     * getNextStartedActivity takes the intent off Robolectric's queue, so each call sees only the
     * screen its own tap opened. A null result means the tap started nothing.
     */
    Class<?> opens(int id) throws Exception {
        click(id);
        Intent next = shadowOf(app.activity).getNextStartedActivity();
        return next == null ? null : classOf(next);
    }

    /**
     * If the intent's class name cannot be loaded, the test fails through AssertionError rather
     * than getting null back.
     */
    static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void myTabShowsUserAndOpensEachEntry() throws Exception {
        assertEquals("Lin", myTab(R.id.username).getText().toString());
        // The expected book name comes from the server's entry for lexicon 101, the id in the user
        // record, so the test does not hard-code it.
        assertEquals(app.server.words.listBean(user, 101).get("name").getAsString(),
                ((TextView) app.activity.findViewById(R.id.tv_word_sql_name)).getText().toString());
        // With no reminder saved, the row shows 18 : 00 PM. This is the same form, a 24-hour hour
        // followed by PM, that is checked after saving 20:05.
        assertEquals("18 : 00 PM", ((TextView) app.activity.findViewById(R.id.tv_learn_remind_time)).getText().toString());
        assertEquals(UserInfoActivity.class, opens(R.id.ll_user_center));
        assertEquals(WordSettingActivity.class, opens(R.id.rl_word_setting));
        assertEquals(StudyRemindActivity.class, opens(R.id.rl_learn_remind));
        assertEquals(StudyCalActivity.class, opens(R.id.rl_learn_cal));
        assertEquals(UserMessageActivity.class, opens(R.id.user_msg));
        assertEquals(UserRuleActivity.class, opens(R.id.rl_fuwu));
        // The contact row opens a popup instead of an activity. The popup's text must end with the
        // official account name taken from the server's init config.
        click(R.id.user_wechat);
        assertTrue(AppDriver.find(app.popup(), "复制并前往微信") != null);
        assertTrue(((TextView) app.popup().findViewById(R.id.tv_content)).getText().toString().endsWith("公众号: "
                + app.server.data("init").getAsJsonObject("appConfig").getAsJsonObject("clockWeixin").get("officialAccount").getAsString()));
    }

    @Test
    public void newNicknameAndSexShowOnUserInfoAndMyTab() throws Exception {
        // The main screen is built first and kept alive. After the name changes, pausing and
        // resuming it shows whether it picks up the updated user.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        app.wait(1000);
        ActivityController<UserInfoActivity> info = Robolectric.buildActivity(UserInfoActivity.class, new Intent()).setup();
        app.activity = info.get();
        assertEquals("Lin", info.get().username.getText().toString());
        // Sex 2 from the user record is shown with the female label.
        assertEquals("女生", info.get().tvSex.getText().toString());
        click(R.id.edit_user_name);
        assertTrue(app.follow());
        // The edit screen opens with the current name filled in. Changing the name makes the
        // right-hand title action read as save.
        EditText name = ((EditNameActivity) app.activity).editName;
        assertEquals("Lin", name.getText().toString());
        name.setText("Lin Wei");
        assertEquals("保存", ((TextView) app.activity.findViewById(R.id.tv_right)).getText().toString());
        click(R.id.tv_right);
        app.wait(500);
        // Saving finishes the edit screen and writes the new name into the server's user record.
        assertTrue(app.activity.isFinishing());
        assertEquals("Lin Wei", user.get("nickName").getAsString());
        app.activity = info.get();
        click(R.id.edit_user_sex);
        // Picking the male item at list position 1 stores sex 1 on the server and updates the
        // label without reopening the screen.
        View male = AppDriver.find(app.popup(), "男生");
        ((ListView) male.getParent()).performItemClick(male, 1, 1);
        app.wait(500);
        assertEquals(1, user.get("sex").getAsInt());
        assertEquals("男生", info.get().tvSex.getText().toString());
        // After a pause and resume, the info screen must still show the new name.
        info.pause().resume();
        assertEquals("Lin Wei", info.get().username.getText().toString());
        info.pause().stop().destroy();
        main.pause().resume();
        assertEquals("Lin Wei", ((TextView) main.get().findViewById(R.id.username)).getText().toString());
    }

    @Test
    public void logOutClearsUserAndMyTabShowsSignedOut() throws Exception {
        // The name view is captured from the main screen before signing out, so the same view can
        // be checked after the user info screen logs out.
        TextView name = myTab(R.id.username);
        Activity main = app.activity;
        app.activity = Robolectric.buildActivity(UserInfoActivity.class, new Intent()).setup().get();
        click(R.id.user_exit);
        // Confirming in the popup signs out. The screen finishes, the login flag, stored token and
        // cached nickname are cleared, and the main screen's name view switches to the sign-in
        // prompt.
        app.tap(app.popup(), "退出");
        app.wait(500);
        assertTrue(app.activity.isFinishing());
        assertFalse(BaseApplication.isLogin());
        assertEquals("", SharedPreferenceUtil.get(context, "token", ""));
        assertEquals("", Constants.User.nickName);
        assertEquals("请登录/注册", name.getText().toString());
        app.activity = main;
        // Once signed out, tapping the study calendar row on the main screen opens the one-tap
        // login screen instead of the calendar.
        click(R.id.rl_learn_cal);
        assertEquals(OneLoginActivity.class, classOf(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void messagesListAndOpeningOneMarksItRead() throws Exception {
        // The server holds three messages, and loading them stores 3 under redPoint. Opening the
        // first message marks it read on the server (status 1) and drops redPoint to 2.
        UserMessageActivity messages = Robolectric.buildActivity(UserMessageActivity.class, new Intent()).setup().get();
        app.wait(1000);
        assertEquals(3, messages.adapter.getItemCount());
        assertEquals(3, SharedPreferenceUtil.get(context, "redPoint", 0));
        messages.rvMessage.getLayoutManager().findViewByPosition(0).performClick();
        app.wait(500);
        assertEquals(1, user.getAsJsonArray("messages").get(0).getAsJsonObject().get("status").getAsInt());
        assertEquals(2, SharedPreferenceUtil.get(context, "redPoint", 0));
        // A freshly built list must show the first message as read and the second as still unread,
        // so the status survives into a new screen.
        messages = Robolectric.buildActivity(UserMessageActivity.class, new Intent()).setup().get();
        app.wait(1000);
        assertEquals(1, messages.adapter.getItem(0).getStatus());
        assertEquals(0, messages.adapter.getItem(1).getStatus());
    }

    @Test
    public void studyCalendarShowsTheMonthsClockInDays() throws Exception {
        StudyCalActivity cal = Robolectric.buildActivity(StudyCalActivity.class, new Intent()).setup().get();
        app.wait(1000);
        // The user record has two clock-in days, so the cumulative text must contain 2.
        assertTrue(cal.tvCumulative.getText().toString().contains("2"));
        LocalDate today = LocalDate.now();
        // Cells whose date is not positive are skipped. For each day d of the month, the expected
        // mark is '1' for the two days before today, '3' for today and '0' otherwise; on the 10th,
        // for example, days 8 and 9 expect '1' and day 10 expects '3'. On the 2nd only day 1
        // expects '1', and on the 1st no day does, because the bound d >= today - 2 reaches below
        // 1.
        for (StudyCalBean day : cal.adapter.getItems()) {
            int d = Integer.parseInt(day.getDate());
            if (d > 0) {
                boolean clocked = d < today.getDayOfMonth() && d >= today.getDayOfMonth() - 2;
                assertEquals("day " + d, clocked ? '1' : d == today.getDayOfMonth() ? '3' : '0', day.getSelect());
            }
        }
    }

    @Test
    public void studyReminderTimeIsSavedAndShownOnMyTab() throws Exception {
        StudyRemindActivity remind = Robolectric.buildActivity(StudyRemindActivity.class, new Intent()).setup().get();
        app.activity = remind;
        // With no reminder saved, the picker starts at hour 18.
        assertEquals(18, (int) remind.timePicker.getHour());
        remind.findViewById(R.id.rl_remind_cycle).performClick();
        app.wait(100);
        // The cycle popup's weekend item is clicked at list position 2, and the cycle label must
        // then show it.
        View weekend = AppDriver.find(app.popup(), "周末");
        ((ListView) weekend.getParent()).performItemClick(weekend, 2, 2);
        assertEquals("周末", remind.tvRemindCycle.getText().toString());
        remind.timePicker.setHour(20);
        remind.timePicker.setMinute(5);
        // Saving finishes the screen, and the My tab then shows 20 : 05 PM for 20:05.
        remind.findViewById(R.id.tv_right).performClick();
        assertTrue(remind.isFinishing());
        assertEquals("20 : 05 PM", myTab(R.id.tv_learn_remind_time).getText().toString());
    }
}

/*
 * Robolectric tests walk the new-user questionnaire from its three question screens through a
 * loading screen to the gift screen, which lists study materials and a score. They also check that
 * a deep link reaches the gift through InitActivity, and that closing the gift leaves only the
 * main screen. Before each test two stored version keys are set and AppDriver signs user u9 in.
 * The user object is a field, so a test can attach a finished questionnaire before the app asks
 * for it. answerUpToTheGift is shared, and the local follow wraps app.follow to finish noHistory
 * screens.
 */
package com.ellero.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.user_welfare.ui.welfare.QuestionActivity;
import com.client.ytkorean.user_welfare.ui.welfare.load.LoadingActivity;
import com.client.ytkorean.user_welfare.ui.welfare.receive.ReceiveDataActivity;
import com.ellero.client.manager.ActivityStack;
import com.ellero.client.ui.init.InitActivity;
import com.ellero.client.ui.main.MainActivity;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The new-user questionnaire and the study-material gift. */
@RunWith(RobolectricTestRunner.class)
public class WelfareTest {

    AppDriver app;
    /**
     * createTime 1 makes the account's creation time a fixed value in the past.
     */
    JsonObject user = JsonParser.parseString("{\"uid\":\"u9\",\"nickName\":\"Mei\",\"icon\":\"\",\"createTime\":1}").getAsJsonObject();

    @Before
    public void signedIn() throws Exception {
        app = new AppDriver();
        Context context = RuntimeEnvironment.getApplication();
        // Both keys are written before launch, so startup reads them as already set.
        SharedPreferenceUtil.put(context, "USERPERMISS_VERSION", 1);
        SharedPreferenceUtil.put(context, "SPLASH_VERSION", 1);
        // Signs in with the user object as it stands; fields added to it later still reach the
        // server's copy only if the server keeps the same object.
        app.signIn(user);
    }

    @Test
    public void deepLinkOpensReceiveWithTheServersMaterials() throws Exception {
        // A stored answer set with a finish time of now, keyed by question 1 to 3, stands for a
        // questionnaire already completed.
        user.add("welfare", JsonParser.parseString("{\"answers\":{\"1\":\"高级\",\"2\":\"听力\",\"3\":\"30分钟\"},\"finishedAt\":" + System.currentTimeMillis() + "}"));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://pte.api-one.example/open/information"));
        link.addCategory(Intent.CATEGORY_BROWSABLE); // as a browser opens a link
        // MATCH_DEFAULT_ONLY matches only filters that also declare the DEFAULT category, as the
        // system requires when resolving a browser link.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY);
        assertNotNull("nothing answers the link", target);
        assertEquals(InitActivity.class.getName(), target.activityInfo.name);
        app.activity = Robolectric.buildActivity(InitActivity.class, link).setup().get();
        // Gives InitActivity time to run its startup before it moves on.
        app.wait(3500);
        assertTrue(app.follow());
        assertTrue(app.activity instanceof ReceiveDataActivity);
        app.wait(500);
        View root = app.activity.getWindow().getDecorView();
        // describe dumps the view tree as the failure message when the listening material is
        // missing.
        assertNotNull(AppDriver.describe(root), AppDriver.find(root, "听力场景词精讲"));
        // The writing material is absent because writing was not among the stored answers.
        assertNull(AppDriver.find(root, "写作替换词手册"));
        assertNotNull(AppDriver.find(root, "7.5"));
    }

    @Test
    public void answeringTheQuestionsReachesTheReceiveScreen() throws Exception {
        app.activity = Robolectric.buildActivity(QuestionActivity.class, new Intent()).setup().get();
        answerUpToTheGift();
        app.wait(500);
        View root = app.activity.getWindow().getDecorView();
        assertNotNull(AppDriver.describe(root), AppDriver.find(root, "口语高频表达"));
        assertNotNull(AppDriver.find(root, "写作替换词手册"));
        // The score follows from the intermediate level, speaking and writing, and an hour or
        // more.
        assertEquals("7.0", ((ReceiveDataActivity) app.activity).mScore.getText().toString());
    }

    @Test
    public void closingTheGiftLeavesOnlyTheMainScreen() throws Exception {
        // Activities left from setup are snapshotted, so only those this test opens are compared
        // at the end.
        List<Activity> earlier = new ArrayList<>(ActivityStack.activities);
        app.launch();
        // Startup needs about 3.5 seconds before it moves to the main screen.
        app.wait(3500);
        assertTrue(app.follow());
        Activity main = app.activity;
        assertTrue(main instanceof MainActivity);
        ARouter.getInstance().build("/Welfare/Welfare").navigation(); // as the log-in screens do for a new account
        // The local follow is used so noHistory screens are finished as on a device.
        assertTrue(follow());
        answerUpToTheGift();
        ((ReceiveDataActivity) app.activity).ivLeft.performClick();
        app.wait(500);
        List<Activity> open = new ArrayList<>(ActivityStack.activities);
        open.removeAll(earlier);
        // Activities already finishing count as gone.
        open.removeIf(Activity::isFinishing);
        // The question, loading and gift screens must all be finished, with the main screen from
        // before still open.
        assertEquals(Collections.singletonList(main), open);
        // a route back to /main/Main (the app restarted on the gift) brings the earlier main screen up, clearing what is above it
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, main.getPackageManager().getActivityInfo(main.getComponentName(), 0).launchMode);
    }

    private void answerUpToTheGift() throws Exception {
        // One array per question screen: the second screen takes two answers, the others one.
        String[][] picks = {{"中级"}, {"口语", "写作"}, {"1小时以上"}};
        for (String[] pick : picks) {
            // Waits for each question screen to load before tapping its options.
            app.wait(3000);
            View root = app.activity.getWindow().getDecorView();
            for (String option : pick) {
                app.tap(root, option);
            }
            // Confirming moves to the next question, or after the last one toward the loading
            // screen.
            app.tap(root, "确定");
        }
        app.wait(2000);
        assertTrue(follow());
        assertTrue(app.activity instanceof LoadingActivity);
        // The loading screen stays about 3.5 seconds before it hands over to the gift.
        app.wait(3500);
        assertTrue(follow());
        assertTrue(app.activity instanceof ReceiveDataActivity);
    }

    /** Follows as the system does, which Robolectric leaves out: a screen declared noHistory is finished once left. */
    private boolean follow() throws Exception {
        Activity left = app.activity;
        boolean moved = app.follow();
        // Reads the manifest flags of the screen being left; only a screen with FLAG_NO_HISTORY
        // set is finished.
        if (moved && (left.getPackageManager().getActivityInfo(left.getComponentName(), 0).flags & ActivityInfo.FLAG_NO_HISTORY) != 0) {
            left.finish();
        }
        return moved;
    }
}

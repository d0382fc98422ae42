package com.ellero.client;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.user_welfare.ui.welfare.QuestionActivity;
import com.client.ytkorean.user_welfare.ui.welfare.load.LoadingActivity;
import com.client.ytkorean.user_welfare.ui.welfare.receive.ReceiveDataActivity;
import com.ellero.client.ui.init.InitActivity;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J34: the new-user questionnaire and the study-material gift. */
@RunWith(RobolectricTestRunner.class)
public class WelfareTest {

    AppDriver app;
    JsonObject user = JsonParser.parseString("{\"uid\":\"u9\",\"nickName\":\"Mei\",\"icon\":\"\",\"createTime\":1}").getAsJsonObject();

    @Before
    public void signedIn() throws Exception {
        app = new AppDriver();
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferenceUtil.put(context, "USERPERMISS_VERSION", 1);
        SharedPreferenceUtil.put(context, "SPLASH_VERSION", 1);
        app.signIn(user);
    }

    @Test
    public void deepLinkOpensReceiveWithTheServersMaterials() throws Exception {
        user.add("welfare", JsonParser.parseString("{\"answers\":{\"1\":\"高级\",\"2\":\"听力\",\"3\":\"30分钟\"},\"finishedAt\":" + System.currentTimeMillis() + "}"));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ellero://app/information"));
        app.activity = Robolectric.buildActivity(InitActivity.class, link).setup().get();
        app.wait(3500);
        assertTrue(app.follow());
        assertTrue(app.activity instanceof ReceiveDataActivity);
        app.wait(500);
        View root = app.activity.getWindow().getDecorView();
        assertNotNull(AppDriver.describe(root), AppDriver.find(root, "听力场景词精讲"));
        assertNull(AppDriver.find(root, "写作替换词手册"));
        assertNotNull(AppDriver.find(root, "7.5"));
    }

    @Test
    public void answeringTheQuestionsReachesTheReceiveScreen() throws Exception {
        app.activity = Robolectric.buildActivity(QuestionActivity.class, new Intent()).setup().get();
        String[][] picks = {{"中级"}, {"口语", "写作"}, {"1小时以上"}};
        for (String[] pick : picks) {
            app.wait(3000);
            View root = app.activity.getWindow().getDecorView();
            for (String option : pick) {
                app.tap(root, option);
            }
            app.tap(root, "确定");
        }
        app.wait(2000);
        assertTrue(app.follow());
        assertTrue(app.activity instanceof LoadingActivity);
        app.wait(3500);
        assertTrue(app.follow());
        assertTrue(app.activity instanceof ReceiveDataActivity);
        app.wait(500);
        View root = app.activity.getWindow().getDecorView();
        assertNotNull(AppDriver.describe(root), AppDriver.find(root, "口语高频表达"));
        assertNotNull(AppDriver.find(root, "写作替换词手册"));
        assertEquals("7.0", ((ReceiveDataActivity) app.activity).mScore.getText().toString());
    }
}

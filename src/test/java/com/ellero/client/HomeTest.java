package com.ellero.client;

import android.content.Context;
import android.view.View;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.event.getWindowEvent;
import com.ellero.client.ui.main.MainActivity;
import com.ellero.client.ui.web.WebViewActivity;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J2, J6: the main screen's window ads and the Home tab. */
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
        String token = app.server.signIn(user);
        SharedPreferenceUtil.put(context, "token", token);
        BaseApplication.token = token;
    }

    MainActivity start() throws Exception {
        app.launch();
        app.wait(3500);
        assertTrue(app.follow());
        app.wait(500);
        return (MainActivity) app.activity;
    }

    @Test
    public void windowAdsShowTheirPopupAndOpenTheirPage() throws Exception {
        MainActivity main = start();
        View ad = app.popup().findViewById(R.id.iv_window_ad);
        ad.performClick();
        assertNull(app.popup());
        assertEquals("http://api-one.example/activity/plan.html",
                shadowOf(main).getNextStartedActivity().getStringExtra("webUrl"));

        Constants.User.createTime = System.currentTimeMillis();
        EventBus.getDefault().post(new getWindowEvent());
        app.wait(500);
        app.popup().findViewById(R.id.iv_window_ad).performClick();
        assertEquals(WebViewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, user.getAsJsonObject("windowsSeen").size());
    }
}

/*
 * Launches the app with both version keys preset and checks how the start-up calls steer it. A
 * raised latest version keeps the launch screen behind an update pop-up with nothing started. A
 * normal check, or one the server fails, lets follow() move on, and config lands in
 * Constants.AppConfig. A saved token makes the launch fill Constants.User.
 */
package com.ellero.client;

import android.content.Context;

import com.client.ytkorean.library_base.constants.Constants;
import com.ellero.client.ui.main.MainActivity;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The start-up calls to the backend (version check, config, user detail). */
@RunWith(RobolectricTestRunner.class)
public class InitCallsTest {

    AppDriver app;

    @Before
    public void consentGiven() throws Exception {
        app = new AppDriver();
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferenceUtil.put(context, "USERPERMISS_VERSION", 1);
        SharedPreferenceUtil.put(context, "SPLASH_VERSION", 1);
    }

    @Test
    public void forcedUpdateShowsUpdatePopupAndStays() throws Exception {
        // Only the server's init data changes: latest in its version object is raised to 2.
        app.server.data("init").getAsJsonObject("version").addProperty("latest", 2);
        app.launch();
        app.wait(4000);
        assertNotNull(AppDriver.find(app.popup(), "立即更新"));
        // follow() is false because no next activity was started.
        assertFalse(app.follow());
    }

    @Test
    public void noUpdateMovesOnAfterSplashAndKeepsConfig() throws Exception {
        app.launch();
        app.wait(3500);
        assertTrue(app.follow());
        assertTrue(app.activity instanceof MainActivity);
        assertEquals("ellero_study", Constants.AppConfig.reviewWx);
    }

    @Test
    public void failingVersionCallStillMovesOn() throws Exception {
        app.server.route("api/appVersion/check", call -> {
            // The route is replaced for this test only, so the version call returns a failure and
            // the launch must still go on.
            throw new com.ellero.server.ApiServer.Fail("server busy");
        });
        app.launch();
        app.wait(3500);
        assertTrue(app.follow());
    }

    @Test
    public void savedTokenLoadsUserDetail() throws Exception {
        JsonObject user = JsonParser.parseString("{\"uid\":\"u7\",\"nickName\":\"Lin\",\"icon\":\"\",\"isClock\":1,\"createTime\":1}").getAsJsonObject();
        app.signIn(user);
        app.launch();
        // 1000 ms is enough here because only the static user fields are read, not the next
        // screen.
        app.wait(1000);
        assertEquals("Lin", Constants.User.nickName);
        assertEquals("u7", Constants.User.uid);
    }
}

/*
 * Robolectric tests that take a signed-out user through each way of logging in, against the test
 * server held by `AppDriver`. `signedOutOnMain` runs before every test and must leave the app on
 * `MainActivity`. From there a test either lets `checkLogin` open the one-click screen or
 * navigates to the "/main/Login" route for the phone, SMS and WeChat paths. Before acting, a test
 * may replace a server route with `app.server.route` or edit its data with `app.server.data`.
 * Outcomes are read from the latest toast, `isFinishing`, `BaseApplication` login state and
 * `Constants.User`.
 */
package com.ellero.client;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.ellero.client.ui.login.LoginActivity;
import com.ellero.client.ui.login.onekey.OneLoginActivity;
import com.ellero.client.ui.main.MainActivity;
import com.ellero.client.utils.SharedPreferenceUtil;

import com.midavex.client.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A signed-out user logs in by one click or by phone and SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    AppDriver app;

    @Before
    public void signedOutOnMain() throws Exception {
        app = new AppDriver();
        Context context = RuntimeEnvironment.getApplication();
        // Both version keys are stored before `launch()`, so they are already in preferences when
        // the app starts.
        SharedPreferenceUtil.put(context, "USERPERMISS_VERSION", 1);
        SharedPreferenceUtil.put(context, "SPLASH_VERSION", 1);
        app.launch();
        // After the wait, `follow()` must succeed and land on `MainActivity`; every test starts
        // from this screen.
        app.wait(3500);
        assertTrue(app.follow());
        assertTrue(app.activity instanceof MainActivity);
    }

    @Test
    public void oneClickLogsInAndLoadsUser() throws Exception {
        // `checkLogin` returns false for the signed-out user, and the next assertions expect that
        // call to have started `OneLoginActivity`.
        assertFalse(BaseApplication.checkLogin(app.activity));
        assertTrue(app.follow());
        assertTrue(app.activity instanceof OneLoginActivity);
        OneLoginActivity auth = (OneLoginActivity) app.activity;
        // Custom buttons 2 and 3 are fired straight on the listener. `getNextStartedActivity`
        // consumes each intent, so the second read sees only the page started by button 3.
        auth.oneLoginUtils.oneLoginListener.onCustomButtonClick(2);
        Intent page = shadowOf(auth).getNextStartedActivity();
        assertEquals("服务使用协议", page.getStringExtra("webTitle"));
        assertTrue(page.getStringExtra("webUrl").contains("userAgreement"));
        auth.oneLoginUtils.oneLoginListener.onCustomButtonClick(3);
        page = shadowOf(auth).getNextStartedActivity();
        assertEquals("隐私协议", page.getStringExtra("webTitle"));
        assertTrue(page.getStringExtra("webUrl").contains("privacyPolicy"));
        // After the wait, the one-click screen must be finishing, and the in-memory token must
        // equal the one saved under "token" in preferences.
        app.wait(1000);
        assertTrue(app.activity.isFinishing());
        assertTrue(BaseApplication.isLogin());
        assertEquals(BaseApplication.token, SharedPreferenceUtil.get(app.activity, "token", ""));
        assertEquals("用户8000", Constants.User.nickName);
        assertEquals("u1002", Constants.User.uid);
    }

    @Test
    public void refusedOneClickLoginClosesWithTheReason() throws Exception {
        // Every call to this endpoint now throws `Fail` with a message. The test expects exactly
        // that message as a toast, the screen closing, and no login.
        app.server.route("api/geetest/login", call -> {
            throw new com.ellero.server.ApiServer.Fail("登录失败");
        });
        assertFalse(BaseApplication.checkLogin(app.activity));
        assertTrue(app.follow());
        app.wait(1000);
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertTrue(app.activity.isFinishing());
        assertFalse(BaseApplication.isLogin());
    }

    @Test
    public void phoneAndCodeLogsIn() throws Exception {
        // The helper returns the code the server recorded for this phone, so typing it back is the
        // matching case.
        String code = loginScreenSendsCode("13900139000");
        typeCodeAndLogIn(code);
        assertTrue(app.activity.isFinishing());
        assertTrue(BaseApplication.isLogin());
        assertEquals("Mia", Constants.User.nickName);
        assertEquals(101, Constants.User.currentLexicon.getId());
    }

    @Test
    public void wrongCodeShowsFailureAndStaysSignedOut() throws Exception {
        String code = loginScreenSendsCode("13900139000");
        // Picks a code that cannot match: if the server issued "000000", "000001" is typed;
        // otherwise "000000".
        typeCodeAndLogIn(code.equals("000000") ? "000001" : "000000");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(app.activity.isFinishing());
        assertFalse(BaseApplication.isLogin());
    }

    @Test
    public void emptyPhoneIsRefusedBeforeAnyCall() throws Exception {
        ARouter.getInstance().build("/main/Login").navigation(app.activity);
        assertTrue(app.follow());
        // The log is cleared only after the login screen has opened, so only calls caused by the
        // tap count. The empty log proves the empty phone is refused without any request.
        app.server.log.clear();
        app.tap(app.activity.getWindow().getDecorView(), "获取验证码");
        app.wait(300);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(app.server.log.isEmpty());
    }

    @Test
    public void wechatCallbackAuthCodeLogsIn() throws Exception {
        // The first stored user gets `wxOpenId` "wx-mia", and the auth response below carries the
        // same code, so the login must resolve to that user, whose nickname is "Mia".
        app.server.data("login").getAsJsonArray("users").get(0).getAsJsonObject().addProperty("wxOpenId", "wx-mia");
        ARouter.getInstance().build("/main/Login").navigation(app.activity);
        assertTrue(app.follow());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-mia";
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp); // as the WeChat app answers
        app.wait(1000);
        assertTrue(BaseApplication.isLogin());
        assertEquals("Mia", Constants.User.nickName);
    }

    /**
     * Opens the login route, types the phone and taps the button found by its text. It then reads
     * the code the server stored under `smsCodes` for that phone; if none was stored, Gson's `get`
     * returns null and the helper throws.
     */
    private String loginScreenSendsCode(String phone) throws Exception {
        ARouter.getInstance().build("/main/Login").navigation(app.activity);
        assertTrue(app.follow());
        assertTrue(app.activity instanceof LoginActivity);
        ((EditText) app.activity.findViewById(R.id.et_phone)).setText(phone);
        app.tap(app.activity.getWindow().getDecorView(), "获取验证码");
        app.wait(500);
        return app.server.data("login").getAsJsonObject("smsCodes").get(phone).getAsString();
    }

    /**
     * Leaves `app.activity` on the login screen, so callers can check whether it is finishing
     * after the 1000 ms wait.
     */
    private void typeCodeAndLogIn(String code) throws Exception {
        ((EditText) app.activity.findViewById(R.id.et_code)).setText(code);
        app.tap(app.activity.getWindow().getDecorView(), "登录");
        app.wait(1000);
    }
}

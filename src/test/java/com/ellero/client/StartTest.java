/*
 * Follows a first launch from the splash consent popup, through the guide pages, to the main
 * screen, and also the refusal path. Agreeing stores USERPERMISS_VERSION as 1 and leads to the
 * guide, whose last page's 立即体验 opens MainActivity and stores SPLASH_VERSION as 1. Refusing leaves
 * the consent version at its default 0 and shows a popup offering 退出.
 */
package com.ellero.client;

import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.viewpager.widget.ViewPager;

import com.ellero.client.ui.main.MainActivity;
import com.ellero.client.ui.splash.SplashActivity;
import com.ellero.client.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The first start, from the launcher to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunConsentAndGuideReachMain() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        // Gives the launch time to put up the consent popup.
        app.wait(3500);
        // Exactly one open window holds 同意.
        assertEquals(1, WindowManagerGlobal.getInstance().getWindowViews().stream().filter(v -> AppDriver.find(v, "同意") != null).count());
        app.tap(app.popup(), "同意");
        assertEquals(1, SharedPreferenceUtil.get(app.activity, "USERPERMISS_VERSION", 0));
        assertTrue(app.follow());
        ViewPager pager = ((SplashActivity) app.activity).mViewPager;
        // Jumps straight to the last guide page, where the button sits, without animation.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        app.wait(100);
        app.tap(pager, "立即体验");
        assertTrue(app.follow());
        assertTrue(app.activity instanceof MainActivity);
        assertEquals(1, SharedPreferenceUtil.get(app.activity, "SPLASH_VERSION", 0));
    }

    @Test
    public void decliningConsentShowsRetentionPopup() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.wait(3500);
        app.tap(app.popup(), "不同意");
        app.wait(100);
        View retention = app.popup();
        assertNotNull(AppDriver.find(retention, "退出"));
        assertEquals(0, SharedPreferenceUtil.get(app.activity, "USERPERMISS_VERSION", 0));
    }
}

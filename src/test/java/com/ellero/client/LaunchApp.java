package com.ellero.client;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ellero.client.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): starts the backend stand-in and the app from its launcher, then goes
 * through it as a new user does, printing every screen and pop-up it reaches. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void run() throws Exception {
        AppDriver app = new AppDriver();
        show(app.launch(), null);
        for (int step = 0; step < 20; step++) {
            app.wait(1000);
            View popup = app.popup();
            if (popup != null) {
                show(app.activity, popup);
                if (AppDriver.find(popup, "同意") != null) {
                    app.tap(popup, "同意");
                } else {
                    break;
                }
            } else if (app.follow()) {
                show(app.activity, null);
                if (app.activity instanceof SplashActivity) {
                    ViewPager pager = ((SplashActivity) app.activity).mViewPager;
                    for (int page = 1; page < pager.getAdapter().getCount(); page++) {
                        pager.setCurrentItem(page, false);
                        app.wait(100);
                        show(app.activity, null);
                    }
                    app.tap(pager, "立即体验");
                }
            } else if (!(app.activity instanceof com.ellero.client.ui.init.InitActivity)) {
                break;
            }
        }
    }

    private static void show(Activity activity, View popup) {
        System.out.println("\n=== " + activity.getClass().getSimpleName() + (popup == null ? "" : " + pop-up") + " ===");
        System.out.print(AppDriver.describe(popup != null ? popup : activity.getWindow().getDecorView()));
    }
}

/*
 * Walks the app from its launcher with no preset keys, the way a new user does. show() prints the
 * backend calls logged since the previous screen, then the visible view tree, then saves a
 * numbered PNG. The loop waits a second each step for up to 20 steps. It taps a pop-up that shows
 * 同意 and stops at any other pop-up. Otherwise it follows the next activity, paging through
 * SplashActivity and tapping 立即体验. It stops when nothing new starts outside InitActivity. On
 * MainActivity it then types "ab" into the search field.
 */
package com.ellero.client;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.ellero.client.ui.main.MainActivity;
import com.ellero.client.ui.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the backend stand-in and the app from its launcher, then goes
 * through it as a new user does, printing every screen and pop-up it reaches. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    AppDriver app;

    @Test
    public void run() throws Exception {
        app = new AppDriver();
        show(app.launch(), null);
        // The 20-step cap bounds the run if screens or pop-ups keep coming.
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
                    // Starts at page 1 because page 0 was already printed when the activity was
                    // followed.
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
        if (app.activity instanceof MainActivity) {
            ((EditText) app.activity.findViewById(R.id.et_search)).setText("ab");
            app.wait(500);
            show(app.activity, null);
        }
    }

    private void show(Activity activity, View popup) {
        // The log is printed and then cleared, so each screen lists only the calls made since the
        // one before.
        for (String call : app.server.log) {
            System.out.println("backend: " + call);
        }
        app.server.log.clear();
        System.out.println("\n=== " + activity.getClass().getSimpleName() + (popup == null ? "" : " + pop-up") + " ===");
        View root = popup != null ? popup : activity.getWindow().getDecorView();
        System.out.print(AppDriver.describe(root));
        screenshot(root, activity.getClass().getSimpleName() + (popup == null ? "" : "-popup"));
    }

    /** Saves what the view draws as target/screens/NN-name.png (real pixels where Robolectric's native graphics run). */
    private void screenshot(View root, String name) {
        try {
            // A pop-up's view or an unattached tree can still have no size, so it is measured at
            // exactly 1080 wide and at most 1920 high, then laid out.
            if (root.getWidth() == 0) {
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            }
            // createBitmap rejects a height of 0, so at least 1 is used.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // ++shots numbers the files in the order they were taken: 01, 02 and so on.
            File file = new File("target/screens", String.format("%02d-%s.png", ++shots, name));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file);
        } catch (Exception | UnsatisfiedLinkError e) {
            System.out.println("no screenshot: " + e);
        }
    }

    int shots;
}

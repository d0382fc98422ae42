package com.ellero.client;

import android.content.Context;

import com.ellero.client.ui.main.MainActivity;
import com.ellero.client.utils.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** The class tab (module_experience). */
@RunWith(RobolectricTestRunner.class)
public class ExperienceTest {

    AppDriver app;

    @Before
    public void startedBefore() throws Exception {
        app = new AppDriver();
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferenceUtil.put(context, "USERPERMISS_VERSION", 1);
        SharedPreferenceUtil.put(context, "SPLASH_VERSION", 1);
    }

    @Test
    public void explore() throws Exception {
        app.launch();
        app.wait(3500);
        assertTrue(app.follow());
        assertTrue(app.activity instanceof MainActivity);
        app.tap(app.activity.getWindow().getDecorView(), "课程");
        app.wait(1000);
        System.out.println(AppDriver.describe(app.activity.getWindow().getDecorView()));
    }
}

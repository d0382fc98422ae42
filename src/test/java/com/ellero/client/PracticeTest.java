package com.ellero.client;

import android.content.Intent;
import android.os.Bundle;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;
import com.ellero.client.ui.practice.PracticeWordActivity;
import com.ellero.client.utils.GsonUtil;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;

/** Jobs J9, J10, J11: practise a group, the finish screens and the clock-in card. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {

    AppDriver app;
    JsonObject user;

    @Before
    public void signedInWithBook() throws Exception {
        app = new AppDriver();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        user = JsonParser.parseString("{\"uid\":\"u2\",\"nickName\":\"Lin\",\"lexiconId\":101}").getAsJsonObject();
        String token = app.server.signIn(user);
        SharedPreferenceUtil.put(RuntimeEnvironment.getApplication(), "token", token);
        BaseApplication.token = token;
        Constants.User.currentLexicon = GsonUtil.fromJson(app.server.words.listBean(user, 101).toString(),
                LexiconInfoBean.DataBean.LexiconListBean.class);
    }

    PracticeWordActivity practise(Integer... modes) {
        Bundle extras = new Bundle();
        extras.putIntegerArrayList("ids", new ArrayList<>(Arrays.asList(1001, 1002)));
        extras.putInt("isReview", 1);
        extras.putIntegerArrayList("modeList", new ArrayList<>(Arrays.asList(modes)));
        PracticeWordActivity activity = Robolectric.buildActivity(PracticeWordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PracticeWordActivity.class).putExtras(extras)).setup().get();
        app.activity = activity;
        return activity;
    }

    @Test
    public void explore() throws Exception {
        PracticeWordActivity p = practise(5, 8);
        app.wait(2000);
        System.out.println(AppDriver.describe(p.getWindow().getDecorView()));
        System.out.println(app.server.log);
    }
}

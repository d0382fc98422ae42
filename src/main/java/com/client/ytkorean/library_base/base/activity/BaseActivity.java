package com.client.ytkorean.library_base.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.ellero.client.base.presenter.MvpPresenter;
import com.umeng.analytics.MobclickAgent;

/**
 * The modules' screen base: the app's, with the modules' own set-up hooks.
 */
public abstract class BaseActivity<P extends MvpPresenter> extends com.ellero.client.base.activity.BaseActivity<P> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The hooks run after super and in this order, so startLoading can use what loadIntentData
        // read.
        super.onCreate(savedInstanceState);
        setStatusBar();
        loadIntentData();
        startLoading();
    }

    /**
     * The hooks are empty by default; subclasses override only the ones they need.
     */
    public void setStatusBar() {
    }

    public void loadIntentData() {
    }

    public void startLoading() {
    }

    /** Counts the event in the analytics (Umeng). */
    public void trackEvent(String event) {
        MobclickAgent.onEvent(this, event);
    }

    public void trackEvent(String event, String value) {
        MobclickAgent.onEvent(this, event, value);
    }

    /**
     * Same as trackEvent(event, value).
     */
    public void trackEventWithValue(String event, String value) {
        trackEvent(event, value);
    }

    /** Opens the log-in screen, closing this one when asked. */
    public void toLogin(boolean finish) {
        // When already signed in, no screen opens, but finish still applies.
        BaseApplication.checkLogin(this);
        if (finish) {
            finish();
        }
    }
}

package com.client.ytkorean.library_base.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ellero.client.base.presenter.MvpPresenter;

/**
 * The modules' screen base: the app's, with the modules' own set-up hooks.
 */
public abstract class BaseActivity<P extends MvpPresenter> extends com.ellero.client.base.activity.BaseActivity<P> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        loadIntentData();
        startLoading();
    }

    public void setStatusBar() {
    }

    public void loadIntentData() {
    }

    public void startLoading() {
    }
}

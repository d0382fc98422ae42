package com.ellero.client.base.activity;

import com.ellero.client.base.presenter.MvpPresenter;

/**
 * Base of screens that record or play audio.
 */
public abstract class BaseAudioActivity<P extends MvpPresenter> extends BaseActivity<P> {
}

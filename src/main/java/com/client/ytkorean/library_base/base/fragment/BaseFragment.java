package com.client.ytkorean.library_base.base.fragment;

import com.ellero.client.base.presenter.MvpPresenter;

/**
 * The modules' fragment base.
 */
public abstract class BaseFragment<P extends MvpPresenter> extends MvpBaseFragment<P> {
}

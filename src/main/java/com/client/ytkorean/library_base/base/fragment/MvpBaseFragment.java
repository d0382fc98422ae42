package com.client.ytkorean.library_base.base.fragment;

import com.ellero.client.base.presenter.MvpPresenter;

/**
 * The modules' fragment base type: the app's fragment base.
 */
public abstract class MvpBaseFragment<P extends MvpPresenter> extends com.ellero.client.base.fragment.BaseFragment<P> {
}

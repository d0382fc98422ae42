package com.client.ytkorean.library_base.base.fragment;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.ellero.client.base.presenter.MvpPresenter;
import com.umeng.analytics.MobclickAgent;

/**
 * The modules' fragment base.
 */
public abstract class BaseFragment<P extends MvpPresenter> extends MvpBaseFragment<P> {

    /** Counts the event in the analytics (Umeng). */
    public void trackEvent(String event, String value) {
        // getContext() is null once the fragment is detached.
        MobclickAgent.onEvent(getContext(), event, value);
    }

    public void trackClick(String event) {
        MobclickAgent.onEvent(getContext(), event);
    }

    /** Opens the log-in screen, closing this page's activity when asked. */
    public void openLogin(boolean finish) {
        // When signed in, nothing opens, yet the activity still finishes if asked; getActivity()
        // is null if the fragment is detached.
        BaseApplication.checkLogin(getContext());
        if (finish) {
            getActivity().finish();
        }
    }
}

/*
 * Adds nothing of its own and hands the view straight to the app's BasePresenter constructor.
 */
package com.client.ytkorean.library_base.base.presenter;

import com.client.ytkorean.library_base.base.view.IBaseView;

/**
 * The modules' presenter base: the app's.
 */
public class BasePresenter<V extends IBaseView> extends com.ellero.client.base.presenter.BasePresenter<V> {

    public BasePresenter(V view) {
        super(view);
    }
}

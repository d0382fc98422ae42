/*
 * Adds no behaviour of its own: the activity passes itself as the view, which goes straight to
 * BasePresenter.
 */
package com.client.ytkorean.module_experience.ui.web;

import com.client.ytkorean.library_base.base.presenter.BasePresenter;

public class MvpWebViewPresenter extends BasePresenter<MvpWebViewConstract.View> implements
        MvpWebViewConstract.Presenter {

    public MvpWebViewPresenter(MvpWebViewConstract.View mvView) {
        super(mvView);
    }
}

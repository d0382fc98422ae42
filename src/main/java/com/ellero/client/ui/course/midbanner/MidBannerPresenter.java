/*
 * Presenter for the banner page; it only passes the view to BasePresenter.
 */
package com.ellero.client.ui.course.midbanner;

import com.ellero.client.base.presenter.BasePresenter;

public class MidBannerPresenter extends BasePresenter<MidBannerConstract.View> implements MidBannerConstract.Presenter{
    public MidBannerPresenter(MidBannerConstract.View mvpView) {
        super(mvpView);
    }
}

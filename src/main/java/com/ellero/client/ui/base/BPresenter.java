/*
 * Presenter for BConstract.View that adds nothing beyond handing its view to BasePresenter.
 */
package com.ellero.client.ui.base;

import com.ellero.client.base.presenter.BasePresenter;

public class BPresenter extends BasePresenter<BConstract.View> implements BConstract.Presenter {
    public BPresenter(BConstract.View baseView) {
        super(baseView);
    }
}

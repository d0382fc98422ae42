/*
 * Presenter for DConstract.View that adds nothing beyond handing its view to BasePresenter.
 */
package com.ellero.client.ui.base;

import com.ellero.client.base.presenter.BasePresenter;

public class DPresenter extends BasePresenter<DConstract.View> implements DConstract.Presenter {
    public DPresenter(DConstract.View baseView) {
        super(baseView);
    }
}

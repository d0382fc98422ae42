/*
 * Presenter for DConstract.View built on the library_base BasePresenter; it only forwards the view
 * to the superclass.
 */
package com.client.ytkorean.user_welfare.ui.base;

import com.client.ytkorean.library_base.base.presenter.BasePresenter;

public class DPresenter extends BasePresenter<DConstract.View> implements DConstract.Presenter {
    public DPresenter(DConstract.View iBaseView) {
        super(iBaseView);
    }
}

/*
 * Presenter for BConstract.View on the library_base BasePresenter; it passes the view to that
 * constructor and adds nothing.
 */
package com.client.ytkorean.user_welfare.ui.base;

import com.client.ytkorean.library_base.base.presenter.BasePresenter;

public class BPresenter extends BasePresenter<BConstract.View> implements BConstract.Presenter {

    public BPresenter(BConstract.View view) {
        super(view);
    }
}

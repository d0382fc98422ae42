/*
 * Presenter for the prepare screen. It only hands its view to BasePresenter and adds no behaviour
 * of its own.
 */
package com.ellero.client.ui.numreaction.prepare;

import com.ellero.client.base.presenter.BasePresenter;

public class NumPreparePresenter extends BasePresenter<NumPrepareConstract.View> implements NumPrepareConstract.Presenter {

    public NumPreparePresenter(NumPrepareConstract.View view) {
        super(view);
    }
}

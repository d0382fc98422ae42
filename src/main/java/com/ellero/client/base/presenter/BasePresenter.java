/*
 * Presenter for views of type IBaseView; it only passes the view up to MvpPresenter.
 */
package com.ellero.client.base.presenter;

import com.ellero.client.base.view.IBaseView;

public class BasePresenter<V extends IBaseView> extends MvpPresenter<V> {

    public BasePresenter(V view) {
        super(view);
    }
}

/*
 * Presenter for the web screen; it only hands its view to BasePresenter and adds no logic of its
 * own.
 */
package com.ellero.client.ui.web;

import com.ellero.client.base.presenter.BasePresenter;

public class WebViewPresenter extends BasePresenter<WebViewConstract.View> implements WebViewConstract.Presenter {
    public WebViewPresenter(WebViewConstract.View rootView) {
        super(rootView);
    }

}

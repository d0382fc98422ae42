/*
 * Declares the empty view and presenter contracts that connect the web screen to its presenter.
 */
package com.ellero.client.ui.web;

import com.ellero.client.base.view.IBaseView;

public class WebViewConstract {

    public interface View extends IBaseView {
    }

    public interface Presenter {
    }
}

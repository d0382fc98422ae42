/*
 * Declares empty View and Presenter contracts that pair the web activity with its presenter on top
 * of IBaseView.
 */
package com.client.ytkorean.module_experience.ui.web;

import com.client.ytkorean.library_base.base.view.IBaseView;

public class MvpWebViewConstract {
    public interface View extends IBaseView {

    }

    public interface Presenter {

    }
}

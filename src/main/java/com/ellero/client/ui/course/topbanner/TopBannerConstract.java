/*
 * Declares the view callbacks and the empty presenter contract that the top-banner fragment and
 * its presenter share.
 */
package com.ellero.client.ui.course.topbanner;

import com.ellero.client.base.view.IBaseView;

public class TopBannerConstract {
    public interface View extends IBaseView {
        void showMessage(String msg);

        void showSignSuccess();
    }

    public interface Presenter {

    }
}

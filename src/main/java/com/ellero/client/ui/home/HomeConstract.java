/*
 * Lists what the home presenter can ask the home view to show: a banner, a word detail or an error
 * message, with banner failures reported through their own callback.
 */
package com.ellero.client.ui.home;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.main.HomeBannerBean;
import com.ellero.client.module.word.DetailWordBean;

public class HomeConstract {
    public interface View extends IBaseView {

        void showBannerError(String msg);
        void showError(String msg);
        void showBanner(HomeBannerBean bean);

        void showWordDetail(DetailWordBean bean);
    }
    public interface Presenter {

    }
}

/*
 * Declares the callbacks ReceiveDataPresenter uses to report results to the welfare page;
 * Presenter adds nothing.
 */
package com.client.ytkorean.user_welfare.ui.welfare.receive;

import com.client.ytkorean.library_base.base.view.IBaseView;
import com.client.ytkorean.library_base.module.BaseData;
import com.client.ytkorean.user_welfare.module.ReceiveDataBean;

public class ReceiveDataConstract {


    public interface View extends IBaseView {

        /**
         * showData handles a "success" data response, showBaseData a successful click report, and
         * showError any failure from either call.
         */
        void showData(ReceiveDataBean receiveData);
        void showBaseData(BaseData receiveData);
        void showError(String error);
    }

    public interface Presenter {

    }

}

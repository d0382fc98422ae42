/*
 * Declares the callbacks a main-screen presenter uses to hand results to its view. MainActivity
 * implements all five, but only the two window ad callbacks do anything there. The Presenter
 * interface has no members.
 */
package com.ellero.client.ui.main;

import com.client.ytkorean.library_base.module.ChannelBaseBean;
import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.BaseData;
import com.ellero.client.module.main.GetNewWindowBean;
import com.ellero.client.module.main.GetWindowBean;

public class MainConstract {
    public interface View extends IBaseView {
        void showWindowAd(GetWindowBean bean);

        void showNewWindowAd(GetNewWindowBean bean);

        void showWxTemplateResult(BaseData data);

        void markH5Saved(BaseData data);

        void showChannel(ChannelBaseBean bean);
    }

    public interface Presenter {
    }
}

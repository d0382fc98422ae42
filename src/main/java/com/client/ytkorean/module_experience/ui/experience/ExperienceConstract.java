/*
 * Declares the calls the experience page's presenter makes back into its view: an error message,
 * the live-class status, the full class list and the outcome of a reservation request.
 * ExperienceFragment implements View, and the Presenter side declares nothing.
 */
package com.client.ytkorean.module_experience.ui.experience;

import com.client.ytkorean.library_base.base.view.IBaseView;
import com.client.ytkorean.library_base.module.BaseDataT;
import com.client.ytkorean.library_base.module.OnlineStatusBean;
import com.client.ytkorean.module_experience.module.ClassListInfoBeans;

public class ExperienceConstract {

    public interface View extends IBaseView {

        void showError(String errMsg);

        /*显示直播信息*/
        void showOnlineStatus(OnlineStatusBean onlineStatus);

        /*显示所有分类列表*/
        void showClassList(ClassListInfoBeans classListInfo);

        /*预约显示*/
        void onReserveResult(BaseDataT bean);

    }

    public interface Presenter {
    }
}

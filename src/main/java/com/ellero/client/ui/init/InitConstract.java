/*
 * Groups the startup screen's MVP contract. View lists the callbacks that InitPresenter invokes
 * with each reply or failure message, and InitActivity implements them; Presenter declares no
 * methods.
 */
package com.ellero.client.ui.init;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.AppConfig;
import com.ellero.client.module.CheckVersionData;
import com.ellero.client.module.FestivalAdBean;
import com.ellero.client.module.user.UserDetailBean;
import com.client.ytkorean.library_base.module.OnlineStatusBean;

import okhttp3.ResponseBody;

public class InitConstract {

    public interface View extends IBaseView {

        /**
         * Receives failure messages from the app-config request.
         */
        void showWarning(String info);

        //获取审核状态
        void showAppConfig(AppConfig response);

        //版本检测结果
        void showVersionCheck(CheckVersionData version);

        //春节活动信息
        void showFestivalAd(FestivalAdBean response);

        //获取用户信息
        void showUserDetail(UserDetailBean userInfo);

        //在线状态
        void showOnlineStatus(OnlineStatusBean status);

        void showResponse(ResponseBody response);

        void showMessage(String message);

        /**
         * Receives failure messages from the version, festival and online-status requests.
         */
        void showError(String errorMsg);

        void showRequestError(String errorMsg);

    }

    public interface Presenter {

    }
}

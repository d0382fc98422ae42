/*
 * Defines the contract between the user-info screen and its presenter. View lists the success and
 * error callbacks the presenter calls for each request. Presenter declares no methods.
 */
package com.ellero.client.ui.my.userinfo;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.BaseData;
import com.ellero.client.module.CheckVersionData;
import com.ellero.client.module.user.UserInfo;

import okhttp3.ResponseBody;

public class UserInfoConstract {

    public interface View  extends IBaseView
    {

        void showUserInfo(UserInfo ret);

        void showBaseData(BaseData ret);

        void showBaseError(String error);

        /**
         * The second argument echoes the code the request was sent with, so the view knows which
         * value was applied.
         */
        void showUserInfoByid(UserInfo ret,int code);

        void showUserInfoError(String error);

        void showUploadError(String error);

        void showVersion(CheckVersionData ret);

        void showVersionError(String error);

        //用于的是下载文件
        void showResponse(ResponseBody ret);

        void showResponseError(String error);
    }
    public interface Presenter
    {

    }


}

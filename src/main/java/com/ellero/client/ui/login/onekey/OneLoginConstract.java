/*
 * Declares the callbacks the one-tap login presenter drives on its view: toast, token-login
 * success, loaded user detail and failure; Presenter declares nothing.
 */
package com.ellero.client.ui.login.onekey;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.login.LoginData;
import com.ellero.client.module.user.UserDetailBean;

public class OneLoginConstract {

    public interface View extends IBaseView {
        void showToast(String content);
        void onLoginSuccess(LoginData loginData);
        void onUserDetailLoaded(UserDetailBean userDetailBean);
        void onOneLoginFailed(String msg);
    }

    public interface Presenter {

    }
}

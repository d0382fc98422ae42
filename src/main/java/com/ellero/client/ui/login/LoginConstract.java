/*
 * Defines the contract between the login screens and LoginPresenter: View receives one success and
 * one error callback per request, and Presenter is an empty interface that LoginPresenter
 * implements.
 */
package com.ellero.client.ui.login;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.BaseData;
import com.ellero.client.module.LoginCountryBean;
import com.ellero.client.module.login.BindUserData;
import com.ellero.client.module.login.LoginData;
import com.ellero.client.module.user.UserDetailBean;

public class LoginConstract {

    public interface View extends IBaseView {

        void onVerifyCodeSuccess(BaseData data);

        void onVerifyCodeError(String msg);

        void onUserDetailSuccess(UserDetailBean data);

        void onUserDetailError(String msg);

        void onCountryListSuccess(LoginCountryBean data);

        void onCountryListError(String msg);

        void onLoginPhoneSuccess(LoginData data);

        void onLoginPhoneError(String msg);

        void onBindUserSuccess(BindUserData data);

        void onBindUserError(String msg);

        void onLoginWxSuccess(LoginData data);

        /**
         * Unlike the other error callbacks, this one also carries a code: the server's own code
         * when it rejects the reply, or -1 when the request itself failed.
         */
        void onLoginWxError(int code, String msg);
    }

    public interface Presenter {
    }
}

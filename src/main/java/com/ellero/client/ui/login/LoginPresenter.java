/*
 * Runs the login-related requests from LoginApiFactory and routes each outcome to one callback on
 * the bound View. Every method follows the same path: it subscribes to the request's Observable,
 * passes the subscription to addDisposable, and then calls the View's success method when the
 * reply's msg equals exactly "success", or its error method otherwise. Transport errors reach the
 * same error method with the throwable's message, which may be null.
 */
package com.ellero.client.ui.login;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.module.netBody.BangByPhoneBody;
import com.ellero.client.module.netBody.GetVerifyCodeBody;
import com.ellero.client.module.netBody.LoginByPhoneBody;

public class LoginPresenter extends BasePresenter<LoginConstract.View> implements LoginConstract.Presenter {


    public LoginPresenter(LoginConstract.View view) {
        super(view);
    }


    /**
     * Success depends only on a case-sensitive match of msg, so a reply whose msg is "Success" or
     * null goes to onVerifyCodeError with that msg.
     */
    public void getVerifyCode(GetVerifyCodeBody body) {
        addDisposable(LoginApiFactory.getVerifyCode(body)
                .subscribe(
                        data -> {
                            if ("success".equals(data.getMsg())) {
                                view.onVerifyCodeSuccess(data);
                            } else view.onVerifyCodeError(data.getMsg());
                        },
                        e -> view.onVerifyCodeError(e.getMessage())
                ));
    }

    /**
     * The whole country reply, not just its list, goes to onCountryListSuccess, and the View picks
     * out the entries.
     */
    public void getCountryList() {
        addDisposable(LoginApiFactory.getCountryList()
                .subscribe(
                        data -> {
                            if ("success".equals(data.getMsg())) {
                                view.onCountryListSuccess(data);
                            } else view.onCountryListError(data.getMsg());
                        },
                        e -> view.onCountryListError(e.getMessage())
                ));
    }

    public void getUserDetail() {
        addDisposable(LoginApiFactory.getUserDetail()
                .subscribe(
                        data -> {
                            if ("success".equals(data.getMsg())) {
                                view.onUserDetailSuccess(data);
                            } else view.onUserDetailError(data.getMsg());
                        },
                        e -> view.onUserDetailError(e.getMessage())
                ));
    }

    public void loginByPhone(LoginByPhoneBody body) {
        addDisposable(LoginApiFactory.loginByPhone(body)
                .subscribe(
                        data -> {
                            if ("success".equals(data.getMsg())) {
                                view.onLoginPhoneSuccess(data);
                            } else view.onLoginPhoneError(data.getMsg());
                        },
                        e -> view.onLoginPhoneError(e.getMessage())
                ));
    }

    public void bindUserByPhone(BangByPhoneBody body) {
        addDisposable(LoginApiFactory.bindPhone(body)
                .subscribe(
                        data -> {
                            if ("success".equals(data.getMsg())) {
                                view.onBindUserSuccess(data);
                            } else view.onBindUserError(data.getMsg());
                        },
                        e -> view.onBindUserError(e.getMessage())
                ));
    }

    /**
     * Passes the reply's own code on rejection and -1 for a failed request, so the View can tell
     * the two apart; for example, a transport error gives onLoginWxError(-1, message).
     */
    public void loginByWx(String code) {
        addDisposable(LoginApiFactory.wxCodeLogin(code)
                .subscribe(
                        data -> {
                            if ("success".equals(data.getMsg())) {
                                view.onLoginWxSuccess(data);
                            } else view.onLoginWxError(data.getCode(), data.getMsg());

                        },
                        e -> view.onLoginWxError(-1, e.getMessage())
                ));
    }
}

/*
 * Wraps the LoginService endpoints as Observables for callers. Each method creates a LoginService
 * through ApiClient's Retrofit for HttpUrl.BaseURL.url, makes one call and composes it with
 * RxSchedulers.ioMain(). The methods share no state; the order they run in (code, login or bind,
 * then user detail) is set by LoginActivity's callbacks.
 */
package com.ellero.client.ui.login;

import com.ellero.client.module.BaseData;
import com.ellero.client.module.LoginCountryBean;
import com.ellero.client.module.login.BindUserData;
import com.ellero.client.module.login.LoginData;
import com.ellero.client.module.netBody.BangByPhoneBody;
import com.ellero.client.module.netBody.GetVerifyCodeBody;
import com.ellero.client.module.netBody.LoginByPhoneBody;
import com.ellero.client.module.user.UserDetailBean;
import com.ellero.client.net.HttpUrl;
import com.ellero.client.utils.RxSchedulers;
import com.client.ytkorean.library_base.net.ApiClient;

import io.reactivex.Observable;

public class LoginApiFactory {

    /**
     * It is private, so other classes reach the endpoints only through these wrappers, and a new
     * service proxy is created for each call.
     */
    private static LoginService service() {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url).create(LoginService.class);
    }

    /**
     * Sends the phone and area body to sendSms; the reply is only a BaseData with no token.
     */
    public static Observable<BaseData> getVerifyCode(GetVerifyCodeBody body) {
        return service().sendSms(body).compose(RxSchedulers.ioMain());
    }

    public static Observable<LoginCountryBean> getCountryList() {
        return service().getCountryList().compose(RxSchedulers.ioMain());
    }

    public static Observable<UserDetailBean> getUserDetail() {
        return service().getUser().compose(RxSchedulers.ioMain());
    }

    public static Observable<LoginData> loginByPhone(LoginByPhoneBody body) {
        return service().loginPhone(body).compose(RxSchedulers.ioMain());
    }

    /**
     * Binding goes to validateUserPhone and answers BindUserData, not a token, which is why
     * LoginActivity logs in by WeChat again after it succeeds.
     */
    public static Observable<BindUserData> bindPhone(BangByPhoneBody body) {
        return service().validateUserPhone(body).compose(RxSchedulers.ioMain());
    }

    /**
     * The WeChat authorization code is passed as given to loginWxClient; on success the LoginData
     * holds the token that saveToken reads.
     */
    public static Observable<LoginData> wxCodeLogin(String code) {
        return service().loginWxClient(code).compose(RxSchedulers.ioMain());
    }

    /** 一键登录: the SDK's process id and token are exchanged for the app's token. */
    public static Observable<LoginData> thirdPartyLogin(String processId, String token) {
        return service().loginGeetest(processId, token).compose(RxSchedulers.ioMain());
    }

    /**
     * Calls loginGeetestWithAuthCode: the same process id and token as thirdPartyLogin, plus an
     * authCode.
     */
    public static Observable<LoginData> wxLogin(String processId, String token, String authCode) {
        return service().loginGeetestWithAuthCode(processId, token, authCode).compose(RxSchedulers.ioMain());
    }
}

/*
 * Does the network side of one-tap login: first a token login through one of two endpoints, then a
 * user-detail fetch. A response counts as success only when its msg equals "success". Any other
 * msg, or a thrown error, goes to onOneLoginFailed. Each subscription is registered through
 * addDisposable.
 */
package com.ellero.client.ui.login.onekey;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.ui.login.LoginApiFactory;

public class OneLoginPresenter extends BasePresenter<OneLoginConstract.View> implements OneLoginConstract.Presenter {

    public OneLoginPresenter(OneLoginConstract.View view) {
        super(view);
    }
    public void loginByToken(String accessToken, String openId,String wxOpenId){
        // A null wxOpenId selects thirdPartyLogin with the token and openId; any non-null value
        // selects wxLogin with all three.
        if(wxOpenId == null) {
            addDisposable(LoginApiFactory.thirdPartyLogin(accessToken, openId).subscribe(loginData -> {


                if ("success".equals(loginData.getMsg())) {
                    view.onLoginSuccess(loginData);

                } else {
                    // On failure onOneLoginFailed shows the message and ends the loading state.
                    view.onOneLoginFailed(loginData.getMsg());

                }
            }, throwable -> {
                // getMessage may return null, and it is passed on unchanged as the failure
                // message.
                view.onOneLoginFailed(throwable.getMessage());

            }));
        }else {
            addDisposable(LoginApiFactory.wxLogin(accessToken, openId,wxOpenId).subscribe(loginData -> {


                if ("success".equals(loginData.getMsg())) {
                    view.onLoginSuccess(loginData);

                } else {
                    view.onOneLoginFailed(loginData.getMsg());

                }
            }, throwable -> {
                view.onOneLoginFailed(throwable.getMessage());

            }));
        }
    }


    /**
     * Called by the view after onLoginSuccess has stored the new token.
     */
    public void fetchUserDetail(){
        addDisposable(LoginApiFactory.getUserDetail().subscribe(userDetailBean->{


            if ("success".equals(userDetailBean.getMsg())) {
                view.onUserDetailLoaded(userDetailBean);

            } else {
                view.onOneLoginFailed(userDetailBean.getMsg());
            }
        },throwable -> {
            view.onOneLoginFailed(throwable.getMessage());

        }));
    }
}

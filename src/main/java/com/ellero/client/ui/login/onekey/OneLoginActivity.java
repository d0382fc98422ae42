/*
 * Runs a one-tap login flow. It shows a loading dialog and starts an OneLoginUtils token request,
 * and the listener either returns to LoginActivity or passes the token to the presenter. The
 * presenter then calls onLoginSuccess, which stores the token and asks for the user detail.
 * onUserDetailLoaded saves the profile, registers a push alias, posts LoginSuccessEvent, picks the
 * follow-up screen or event, and finishes. A failure of the token login or the detail fetch goes
 * to onOneLoginFailed, and the dialog and utility fields are shared by all these callbacks.
 */
package com.ellero.client.ui.login.onekey;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.tu.loadingdialog.LoadingDialog;
import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.common.MyApplication;
import com.ellero.client.event.LoginSuccessEvent;
import com.ellero.client.module.login.LoginData;
import com.ellero.client.module.user.UserDetailBean;
import com.ellero.client.ui.login.LoginActivity;
import com.ellero.client.ui.web.WebViewActivity;
import com.ellero.client.utils.OneLoginUtils;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.ellero.client.utils.UserInfoUtils;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.event.getWindowEvent;
import com.client.ytkorean.library_base.utils.MajiaUtils;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;

public class OneLoginActivity extends BaseActivity<OneLoginPresenter> implements OneLoginConstract.View {
    /**
     * Created once in startOneLogin and shown while the token is requested and again during the
     * server login; onUserDetailLoaded or onOneLoginFailed dismisses it.
     */
    public LoadingDialog loadingDialog;
    public OneLoginUtils oneLoginUtils;

    @Override
    public int getLayoutId() {
        return R.layout.activity_one_login;
    }
    @Override
    public void initViews() {
        startOneLogin();
    }

    /**
     * Both fields are built only on the first call, so the listener is registered once, but every
     * call re-runs oneLoginInit, shows the dialog and requests a new token.
     */
    public final void startOneLogin() {
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog();
        }
        if (oneLoginUtils == null) {
            oneLoginUtils = new OneLoginUtils(this, new OneLoginUtils.OneLoginListener() {
                @Override
                public void onPreGetTokenFinish() {
                    // 预取号完成，关闭加载框
                    loadingDialog.dismiss();
                }

                @Override
                public void onPreGetTokenFaild() {
                    // 预取号失败，返回到登录界面
                    returnToLogin();
                }

                @Override
                public void onRequestTokenSuccess(String token, String openID,String wxOpenId) {
                    // 获取登录token成功，使用token登录
                    loadingDialog.show();
                    oneLoginUtils.closeAuthActivity();
                    // An empty wxOpenId is sent as null: for example "" passes null, which makes
                    // the presenter use thirdPartyLogin instead of wxLogin.
                    if(!TextUtils.isEmpty(wxOpenId)){
                        presenter.loginByToken(token,openID,wxOpenId);
                    }else {
                        presenter.loginByToken(token,openID,null);
                    }

                }

                @Override
                public void onRequestTokenFilad() {
                    // 获取token失败，返回到登录界面
                    returnToLogin();
                }

                @Override
                public void onAuthBackPressed() {
                    // 授权页返回回调，返回到登录界面
                    returnToLogin();
                }

                @Override
                public void onCustomButtonClick(int button) {
                    // 自定义控件按钮点击回调。如果有多个自定义控件按钮，用参数区分
                    if (button == 1) {
                        returnToLogin();
                    } else if (button == 2) {
                        openServiceAgreement();
                    } else {
                        openPrivacyPolicy();
                    }
                }
            });
        }
        oneLoginUtils.oneLoginInit();
        loadingDialog.show();
        oneLoginUtils.requestToken();
    }

    /**
     * The dialog can be dismissed with back or by touching outside it.
     */
    public final LoadingDialog createLoadingDialog() {
        LoadingDialog loadingDialog = new LoadingDialog.Builder(this)
                .setMessage("Loading...")
                .setCancelable(true)
                .setCancelOutside(true).create();
        return loadingDialog;
    }

    @Override
    public void showToast(String msg) {
        showMessage(msg);
    }

    /**
     * Closes the auth page before opening LoginActivity; this activity itself is not finished
     * here.
     */
    public final void returnToLogin() {
        oneLoginUtils.closeAuthActivity();
        openActivity(LoginActivity.class);
    }

    public final void openServiceAgreement() {
        Bundle bundle = new Bundle();
        // The debug flag picks which of two agreement pages is sent; webUrl and webTitle are the
        // bundle keys handed to WebViewActivity.
        if (MajiaUtils.isDebug()){
            bundle.putString("webUrl", "http://site-one.example/static/userAgreement-ielts.html");
        }else {
            bundle.putString("webUrl", "https://site-two.example/appPage/userAgreement-pte.html");
        }
        bundle.putString("webTitle", "服务使用协议");
        openActivity(WebViewActivity.class,bundle);
    }

    public final void openPrivacyPolicy() {
        Bundle bundle = new Bundle();
        if (MajiaUtils.isDebug()){
            bundle.putString("webUrl", "http://site-one.example//static/privacyPolicy-ielts.html");
        }else {
            bundle.putString("webUrl", "https://site-two.example/appPage/privacyPolicy-pte.html");
        }
        bundle.putString("webTitle", "隐私协议");
        openActivity(WebViewActivity.class,bundle);
    }



    @Override
    public void onUserDetailLoaded(UserDetailBean userDetailBean) {
        // The profile is saved from the detail data before the push alias is registered, and the
        // alias callback ignores its result.
        UserInfoUtils.saveUserInfos(OneLoginActivity.this, userDetailBean.getData().getNickName(), userDetailBean.getData().getIcon(), userDetailBean.getData().getUid(), userDetailBean.getData().getLexicon(), userDetailBean.getData().getIsClock(), userDetailBean.getData().getCreateTime(),userDetailBean.getData().ishCadets());
        PushAgent.getInstance(this).addAlias((MajiaUtils.isDebug()?"userid_ieltsword_":"userid_pteword_") + Constants.User.uid, "WEIXIN", (isSuccess, message) -> {
        });
        loadingDialog.dismiss();

        EventBus.getDefault().post(new LoginSuccessEvent(userDetailBean));

        // A new account is one created at most 60000 ms before now: with createTime 1000000 and a
        // current time of 1050000, the test 1050000 <= 1060000 holds; at 1070000 it fails and only
        // getWindowEvent is posted.
        if (System.currentTimeMillis() <= (userDetailBean.getData().getCreateTime() + 60000L)) {
            // For a new account the Welfare route opens only when userExtendIsGet is exactly "0";
            // any other value, null included, posts getWindowEvent instead.
            if("0".equals(Constants.AppConfig.userExtendIsGet)){
                ARouter.getInstance().build("/Welfare/Welfare").navigation();
            }else {
                EventBus.getDefault().post(new getWindowEvent());
            }
        } else {
            EventBus.getDefault().post(new getWindowEvent());
        }
        // Runs after the events are posted, so the screen closes whichever branch ran.
        finish();

    }

    /**
     * Reached when the token login or the user-detail fetch fails.
     */
    @Override
    public void onOneLoginFailed(String msg) {
        loadingDialog.dismiss();
        showMessage(msg);
        // Finishes instead of going back to LoginActivity, unlike the token-stage failures, which
        // use returnToLogin.
        finish();
    }

    @Override
    public void onLoginSuccess(LoginData loginData) {
        // The token is kept in the static field and saved under the key token before the detail
        // fetch starts; the login completes in onUserDetailLoaded.
        BaseApplication.token = loginData.getData().getToken();
        SharedPreferenceUtil.put(MyApplication.getInstance(), "token", BaseApplication.token);
        presenter.fetchUserDetail();
    }

    @Override
    public void hideLoading4() {
    }

    @Override
    public OneLoginPresenter createPresenter() {
        return new OneLoginPresenter(this);
    }
}

/*
 * Runs sign-in by phone and code or by WeChat, and binds a WeChat account to a phone. A WeChat
 * authorization arrives as a WxLoginEvent and is tried with loginByWx. If the server answers
 * WX_NEED_BIND_PHONE, the form turns into a bind form: the login button then calls bindUserByPhone
 * with the stored code, and a successful bind retries loginByWx. Each successful login ends in
 * saveToken, which stores the token and fetches the user detail. onUserDetailSuccess then saves
 * the profile, registers the push alias, posts LoginSuccessEvent and closes the screen.
 */
package com.ellero.client.ui.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.tu.loadingdialog.LoadingDialog;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.event.getWindowEvent;
import com.client.ytkorean.library_base.utils.MajiaUtils;
import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.common.MyApplication;
import com.ellero.client.event.ChangePhoneAreaEvent;
import com.ellero.client.event.LoginSuccessEvent;
import com.ellero.client.event.WxLoginEvent;
import com.ellero.client.module.BaseData;
import com.ellero.client.module.LoginCountryBean;
import com.ellero.client.module.login.BindUserData;
import com.ellero.client.module.login.LoginData;
import com.ellero.client.module.netBody.BangByPhoneBody;
import com.ellero.client.module.netBody.GetVerifyCodeBody;
import com.ellero.client.module.netBody.LoginByPhoneBody;
import com.ellero.client.module.user.UserDetailBean;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.ellero.client.utils.UserInfoUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 手机号验证码登录、微信登录；微信账号未绑定手机号时先绑定再登录。
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginConstract.View, View.OnClickListener {

    /** loginWxClient answers this code when the WeChat account has no phone yet. */
    public static final int WX_NEED_BIND_PHONE = 1001;

    public TextView tvTitle;
    public TextView tvArea;
    public EditText etPhone;
    public EditText etCode;
    public TextView tvGetCode;
    public TextView tvLogin;
    public TextView tvWxLogin;
    public LoadingDialog loadingDialog;
    /** The WeChat code of an account being bound to a phone; null when logging in by phone. */
    public String bindWxCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvArea = findViewById(R.id.tv_area);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvLogin = findViewById(R.id.tv_login);
        tvWxLogin = findViewById(R.id.tv_wx_login);
        // The screen starts in phone login mode; onLoginWxError retitles it when a bind is needed.
        tvTitle.setText("手机号登录");
        findViewById(R.id.iv_left).setOnClickListener(this);
        tvArea.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        tvWxLogin.setOnClickListener(this);
        // Back or an outside tap can close the dialog, but nothing in this class ties the dialog
        // to a request, so closing it leaves any request running.
        loadingDialog = new LoadingDialog.Builder(this).setMessage("Loading...").setCancelable(true).setCancelOutside(true).create();
    }

    @Override
    public void onClick(View v) {
        // The phone is read on every click, even for back and area, and trimmed so that blanks
        // alone count as empty.
        String phone = etPhone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_area:
                openActivity(PhoneAreaActivity.class);
                break;
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                // The plus is stripped from the area label, so a label of "+44" is sent as "44"
                // along with the phone.
                presenter.getVerifyCode(new GetVerifyCodeBody(phone, tvArea.getText().toString().replace("+", "")));
                break;
            case R.id.tv_login:
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                loadingDialog.show();
                // A non-null bindWxCode means a WeChat account is waiting for a phone, so this
                // button submits the bind with code, phone and that WeChat code instead of a phone
                // login.
                if (bindWxCode != null) {
                    presenter.bindUserByPhone(new BangByPhoneBody(code, phone, bindWxCode));
                } else {
                    presenter.loginByPhone(new LoginByPhoneBody(phone, code));
                }
                break;
            case R.id.tv_wx_login:
                // Asks WeChat for user-info authorization; the resulting code is handled when a
                // WxLoginEvent reaches onWxLogin.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "login";
                BaseApplication.wxApi.sendReq(req);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhoneAreaChanged(ChangePhoneAreaEvent event) {
        // The label set here is the area sent with the next code request.
        tvArea.setText(event.getPhoneArea());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxLogin(WxLoginEvent event) {
        // A failed authorization is ignored and the dialog stays hidden; on success the code is
        // stored before the login call so that a later bind can reuse it.
        if (event.success) {
            loadingDialog.show();
            bindWxCode = event.message;
            presenter.loginByWx(event.message);
        }
    }

    @Override
    public void onVerifyCodeSuccess(BaseData data) {
        showToast("验证码已发送");
    }

    @Override
    public void onVerifyCodeError(String msg) {
        showToast(msg);
    }

    @Override
    public void onCountryListSuccess(LoginCountryBean data) {
    }

    @Override
    public void onCountryListError(String msg) {
    }

    @Override
    public void onLoginPhoneSuccess(LoginData data) {
        // The loading dialog stays up here; it is dismissed only in onUserDetailSuccess or
        // onUserDetailError.
        saveToken(data);
    }

    @Override
    public void onLoginPhoneError(String msg) {
        loadingDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void onLoginWxSuccess(LoginData data) {
        saveToken(data);
    }

    @Override
    public void onLoginWxError(int code, String msg) {
        loadingDialog.dismiss();
        // Only this code keeps the WeChat code and switches to binding: the title changes and the
        // WeChat button hides, so the login button now binds. Any other error clears the code, so
        // the next tap logs in by phone.
        if (code == WX_NEED_BIND_PHONE) {
            tvTitle.setText("绑定手机号");
            tvWxLogin.setVisibility(View.GONE);
        } else {
            bindWxCode = null;
        }
        showToast(msg);
    }

    @Override
    public void onBindUserSuccess(BindUserData data) {
        // The same WeChat code is sent to loginByWx again after binding, and its success reaches
        // saveToken like any login.
        presenter.loginByWx(bindWxCode);
    }

    @Override
    public void onBindUserError(String msg) {
        loadingDialog.dismiss();
        showToast(msg);
    }

    /**
     * Assumes data.getData() is non-null. The token is stored in memory and under the "token"
     * preference key before the user detail is requested, so both are set by the time that request
     * starts.
     */
    public final void saveToken(LoginData data) {
        BaseApplication.token = data.getData().getToken();
        SharedPreferenceUtil.put(MyApplication.getInstance(), "token", BaseApplication.token);
        presenter.getUserDetail();
    }

    @Override
    public void onUserDetailSuccess(UserDetailBean userDetailBean) {
        UserDetailBean.DataBean user = userDetailBean.getData();
        UserInfoUtils.saveUserInfos(this, user.getNickName(), user.getIcon(), user.getUid(), user.getLexicon(), user.getIsClock(), user.getCreateTime(), user.ishCadets());
        // The alias uses Constants.User.uid, not the uid of this response, so it takes whatever
        // that constant holds when this line runs; the prefix depends on MajiaUtils.isDebug(), and
        // the callback result is ignored.
        PushAgent.getInstance(this).addAlias((MajiaUtils.isDebug() ? "userid_ieltsword_" : "userid_pteword_") + Constants.User.uid, "WEIXIN", (isSuccess, message) -> {
        });
        loadingDialog.dismiss();
        EventBus.getDefault().post(new LoginSuccessEvent(userDetailBean));
        // An account counts as new when now is at most 60000 ms past its createTime. Created at t
        // and checked at t+30000, it opens the welfare page if userExtendIsGet is "0"; checked at
        // t+90000, it posts getWindowEvent, which MainActivity turns into a window request.
        if (System.currentTimeMillis() <= user.getCreateTime() + 60000L && "0".equals(Constants.AppConfig.userExtendIsGet)) {
            ARouter.getInstance().build("/Welfare/Welfare").navigation();
        } else {
            EventBus.getDefault().post(new getWindowEvent());
        }
        // finish runs on both branches, after the navigation or the event.
        finish();
    }

    @Override
    public void onUserDetailError(String msg) {
        loadingDialog.dismiss();
        showToast(msg);
    }

}

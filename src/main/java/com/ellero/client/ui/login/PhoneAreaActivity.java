/*
 * Shows a list of countries and passes the chosen phone prefix back to the screen that opened it.
 * initView sets up the list and requests the countries. onCountryListSuccess stores the reply in
 * countryBean and feeds its data to the adapter. A row tap then reads that same list by position,
 * posts the prefix on the default EventBus and closes the activity. Most of the other View
 * callbacks from the shared login contract are left empty here.
 */
package com.ellero.client.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.tu.loadingdialog.LoadingDialog;
import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.event.ChangePhoneAreaEvent;
import com.ellero.client.module.BaseData;
import com.ellero.client.module.LoginCountryBean;
import com.ellero.client.module.login.BindUserData;
import com.ellero.client.module.login.LoginData;
import com.ellero.client.module.user.UserDetailBean;
import com.ellero.client.ui.login.adapter.NumAreaAdapter;
import com.dreamliner.rvhelper.interfaces.ItemClickListener;

import org.greenrobot.eventbus.EventBus;

public class PhoneAreaActivity extends BaseActivity<LoginPresenter> implements LoginConstract.View,ItemClickListener {

    /**
     * The fields from ivLeft to rvArea are filled by PhoneAreaActivity_ViewBinding and set back to
     * null when it unbinds.
     */
    public ImageView ivLeft;
    public TextView tvHeadback;
    public TextView tvTitle;
    public ImageView ivRight;
    public TextView tvRight;
    public LinearLayout headAll;
    public TextView tvLine;
    public RecyclerView rvArea;

    public NumAreaAdapter adapter;
    public LoadingDialog loadingDialog;
    /**
     * Holds the last country reply. onItemClick indexes its data with the adapter position, so
     * both must refer to the same list.
     */
    public LoginCountryBean countryBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_area;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("选择国家/地区");
        // The dialog is kept in a field because onLoginPhoneError dismisses it.
        loadingDialog = createLoadingDialog();
        initRecyclerView();
        presenter.getCountryList();
    }


    /**
     * Built to close on the back key and on a touch outside the dialog.
     */
    public final LoadingDialog createLoadingDialog() {
        LoadingDialog loadingDialog = new LoadingDialog.Builder(this)
                .setMessage("Loading...")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
        return loadingDialog;
    }

    public final void initRecyclerView() {
        rvArea.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NumAreaAdapter(this);
        rvArea.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and the back icon's click handler once the base class has run its
        // own onCreate.
        ButterKnife.bind(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void hideLoading5() {

    }





    @Override
    public void onCountryListSuccess(LoginCountryBean data) {
        countryBean = data;
        adapter.setData(countryBean.getData());
    }

    @Override
    public void onCountryListError(String msg) {

    }

    @Override
    public void onVerifyCodeSuccess(BaseData data) {

    }

    @Override
    public void onVerifyCodeError(String msg) {
        showToast(msg);
    }

    @Override
    public void onUserDetailSuccess(UserDetailBean data) {

    }

    @Override
    public void onUserDetailError(String msg) {

    }

    @Override
    public void onLoginPhoneSuccess(LoginData data) {
    }

    @Override
    public void onLoginPhoneError(String msg) {
        showToast(msg);
        loadingDialog.dismiss();
    }

    @Override
    public void onBindUserSuccess(BindUserData data) {

    }

    @Override
    public void onBindUserError(String msg) {

    }

    @Override
    public void onLoginWxSuccess(LoginData data) {

    }

    @Override
    public void onLoginWxError(int code, String msg) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // The event carries the phone code with a plus sign in front, so a phonecode of 86 becomes
        // "+86". The position maps straight into countryBean's data because the adapter shows that
        // same list.
        EventBus.getDefault().post(new ChangePhoneAreaEvent("+"+countryBean.getData().get(position).getPhonecode()));
        // finish runs 100 ms later, posted through ivLeft, after the event has already been
        // posted.
        ivLeft.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        },100);
    }

    /**
     * Called by the binding when the back icon iv_left is tapped.
     */
    public void onViewClicked() {
        finish();
    }
}

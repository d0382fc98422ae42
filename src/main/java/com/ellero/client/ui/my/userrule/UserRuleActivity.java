/*
 * Shows the "about us" screen: the app version, links to the privacy policy and the user
 * agreement, and a version check that can download and install a new APK. Clicking the version row
 * calls presenter.checkVersion, and showVersion turns the returned CheckVersionData into an update
 * popup or a toast. It also keeps the APK URL in apkUrl. A Message with what 191030 reaching
 * handleMessage starts the download with that URL and shows the progress dialog. The body then
 * arrives in showResponse, which writes it to an APK file, launches installation and exits the
 * app.
 */
package com.ellero.client.ui.my.userrule;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.tu.loadingdialog.LoadingDialog;
import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.common.Constants;
import com.ellero.client.common.MyApplication;
import com.ellero.client.module.BaseData;
import com.ellero.client.module.CheckVersionData;
import com.ellero.client.module.user.UserInfo;
import com.ellero.client.ui.my.userinfo.UserInfoConstract;
import com.ellero.client.ui.my.userinfo.UserInfoPresenter;
import com.ellero.client.ui.web.WebViewActivity;
import com.ellero.client.utils.AppUtils;
import com.ellero.client.utils.ShowPopWinowUtil;
import com.client.ytkorean.library_base.utils.MajiaUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * The view fields are public because UserRuleActivity_ViewBinding assigns them directly and nulls
 * them again in unbind.
 */
public class UserRuleActivity extends BaseActivity<UserInfoPresenter> implements UserInfoConstract.View {
    public TextView tvTitle;
    /**
     * Created in initViews, shown when the download starts, and dismissed on both download success
     * and download failure.
     */
    public LoadingDialog downloadDialog;
    public TextView versonCode;
    /**
     * Set in showVersion and read in handleMessage; it stays null if no version check has returned
     * an app version.
     */
    public String apkUrl;
    public ImageView ivLeft;
    public TextView tvHeadback;
    public ImageView ivRight;
    public TextView tvRight;
    public LinearLayout headAll;
    public LinearLayout rlUserRule;
    public LinearLayout rlYinsi;
    public LinearLayout rlVersion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_rule;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initViews() {
        tvTitle.setText("关于我们");
        downloadDialog = ShowPopWinowUtil.initDialog(this,"正在下载中.....请稍等");
        // If AppUtils.getVersion returns 2.0, the text reads 版本号：V 2.0 with a trailing space.
        versonCode.setText("版本号："+"V "+ AppUtils.getVersion()+" ");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 开始下载新版本安装包
        if (msg.what == 191030){
            // Passes the URL kept from showVersion; the dialog shown next is dismissed by
            // showResponse or showResponseError.
            presenter.submitFeedback(apkUrl);
            downloadDialog.show();
        }
    }

    @Override
    public void showBaseError(String error) {

    }

    @Override
    public void showUserInfoError(String error) {

    }

    @Override
    public void showVersionError(String error) {

    }

    @Override
    public void showVersion(CheckVersionData checkVersionData) {
        // If any level of the response is missing, the user sees the retry toast instead of a
        // popup.
        if (checkVersionData != null && checkVersionData.getData() != null && checkVersionData.getData().getAppVersion() != null){
            // The URL is stored before the needUpate check, so a response saying no update is
            // needed still replaces it.
            apkUrl = checkVersionData.getData().getAppVersion().getUrl();
            String des = "";
            // A missing description becomes an empty string, so the popup never receives null.
            if (checkVersionData.getData().getAppVersion().getDecription() != null){
                des = checkVersionData.getData().getAppVersion().getDecription();
            }

            // Only needUpate == 1 offers an update. The three forcibly branches make the same call
            // with true, so forcibly values of 1, 2 or anything else give the same popup.
            if (checkVersionData.getData().getNeedUpate() == 1){
                if (checkVersionData.getData().getAppVersion().getForcibly() == 1){
                    //强制更新
                    ShowPopWinowUtil.ShowVersionUpdate(this,tvTitle,des,true);
                } else if (checkVersionData.getData().getAppVersion().getForcibly() == 2){
                    ShowPopWinowUtil.ShowVersionUpdate(this,tvTitle,des,true);
                } else {
                    //普通更新
                    ShowPopWinowUtil.ShowVersionUpdate(this,tvTitle,des,true);
                }
            } else {
                showToast("当前版本已是最新版本");
            }
        } else {
            showToast("请求失败，请稍后重试");
        }
    }

    @Override
    public void showResponseError(String error) {
        downloadDialog.dismiss();
        showToast("下载失败，请稍后重试");
    }

    @Override
    public void showResponse(ResponseBody responseBody) {
        File file = null;
        FileOutputStream fileOut = null;
        try {
            InputStream is = responseBody.byteStream();
            // The file name depends on MajiaUtils.isDebug. FileOutputStream truncates an existing
            // file of that name, so each download replaces the previous APK.
            file = new File(Constants.ensureApkDir(), MajiaUtils.isDebug() ? "ytieltschopwordClient.apk" : "ytchopwordClient.apk");
            fileOut = new FileOutputStream(file);
            BufferedInputStream inBuff = new BufferedInputStream(is);
            // Copies in chunks of up to 4096 bytes. A 10,000-byte body could arrive as 4096, 4096
            // and 1808 bytes before read returns -1, and each chunk is flushed as it is written.
            byte[] buf = new byte[1024 * 4];
            int len;
            while ((len = inBuff.read(buf)) != -1) {
                fileOut.write(buf, 0, len);
                fileOut.flush();
            }
            //操作结束后把所有的流关闭掉
            fileOut.close();
            inBuff.close();
            is.close();
            //提醒用户更新安装
            downloadDialog.dismiss();
            // The app exits right after handing the file to the installer, so nothing after this
            // line on the screen runs for the user.
            AppUtils.installationApk(getContext(), file);
            MyApplication.getInstance().exitApp();
        } catch (IOException e) {
            e.printStackTrace();
            // On any IOException the output is closed and the partial file deleted, so no
            // truncated APK is left for a later install.
            if (fileOut != null) {
                try {
                    fileOut.close();
                } catch (IOException ignored) {
                }
            }
            if (file != null) {
                file.delete();
            }
            downloadDialog.dismiss();
            showToast("下载失败，请稍后重试");
        }

    }

    @Override
    public void showUserInfo(UserInfo userInfo) {

    }

    @Override
    public void showUserInfoByid(UserInfo userInfo, int type) {

    }

    @Override
    public void showBaseData(BaseData baseData) {

    }

    @Override
    public void showUploadError(String msg) {

    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    /**
     * The binding class wires this handler to the back icon and the three rows. The Bundle carries
     * webUrl and webTitle to WebViewActivity.
     */
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // The rl_user_rule row opens the privacy policy page, and the debug flag chooses which
            // host serves it.
            case R.id.rl_user_rule:
                bundle.putString("webUrl",
                        MajiaUtils.isDebug() ? "http://app-one.example//static/privacyPolicy-ielts.html": "https://app-two.example/appPage/privacyPolicy-pte.html");
                bundle.putString("webTitle","隐私协议");
                openActivity(WebViewActivity.class, bundle);
                break;
            // The rl_yinsi row opens the user agreement page, and the debug flag again chooses the
            // host.
            case R.id.rl_yinsi:
                bundle.putString("webUrl",
                        MajiaUtils.isDebug() ? "http://app-one.example/static/userAgreement-ielts.html":"https://app-two.example/appPage/userAgreement-pte.html");
                bundle.putString("webTitle","用户协议");
                openActivity(WebViewActivity.class, bundle);
                break;
            case R.id.rl_version:
                // The reply is handled in showVersion.
                presenter.checkVersion();
                break;
            default:
                break;
        }
    }
}

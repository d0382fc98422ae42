/*
 * Shows and edits the signed-in user's profile held in Constants.User, and offers a version check,
 * cache clearing and logout. Taps go through onViewClicked to dialogs, EditNameActivity or the
 * presenter. Dialog choices come back as EventBus events that call the presenter, whose results
 * arrive in the show* callbacks and update Constants.User and the views. showVersion keeps the
 * update's apkUrl for handleMessage, and showResponse writes a received body to client.apk and
 * starts its install.
 */
package com.ellero.client.ui.my.userinfo;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.client.ytkorean.library_base.constants.Constants;
import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.event.EditUserIconEvent;
import com.ellero.client.event.EditUserSexEvent;
import com.ellero.client.event.ExitLoginEvent;
import com.ellero.client.module.BaseData;
import com.ellero.client.module.CheckVersionData;
import com.ellero.client.module.user.UserInfo;
import com.ellero.client.ui.my.username.EditNameActivity;
import com.ellero.client.utils.AppUtils;
import com.ellero.client.utils.ShowPopWinowUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import okhttp3.ResponseBody;
import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

/**
 * 个人信息: avatar, nickname, sex, version, cache and log-out.
 */
public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoConstract.View {
    public ImageView ivLeft;
    public TextView tvHeadback;
    public TextView tvTitle;
    public ImageView ivRight;
    public LinearLayout headAll;
    public ImageView usericon;
    public RelativeLayout editUserIcon;
    public TextView username;
    public RelativeLayout editUserName;
    public TextView vipCl;
    public TextView tvSex;
    public ImageView ivSex;
    public RelativeLayout editUserSex;
    public TextView wxNum;
    public LinearLayout userGood;
    public LinearLayout userFrend;
    public LinearLayout userUpdate;
    public TextView versonCode;
    public LinearLayout rlVersion;
    public LinearLayout rlFeedback;
    public TextView cacheSize;
    public LinearLayout userClean;
    public ShadowRelativeLayout userExit;
    public TextView tvRight;
    public TextView userClear;
    /**
     * Download address of the newer version; it is null until showVersion finds that an update is
     * needed.
     */
    public String apkUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("个人信息");
        versonCode.setText("V " + AppUtils.getVersion());
        showSex(Constants.User.sex);
        showCacheSize();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so a nickname changed in EditNameActivity or a new icon in
        // Constants.User appears on return.
        username.setText(Constants.User.nickName);
        Glide.with(this).load(Constants.User.icon).into(usericon);
    }

    public void showSex(int sex) {
        // Code 1 shows 男生, 2 shows 女生, and any other value leaves the label empty.
        tvSex.setText(sex == 1 ? "男生" : sex == 2 ? "女生" : "");
    }

    public void showCacheSize() {
        // Bytes become megabytes with two decimals: 1,572,864 bytes gives 1.50M. Locale.CHINA
        // fixes the decimal point.
        cacheSize.setText(String.format(Locale.CHINA, "%.2fM", cacheFiles(getCacheDir(), false) / 1024f / 1024f));
    }

    /** Bytes in the folder's files; with delete, the files go too. */
    public static long cacheFiles(File dir, boolean delete) {
        long size = 0;
        File[] files = dir.listFiles();
        // listFiles gives null for a non-directory or a read failure, and the loop condition then
        // makes the method return 0.
        for (int i = 0; files != null && i < files.length; i++) {
            // Subfolders are counted by recursion, so their contents are summed and, with delete,
            // removed before the folder itself. The emptied folder can then be deleted.
            size += files[i].isDirectory() ? cacheFiles(files[i], delete) : files[i].length();
            if (delete) {
                files[i].delete();
            }
        }
        return size;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.edit_user_icon:
                ShowPopWinowUtil.showTakePhoto(this);
                break;
            case R.id.edit_user_name:
                Bundle bundle = new Bundle();
                bundle.putString("username", Constants.User.nickName);
                openActivity(EditNameActivity.class, bundle);
                break;
            case R.id.edit_user_sex:
                ShowPopWinowUtil.initSelectSexDiglog(this);
                break;
            case R.id.rl_version:
                presenter.checkVersion();
                break;
            case R.id.user_clean:
            // Both ids clear the cache the same way, and the size label is then recomputed from
            // what is left.
            case R.id.user_clear:
                cacheFiles(getCacheDir(), true);
                showCacheSize();
                showToast("清除成功");
                break;
            case R.id.user_exit:
                // This only opens a confirmation dialog; the logout request is sent by exitLogin
                // when an ExitLoginEvent arrives.
                ShowPopWinowUtil.ShowLoginOutDialog(this, view, "确定要退出登录吗？", "取消", "退出");
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editUserIcon(EditUserIconEvent event) {
        // The event carries a local image path, which is uploaded as a File.
        presenter.uploadAvatar(new File(event.getIconUrl()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editUserSex(EditUserSexEvent event) {
        presenter.loadUserInfo(event.getSex());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitLogin(ExitLoginEvent event) {
        presenter.loadBaseData();
    }

    @Override
    public void showUserInfo(UserInfo ret) {
        // Storing the new icon in Constants.User keeps onResume showing it too.
        Constants.User.icon = ret.getData().getIcon();
        Glide.with(this).load(Constants.User.icon).into(usericon);
    }

    @Override
    public void showUserInfoByid(UserInfo ret, int code) {
        // The sex code passed with the request is kept, not a value read from the reply.
        Constants.User.sex = code;
        showSex(code);
    }

    @Override
    public void showBaseData(BaseData ret) {
        // Success and failure of the logout request both close the screen.
        finish();
    }

    @Override
    public void showBaseError(String error) {
        finish();
    }

    @Override
    public void showUserInfoError(String error) {
        showToast(error);
    }

    @Override
    public void showUploadError(String error) {
        showToast(error);
    }

    @Override
    public void showVersion(CheckVersionData ret) {
        // An update is offered only when data exists and needUpate is 1. The dialog's last
        // argument is true unless forcibly is 1.
        if (ret.getData() != null && ret.getData().getNeedUpate() == 1) {
            apkUrl = ret.getData().getAppVersion().getUrl();
            ShowPopWinowUtil.ShowVersionUpdate(this, tvTitle, ret.getData().getAppVersion().getDecription(), ret.getData().getAppVersion().getForcibly() != 1);
        } else {
            showToast("当前版本已是最新版本");
        }
    }

    @Override
    public void showVersionError(String error) {
        showToast(error);
    }

    @Override
    public void handleMessage(Message msg) {
        // 开始下载新版本安装包
        if (msg.what == 191030) {
            // Passes the apkUrl that showVersion saved; it is still null if no update was offered.
            presenter.submitFeedback(apkUrl);
        }
    }

    @Override
    public void showResponse(ResponseBody ret) {
        // Any earlier client.apk in the apk folder is overwritten, because FileOutputStream
        // truncates it.
        File file = new File(com.ellero.client.common.Constants.ensureApkDir(), "client.apk");
        try (InputStream is = ret.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1. Try-with-resources closes both
            // streams, even when the copy fails.
            for (int len; (len = is.read(buf)) != -1; ) {
                out.write(buf, 0, len);
            }
        } catch (IOException e) {
            // A failed copy shows the error and skips the install.
            showToast(e.getMessage());
            return;
        }
        AppUtils.installationApk(this, file);
    }

    @Override
    public void showResponseError(String error) {
        showToast(error);
    }
}

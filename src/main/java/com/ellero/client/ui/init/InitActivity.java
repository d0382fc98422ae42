/*
 * Drives the startup screen. It fires the startup requests through InitPresenter and handles each
 * reply in a view callback that copies server settings into static constants and
 * SharedPreferences. Its handler messages decide when to navigate: a 3-second countdown, or a
 * failed update download, leads to navigateNext, but only while forceUpdate is false and the
 * activity is not finishing. The version-check callback can set forceUpdate and show an update
 * popup. The download path then reports progress back through handler messages and installs the
 * APK on success. navigateNext picks the welfare route, the splash screen or the main screen from
 * stored flags and the launch URI.
 */
package com.ellero.client.ui.init;

import android.Manifest;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.common.MyApplication;
import com.ellero.client.module.AppConfig;
import com.ellero.client.module.CheckVersionData;
import com.ellero.client.module.FestivalAdBean;
import com.ellero.client.module.user.UserDetailBean;
import com.ellero.client.net.DownloadListener;
import com.ellero.client.ui.main.MainActivity;
import com.ellero.client.ui.splash.SplashActivity;
import com.ellero.client.utils.AppUtils;
import com.ellero.client.utils.DownloadUtil;
import com.ellero.client.utils.PermissionHelper;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.ellero.client.utils.ShowPopWinowUtil;
import com.ellero.client.utils.UserInfoUtils;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.module.OnlineStatusBean;
import com.client.ytkorean.library_base.utils.AppConfigUtils;
import com.client.ytkorean.library_base.utils.GsonUtil;
import com.client.ytkorean.library_base.utils.MajiaUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.io.File;
import java.util.Map;

import okhttp3.ResponseBody;

public class InitActivity extends BaseActivity<InitPresenter> implements InitConstract.View {

    //闪屏倒计时结束或下载失败，无强制更新时进入下一页
    private final static int INIT_VERSION_CHECK = 191028;
    /**
     * msg.obj carries this progress value as an Integer, which handleMessage unboxes.
     */
    private final static int UPDATE_APP = 191031; //下载进度更新
    private final static int START_DOWAPK = 191030; //开始下载APK
    private final static int SPLASH_DELAY = 191029; //直接进入下一页
    private final static int USER_PRI_SHOW = 191032; //隐私政策挽留弹窗
    /**
     * 3 * 1000L = 3000 ms, passed to sendEmptyMessageDelayed in loadPreferences.
     */
    private final static long SPLASH_DELAY_TIME = 3 * 1000L; //闪屏默认时间
    @BindView(R.id.iv_welcome)
    public ImageView ivWelcome;

    @BindView(R.id.sb_download)
    public ProgressBar sbDownload;
    @BindView(R.id.tv_sb)
    public TextView tvSb;
    /**
     * Set by showVersionCheck; dismissed in the START_DOWAPK branch before a download starts.
     */
    public PopupWindow versionPopup;
    /**
     * While true, the INIT_VERSION_CHECK message does not navigate. Forcibly values 1 and 2 in
     * showVersionCheck set it; a reply needing no update, a failed download or any showError call
     * clears it.
     */
    public boolean forceUpdate = false;

    /**
     * Filled by showVersionCheck and read by downloadApk, so it holds a value only after a
     * version-check reply that carries app-version data.
     */
    public String apkUrl;
    /**
     * Set in onCreate from the launch URI; it redirects navigateNext to the /Welfare/Receive
     * route.
     */
    public boolean fromInformation;

    @Override
    public int getLayoutId() {
        return R.layout.activity_init;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch URI whose path contains "information", e.g. /information/abc, sets
        // fromInformation; with no URI the flag stays false.
        Uri uri = getIntent().getData();
        if (uri != null) {
            String path = uri.getPath();
            if (path.contains("information")){
                fromInformation = true;

            }

        }
    }

    @Override
    public InitPresenter createPresenter() {
        return new InitPresenter(this);
    }

    @Override
    public void requestData() {
        //网络请求
        if (!"".equals(SharedPreferenceUtil.get(this, "token", ""))) {
            //同步用户信息
            presenter.loadUserDetail();
        }
        //获取审核状态
        presenter.loadAppConfig();

        //版本检查
        if (!BaseApplication.skipVersionCheck) {
            presenter.loadVersionCheck();
        }

        //在线状态
        if (!MajiaUtils.isDebug()) {
            presenter.loadOnlineStatus();
        }

        //春节活动信息
        presenter.loadFestivalAd();
    }

    @Override
    public void loadPreferences() {
        //启动倒计时
        if (handler != null) {
            // Starts the splash countdown: after 3000 ms, INIT_VERSION_CHECK reaches handleMessage
            // and navigation is tried unless an update is forced.
            handler.sendEmptyMessageDelayed(INIT_VERSION_CHECK, SPLASH_DELAY_TIME);
        }
        //获取用户发音模式
        Constants.User.pronModel = (Integer) SharedPreferenceUtil.get(getContext(), "UserPronModel", 1);

        //其他配置信息
        com.ellero.client.common.Constants.SP.radioLoopTime = (Integer) SharedPreferenceUtil.get(getContext(), "radio_loop_time", 0);
        // Along with the lines around it, copies stored settings into static fields by casting
        // each Object returned by SharedPreferenceUtil.get. Keys that are absent fall back to the
        // given defaults, e.g. pronunciation mode 1, interval time 0 and word auto-play true.
        com.ellero.client.common.Constants.SP.radioIntervalTime = (Integer) SharedPreferenceUtil.get(getContext(), "radio_interval_time", 0);
        com.ellero.client.common.Constants.SP.wordAutoPlay = (Boolean) SharedPreferenceUtil.get(getContext(), "wordAutoPlay", true);
        com.ellero.client.common.Constants.SP.radioAutoPlay = (Boolean) SharedPreferenceUtil.get(getContext(), "radio_auto_play", true);
        com.ellero.client.common.Constants.SP.questionSound = (Boolean) SharedPreferenceUtil.get(getContext(), "questionSound", true);
        com.ellero.client.common.Constants.SP.questionRight = (Boolean) SharedPreferenceUtil.get(getContext(), "questionRight", false);
        com.ellero.client.common.Constants.SP.transShow = (Boolean) SharedPreferenceUtil.get(getContext(), "transShow", true);

    }

    /**
     * 下载apk
     */
    public final void downloadApk() {
        // The bar and label are shown before the transfer starts; UPDATE_APP messages then fill
        // them in.
        sbDownload.setVisibility(View.VISIBLE);
        tvSb.setVisibility(View.VISIBLE);
        String apkName = "ytchopwordClient.apk";
        // The debug build flag picks a different file name inside the same APK directory.
        if (MajiaUtils.isDebug()) {
            apkName = "ytieltschopwordClient.apk";
        }
        DownloadUtil.download(apkUrl, com.ellero.client.common.Constants.ensureApkDir() + apkName, new DownloadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String path) {
                File file = new File(path);
                // Hands the downloaded file to the installer, then exits the app through
                // MyApplication.
                AppUtils.installationApk(InitActivity.this, file);
                MyApplication.getInstance().exitApp();
            }

            @Override
            public void onProgress(int currentLength) {
                if (handler != null) {
                    // Posted as UPDATE_APP with the value boxed in msg.obj, so handleMessage
                    // updates the views.
                    Message.obtain(handler, UPDATE_APP, currentLength).sendToTarget();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Clearing forceUpdate and then sending INIT_VERSION_CHECK at once lets a failed
                // download fall through to normal navigation.
                forceUpdate = false;
                if (handler != null) {
                    handler.sendEmptyMessage(INIT_VERSION_CHECK);
                }
                showToast("更新下载失败" + msg);
            }
        });
    }


    /**
     * 进入下一页，未同意用户协议时先弹出协议
     */
    public final void navigateNext() {
        // The agreement flag must equal exactly 1. The default 0, or any other value, shows the
        // agreement popup anchored on ivWelcome instead of navigating.
        int userPermissVerion = (int) SharedPreferenceUtil.get(this, "USERPERMISS_VERSION", 0);
        if (userPermissVerion == 1) {
            int splashVersion = (int) SharedPreferenceUtil.get(this, "SPLASH_VERSION", 0);
            // SPLASH_VERSION below 1 (default 0) routes to SplashActivity, otherwise to
            // MainActivity. In both branches, a launch from the information link goes to
            // /Welfare/Receive instead and finishes this activity.
            if (splashVersion < 1)
            {//启动页
                if (fromInformation){
                    ARouter.getInstance().build("/Welfare/Receive").navigation();
                    finish();
                }else {
                    navigateTo(SplashActivity.class);
                }
            } else {//主页
                if (fromInformation){
                    ARouter.getInstance().build("/Welfare/Receive").navigation();
                    finish();
                }else {
                    navigateTo(MainActivity.class);
                }

            }
        } else {
            ShowPopWinowUtil.showUserPermisstion(getContext(), ivWelcome);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // Sent by the countdown or by a failed download. It hides the progress views, then
            // navigates only if no update is forced and the activity is not finishing, so a
            // forced-update popup keeps the user here.
            case INIT_VERSION_CHECK:
                //没有强制更新时进入下一页
                sbDownload.setVisibility(View.INVISIBLE);
                tvSb.setVisibility(View.INVISIBLE);
                if (!forceUpdate && !isFinishing()) {
                    navigateNext();
                }
                break;
            // Navigates with no forceUpdate or isFinishing check.
            case SPLASH_DELAY:
                navigateNext();
                break;
            // Starts the download only after write-storage permission is granted: any showing
            // update popup is dismissed first, then downloadApk runs. A denial only shows a toast
            // and leaves the popup as it is.
            case START_DOWAPK: //开始下载APK
                //申请内存卡存储权限
                PermissionHelper.runOnPermissionGranted(this, new Runnable() {
                    @Override
                    public void run() {
                        if (versionPopup != null && versionPopup.isShowing()) {
                            versionPopup.dismiss();
                        }
                        downloadApk();
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        showToast("内存卡存储权限被拒绝，该功能无法正常使用");
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                break;
            case UPDATE_APP:
                // msg.obj is the Integer posted by onProgress, treated as a percentage; e.g. 42
                // sets secondary progress 42 and the text ends in "42%".
                int currProgressValue = (int) msg.obj;
                sbDownload.setVisibility(View.VISIBLE);
                tvSb.setVisibility(View.VISIBLE);
                sbDownload.setSecondaryProgress(currProgressValue);
                tvSb.setText("正在下载中.....已下载 : " + currProgressValue + "%");
                break;

            case USER_PRI_SHOW:
                // Privacy-retention popup anchored on tvSb, with "再想想" and "退出" as button labels.
                // The supplied action exits the app.
                ShowPopWinowUtil.showAlrtPopup(getContext(), tvSb, "我们非常重视对您个人信息的保护，承诺严格按照《隐私政策》保护您的个人信息。如果您不同意该政策，很遗憾我们将无法为您提供服务。", "再想想", "退出", () -> MyApplication.getInstance().exitApp());
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }


    /**
     * 获取用户信息
     */
    @Override
    public void showUserDetail(UserDetailBean userInfo) {
        // Caches the profile fields through UserInfoUtils; userInfo.getData() must be non-null
        // here.
        UserInfoUtils.saveUserInfos(this, userInfo.getData().getNickName(), userInfo.getData().getIcon(), userInfo.getData().getUid(), userInfo.getData().getLexicon(), userInfo.getData().getIsClock(), userInfo.getData().getCreateTime(), userInfo.getData().ishCadets());
        //友盟推送别名
        String umengUserId = "userid_pteword_";
        // The push alias is the build-specific prefix plus Constants.User.uid, e.g.
        // userid_pteword_ followed by the uid. The empty callback ignores the result.
        if (MajiaUtils.isDebug()) {
            umengUserId = "userid_ieltsword_";
        }
        PushAgent.getInstance(this).addAlias(umengUserId + Constants.User.uid, "WEIXIN", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {

            }
        });

    }

    @Override
    public void showError(String errorMsg) {
        // Called by the presenter for failed version, festival and online-status requests. Each
        // call clears forceUpdate, so the next INIT_VERSION_CHECK message can navigate even after
        // a forced-update reply.
        forceUpdate = false;
    }

    /**
     * 获取审核状态
     */
    @Override
    public void showAppConfig(AppConfig response) {
        // Each config section is applied only when present, and a missing one leaves earlier
        // values untouched. Values go into Constants.AppConfig for this session and into
        // SharedPreferences for later launches.
        if (response != null && response.getData() != null) {
            if (response.getData().getUserExtend() != null) {
                Constants.AppConfig.userExtendIsGet = response.getData().getUserExtend().getIsGet();
            }
            //审核状态微信号获取
            if (response.getData().getClockWeixin() != null) {
                Constants.AppConfig.reviewWx = response.getData().getClockWeixin().getWeixin();
                // The review WeChat id is also copied into the app-level channel field.
                com.ellero.client.common.Constants.channel = response.getData().getClockWeixin().getWeixin();
                Constants.AppConfig.reviewWxPub = response.getData().getClockWeixin().getOfficialAccount();
                SharedPreferenceUtil.put(this, "APPCONFIG_REVIEW_WX", Constants.AppConfig.reviewWx);
                SharedPreferenceUtil.put(this, "APPCONFIG_REVIEW_WX_PUB", Constants.AppConfig.reviewWxPub);
            }
            //审核状态DownLoadApp图片获取
            if (response.getData().getDownload() != null) {
                Constants.AppConfig.downloadIcon = response.getData().getDownload().getTestOverIconUrl();
                SharedPreferenceUtil.put(this, "APPCONFIG_DOWNLOAD_ICON", Constants.AppConfig.downloadIcon);
            }
            //获取全局弹窗配置
            Map<String, com.client.ytkorean.library_base.module.AppConfig.DataBean.AllWindowData> allWindowDataMap = response.getData().getWxConfig();
            // A missing or empty window map leaves allWindow and the winType1 fields as they were.
            // Otherwise the map is stored as JSON and winType1 is looked up, giving status 0 and
            // empty content when that entry is absent.
            if (allWindowDataMap != null && allWindowDataMap.size() > 0) {
                Constants.AppConfig.allWindow = GsonUtil.toJson(allWindowDataMap);
                SharedPreferenceUtil.put(this, "APPCONFIG_ALLWINDOW", Constants.AppConfig.allWindow);
                //存储弹窗一数据
                com.client.ytkorean.library_base.module.AppConfig.DataBean.AllWindowData allWindowData = AppConfigUtils.getAllWindowData("winType1");
                Constants.AppConfig.winType1Status = allWindowData == null ? 0 : allWindowData.getStatus();
                Constants.AppConfig.winType1Content = allWindowData == null ? "" : allWindowData.getContent();
            }
            //课程引导配置
            if (response.getData().getCourseSeduce() != null) {
                Constants.AppConfig.courseSeduceText = response.getData().getCourseSeduce().getWindowText();
                Constants.AppConfig.courseSeduceWx = response.getData().getCourseSeduce().getWxCode();
                SharedPreferenceUtil.put(this, "APPCONFIG_DCOURSE_SEDUCE_WX", Constants.AppConfig.courseSeduceWx);
                SharedPreferenceUtil.put(this, "APPCONFIG_DCOURSE_SEDUCE_TEXT", Constants.AppConfig.courseSeduceText);
            }


        }
    }

    /**
     * 版本检测
     */
    @Override
    public void showVersionCheck(CheckVersionData version) {
        if (version != null && version.getData() != null && version.getData().getAppVersion() != null) {
            // The URL is kept for downloadApk even when no update is needed.
            apkUrl = version.getData().getAppVersion().getUrl();

            String des = "";
            if (version.getData().getAppVersion().getDecription() != null) {
                des = version.getData().getAppVersion().getDecription();
            }
            // An update is needed only when needUpate is 1. Forcibly values 1 and 2 both set
            // forceUpdate and show the popup, differing only in the boolean passed to it; any
            // other forcibly value leaves forceUpdate unchanged. A needUpate other than 1 clears
            // it.
            if (version.getData().getNeedUpate() == 1) {
                if (version.getData().getAppVersion().getForcibly() == 1) {
                    forceUpdate = true;
                    if (!isFinishing()) {
                        versionPopup = ShowPopWinowUtil.ShowVersionUpdate(this, ivWelcome, des, true);
                    }

                } else if (version.getData().getAppVersion().getForcibly() == 2) {
                    forceUpdate = true;
                    if (!isFinishing()) {
                        versionPopup = ShowPopWinowUtil.ShowVersionUpdate(this, ivWelcome, des, false);
                    }
                }
            } else {
                forceUpdate = false;
            }
        } else {
            // A reply without app-version data only shows a toast, and forceUpdate keeps its
            // value.
            showToast("请求失败，请稍后重试");
        }

    }

    /**
     * 用户是否在线
     */
    @Override
    public void showOnlineStatus(OnlineStatusBean status) {
        // The raw reply is saved as JSON before the status is recomputed below, so the stored copy
        // keeps the server's status.
        com.client.ytkorean.library_base.utils.SharedPreferenceUtil.putValue(getContext(), "USER_ONLINE", GsonUtil.toJson(status));
        //按当前时间计算状态
        if (System.currentTimeMillis()  > status.getData().getEndTime()){
            status.getData().setStatus(2);
        } else if (System.currentTimeMillis() > status.getData().getStartTime()){
            status.getData().setStatus(1);
        } else {
            status.getData().setStatus(0);
        }
        Constants.User.onlineStatus = status;
    }

    /**
     * 春节活动配置
     */
    @Override
    public void showFestivalAd(FestivalAdBean response) {
        // Mapping as written: prize image into adTitle, jump URL into adImageUrl, mini-program
        // path into adLink, prize-open value into adId and button text into adText.
        // response.getData() must be non-null here.
        com.ellero.client.common.Constants.FestivalAD.adTitle = response.getData().getPrizeImage();
        com.ellero.client.common.Constants.FestivalAD.adImageUrl = response.getData().getJumpUrl();
        // A jump URL without "type=" gets a ?type=…&uid= query chosen by the build flag. One that
        // has it gets &uid= appended, e.g. …?type=x becomes …?type=x&uid=. Both forms end in uid=
        // with no value.
        if (!com.ellero.client.common.Constants.FestivalAD.adImageUrl.contains("type=")) {
            String font = "?type=alpacapteword&uid=";
            if (MajiaUtils.isDebug()) font = "?type=alpacaieltsword&uid=";
            com.ellero.client.common.Constants.FestivalAD.adImageUrl = response.getData().getJumpUrl() + font;
        } else {
            com.ellero.client.common.Constants.FestivalAD.adImageUrl = response.getData().getJumpUrl() + "&uid=";
        }
        com.ellero.client.common.Constants.FestivalAD.adLink = response.getData().getMiniprogramPath();
        com.ellero.client.common.Constants.FestivalAD.adId = response.getData().getPrizeOpen();
        com.ellero.client.common.Constants.FestivalAD.adText = response.getData().getButton();
    }

    @Override
    public void showWarning(String warning) {

    }

    @Override
    public void showResponse(ResponseBody response) {

    }

    @Override
    public void showRequestError(String errorMsg) {

    }
}

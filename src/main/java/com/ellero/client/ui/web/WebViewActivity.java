/*
 * Hosts one web page in a WebView with an optional header, a share button and a WeChat action
 * button, all set from intent extras that the three static start methods write and initViews
 * reads. initWebView enables JavaScript and the "Android" script bridge, keeps http and https
 * navigation inside the view while handing other schemes to the system, and uses a chrome client
 * that drives the progress bar and moves HTML5 video into a full-screen holder on the window's
 * decor view. Fields such as customView, shareTitle and wechatAccount are shared by these
 * callbacks, the bridge and the click handlers. Back presses, both back arrows and hiding the
 * video all leave full screen first, then step back in page history, then finish.
 */
package com.ellero.client.ui.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.event.ChooseComitEvent;
import com.ellero.client.utils.IsInstallWeChatOrAliPay;
import com.ellero.client.utils.ShowPopWinowUtil;
import com.ellero.client.utils.WxShareUtil;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewActivity extends BaseActivity<WebViewPresenter> implements WebViewConstract.View {
    /**
     * Match-parent layout used both for the video view inside the holder and for the holder inside
     * the decor view.
     */
    public static final FrameLayout.LayoutParams FULLSCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Callback of the video view currently shown full screen; stored in showFullscreenView and
     * invoked in exitFullscreen to tell the page its view was hidden.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    public String miniprogramId;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_headback)
    public TextView tvHeadback;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.head_all)
    public LinearLayout headAll;
    @BindView(R.id.progress_Bar)
    public ProgressBar progressBar;
    @BindView(R.id.wv_m)
    public WebView wvM;
    @BindView(R.id.iv_left1)
    public ImageView ivLeft1;
    @BindView(R.id.tv_post_wechat)
    public TextView tvPostWechat;
    public String shareTitle;
    /**
     * Last confirmation popup opened from the WeChat button, kept so the popup's own confirm
     * listener can dismiss it.
     */
    public PopupWindow chooseDialog;
    /**
     * Written by the page through postWechatApi and copied to the clipboard in comitEvent.
     */
    public String wechatAccount;
    public String wechatCode;
    public String content;
    /**
     * Non-null from showFullscreenView until exitFullscreen; every back path checks it before
     * touching page history.
     */
    public View customView;

    public String webUrl;
    public String webTitle;
    public FrameLayout fullscreenHolder;

    @Override
    public void initViews() {
        // getString(key, "") returns the empty string when a key is missing or holds null, so
        // wechatCode, miniprogramId and content are never null here; for example startMiniProgram
        // puts no wechatCode, which reads as "".
        webUrl = getIntent().getStringExtra("webUrl");
        webTitle = getIntent().getStringExtra("webTitle");
        shareTitle = getIntent().getStringExtra("shareTitle");
        wechatCode = getIntent().getExtras().getString("wechatCode", "");
        miniprogramId = getIntent().getExtras().getString("miniprogramId", "");
        content = getIntent().getExtras().getString("content", "");

        // The WeChat button is made visible only when WeChat is installed and content is
        // non-empty, and on every path that shows it the label is content. With WeChat installed
        // but no content, its visibility is left as the layout sets it.
        if (IsInstallWeChatOrAliPay.isWeixinAvilible(this)) {
            if (content != null && !TextUtils.isEmpty(content)) {
                tvPostWechat.setVisibility(View.VISIBLE);
                if (wechatCode != null && !TextUtils.isEmpty(wechatCode)) {
                    if (content != null && !TextUtils.isEmpty(content)) {
                        tvPostWechat.setText(content);
                    } else {
                        tvPostWechat.setText("跳转微信");
                    }

                } else {
                    tvPostWechat.setText(content);
                }
            }

        } else {
            tvPostWechat.setVisibility(View.GONE);
        }

        String shareDesc = getIntent().getStringExtra("shareDesc");
        // Both flags default to true when the extra is absent; ivLeft1 is shown only when the
        // header is hidden, so it acts as the back arrow in that layout.
        boolean showShareBtn = getIntent().getBooleanExtra("showShareBtn", true);
        boolean showTitle = getIntent().getBooleanExtra("showTitle", true);
        tvTitle.setText(webTitle);

        headAll.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        ivRight.setVisibility(showShareBtn ? View.VISIBLE : View.GONE);
        ivLeft1.setVisibility(showTitle ? View.GONE : View.VISIBLE);
        // Same order as onKeyDown and the iv_left click: leave full-screen video, then go back in
        // history, then finish on the first page.
        ivLeft1.setOnClickListener(v -> {
            // 先处理全屏播放
            if (customView != null) {
                exitFullscreen();
                return;
            }
            // 判断WebView能不能返回
            if (wvM.canGoBack()) {
                wvM.goBack();
            } else {
                finish();
            }
        });
        ivRight.setImageResource(R.drawable.share190805);
        ivRight.setColorFilter(Color.BLACK);
        ivRight.setOnClickListener(v -> {
            MobclickAgent.onEvent(WebViewActivity.this, "home_clockin_wx_share");
            // With no shareTitle the page URL serves as both link and description under webTitle;
            // with shareTitle but no shareDesc the URL is again the description; otherwise both
            // extras are used. shareTitle may already have been replaced by the page title in
            // onReceivedTitle.
            if (TextUtils.isEmpty(shareTitle)) {
                ShowPopWinowUtil.showShareLink(this,
                        wvM.getUrl(),
                        webTitle,
                        wvM.getUrl(),
                        R.mipmap.h5img);
            } else {
                if (TextUtils.isEmpty(shareDesc)) {
                    ShowPopWinowUtil.showShareLink(this,
                            wvM.getUrl(),
                            shareTitle,
                            wvM.getUrl(),
                            R.mipmap.h5img);
                } else {
                    ShowPopWinowUtil.showShareLink(this,
                            wvM.getUrl(),
                            shareTitle,
                            shareDesc,
                            R.mipmap.h5img);
                }
            }
        });
        // Below API 17 the WebView is never configured or loaded. From API 17 on, only methods
        // marked @JavascriptInterface are reachable from page scripts, which the JsOperation
        // bridge relies on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            initWebView();
        }
    }

    @Override
    public WebViewPresenter createPresenter() {
        return new WebViewPresenter(this);
    }

    /**
     * Loads webUrl, applies the settings and the script bridge, attaches the view client and the
     * chrome client, then loads webUrl again with those clients in place.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
        //使用WebView来加载网页
        wvM.loadUrl(webUrl);
        //webView客户端
        WebChromeClient webChromeClient = new WebChromeClient();
        WebSettings webSettings = wvM.getSettings();

        //允许使用javascript脚本
        webSettings.setJavaScriptEnabled(true);
        //可以读取图片
        webSettings.setBlockNetworkImage(false);
        // The WebView will not offer to remember passwords typed into forms.
        webSettings.setSavePassword(false);
        // The token is appended directly to the default agent with no separator, so the served
        // page sees the default string followed by it.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "alpacaword");
        webSettings.setDomStorageEnabled(true);
        // Lets the script injected in onPageFinished start audio without a tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setUseWideViewPort(true);
        // Lets pages open file URLs from the device.
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        // Together with the wide viewport, a page first appears zoomed out to fit the screen
        // width.
        webSettings.setLoadWithOverviewMode(true);
        // Every load skips the HTTP cache and goes to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        if (Build.VERSION.SDK_INT >= 21) // Lollipop
        {
            // Lets an https page load http subresources instead of having them blocked.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // 增加点击响应接口
        wvM.addJavascriptInterface(new JsOperation(this), "Android");

        // This plain chrome client is replaced by the one set below before the second load.
        wvM.setWebChromeClient(webChromeClient);
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each page finishes, starts playback of every audio element in the
                // document.
                view.loadUrl("javascript:(function() { " +
                        "var videos = document.getElementsByTagName('audio'); " +
                        "for(var i=0;i<videos.length;i++){videos[i].play();}" +
                        "})()");
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Both buttons and the back key cancel the request, so a page with a certificate
                // error is never shown; the dialog only tells the user why.
                AlertDialog.Builder builder = new AlertDialog.Builder(WebViewActivity.this);
                String message = "ssl证书验证失败";
                builder.setMessage(message);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();

                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();

                    }
                });
                // A back press would otherwise just cancel the dialog without answering the
                // handler; this cancels the request and dismisses on key-up.
                builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (event.getAction() == KeyEvent.ACTION_UP && keyCode ==
                                KeyEvent.KEYCODE_BACK) {
                            handler.cancel();
                            dialog.dismiss();
                            return true;
                        }
                        return false;
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }

            // Returns true for every URL, so the WebView never navigates by itself: http and https
            // links are loaded into this same view, and any other scheme is sent to the system as
            // an ACTION_VIEW intent.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 是否跳转到浏览器，重写方法限定URL
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // 如果是http/https协议开头，使用WebView来打开
                    wvM.loadUrl(url);
                } else {
                    // 创建intent对象，传递URL数据。
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // The text from eight characters past the start of ftypeId, skipping its seven
                    // letters and one separator, is parsed as an int extra; for example a URL
                    // ending in ftypeId=12 passes 12.
                    if (url.indexOf("ftypeId") != -1) {
                        intent.putExtra("ftypeId", Integer.parseInt(url.substring(url.indexOf("ftypeId") + 8, url.length())));
                    }
                    // When no app handles the scheme, the exception is swallowed and the link does
                    // nothing.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException anf) {
                    }
                }
                return true;
            }

        };
        wvM.setWebViewClient(webViewClient);
        wvM.setWebChromeClient(new WebChromeClient() {
            // Shows an empty full-size frame while a video is loading.
            @Override
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(WebViewActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            // 视频播放相关的方法
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Moves the page's video view into the full-screen holder and forces landscape;
                // onHideCustomView undoes both and forces portrait.
                showCustomView(WebViewActivity.this, view, callback);
                //更换屏幕为横屏
                WebViewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView(WebViewActivity.this);
                //更换屏幕为竖屏
                WebViewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Hides the bar at 100 and otherwise shows it at the current percentage.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//关闭进度条
                } else {
                    progressBar.setVisibility(View.VISIBLE);//开启进度条
                    progressBar.setProgress(newProgress);//实时更新进度条进度
                }
            }//标题切换

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // When webTitle equals the app name and the page title is not part of the URL, the
                // page title becomes shareTitle. The header itself is only ever set to webTitle,
                // never to the page title.
                if (getWebTitle(WebViewActivity.this) != null && !TextUtils.isEmpty(getWebTitle(WebViewActivity.this))) {
                    if (!view.getUrl().contains(title)) {
                        if (getWebTitle(WebViewActivity.this).equals(getResources().getString(R.string.app_name))) {
                            setShareTitle(WebViewActivity.this, title);
                        }

                    }
                }

                if (TextUtils.isEmpty(getWebTitle(WebViewActivity.this)) || getWebTitle(WebViewActivity.this).equals(getResources().getString(R.string.app_name))) {
                    tvTitle.setText(getWebTitle(WebViewActivity.this));
                }

            }
        });
        wvM.loadUrl(webUrl);
    }

    /**
     * Receives the event posted by postWechatApi on the main thread, so clipboard and activity
     * work runs there. Both analytics events are logged for every event, but only choice 3 copies
     * wechatAccount and opens WeChat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comitEvent(ChooseComitEvent event) {
        MobclickAgent.onEvent(WebViewActivity.this, "course_courseshare");
        MobclickAgent.onEvent(WebViewActivity.this, "home_clockin_wx");
        if (event.getCommitChoice() == 3) {
            showMessage("已成功复制助教的微信账号");
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            cm.setText(wechatAccount);
            if (IsInstallWeChatOrAliPay.isWeixinAvilible(WebViewActivity.this)) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                // Targets WeChat's launcher activity directly; NEW_TASK starts it in its own task.
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                startActivity(intent);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        // Loading is stopped and both clients are detached before the view is destroyed, then the
        // field is dropped so the destroyed view is not reused.
        wvM.stopLoading();
        wvM.setWebChromeClient(null);
        wvM.setWebViewClient(null);
        wvM.destroy();
        wvM = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed: it first leaves full-screen video, then steps back in page
        // history, and only on the first page finishes the activity.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // 先处理全屏播放
                if (customView != null) {
                    exitFullscreen();
                    return true;
                }
                if (wvM.canGoBack()) {
                    wvM.goBack();
                    return true;
                } else {
                    finish();
                }
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // pauseTimers pauses JavaScript timers and layout for every WebView in the process, not
        // only this one; onResume resumes them.
        wvM.onPause();
        wvM.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        wvM.onResume();
        wvM.resumeTimers();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reloads the current page each time the activity stops.
        wvM.reload();
    }


    /**
     * Click handler for ivLeft and the WeChat button, wired up through
     * WebViewActivity_ViewBinding.
     */
    @OnClick({R.id.iv_left, R.id.tv_post_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // 先处理全屏播放
                if (customView != null) {
                    exitFullscreen();
                    return;
                }
                // 判断WebView能不能返回
                if (wvM.canGoBack()) {
                    wvM.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.tv_post_wechat:
                // Logs an analytics event carrying the page URL as its value.
                MobclickAgent.onEvent(getContext(), "home_AD", webUrl);
                // The popup is anchored to ivLeft. On confirm it tries, in order: open the mini
                // program when miniprogramId is set; else copy wechatCode and open WeChat when it
                // is set; else call WxShareUtil.oneSubscription.
                chooseDialog = ShowPopWinowUtil.ShowChooseDialog(this, ivLeft, "是否打开微信", "取消", "确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The static accessors read the outer activity's fields from inside this
                        // anonymous listener.
                        getChooseDialog(WebViewActivity.this).dismiss();
                        if (!TextUtils.isEmpty(getMiniprogramId(WebViewActivity.this))) {
                            WxShareUtil.openMiniProgram(getMiniprogramId(WebViewActivity.this));
                        } else {
                            if (getWechatCode(WebViewActivity.this) != null && !TextUtils.isEmpty(getWechatCode(WebViewActivity.this))) {
                                showMessage("已成功复制助教的微信账号");
                                //获取剪贴板管理器：
                                ClipboardManager cm = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                // 创建普通字符型ClipData
                                cm.setText(getWechatCode(WebViewActivity.this));
                                if (IsInstallWeChatOrAliPay.isWeixinAvilible(WebViewActivity.this)) {
                                    Intent intent = new Intent(Intent.ACTION_MAIN);
                                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setComponent(cmp);
                                    startActivity(intent);
                                }
                            } else {
                                WxShareUtil.oneSubscription(WebViewActivity.this);
                            }
                        }

                    }
                });

                break;
        }
    }


    /**
     * Black container for full-screen video; consuming every touch that reaches it stops touches
     * from falling through to the page beneath.
     */
    public static class FullscreenHolder extends FrameLayout {
        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }

    /**
     * Reached from page scripts as Android.webShare and Android.postWechatApi; these methods run
     * on a WebView background thread, not the main thread, and work through the outer activity.
     */
    public class JsOperation {

        private JsOperation(Activity activity) {
        }

        /**
         * Opens the share popup with the link, title and description supplied by the page.
         */
        @JavascriptInterface
        public void webShare(String url, String title, String desc) {
            ShowPopWinowUtil.showShareLink(WebViewActivity.this, url, title, desc);
        }

        /**
         * Stores the account sent by the page and posts choice 3, which comitEvent turns into a
         * clipboard copy and a WeChat launch; when WeChat is not installed it only shows a
         * message.
         */
        @JavascriptInterface
        public void postWechatApi(String str) {
            try {
                if (IsInstallWeChatOrAliPay.isWeixinAvilible(WebViewActivity.this)) {
                    setWechatAccount(WebViewActivity.this, str);
                    ChooseComitEvent event = new ChooseComitEvent(3);
                    EventBus.getDefault().post(event);
                } else {
                    showMessage("检测到未安装微信APP");
                }
            } catch (ActivityNotFoundException anf) {

            }
        }
    }

    /**
     * Only one video view can be full screen: a second request is refused at once through its own
     * callback. Otherwise the view is wrapped in a FullscreenHolder laid over the whole window,
     * the status bar is hidden, and the callback is kept for exitFullscreen.
     */
    public final void showFullscreenView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        View decor = getWindow().getDecorView();
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        fullscreenHolder = new FullscreenHolder(WebViewActivity.this);
        // The holder is added to the decor view, so it covers the header and the WebView alike.
        fullscreenHolder.addView(view, FULLSCREEN_PARAMS);
        decorView.addView(fullscreenHolder, FULLSCREEN_PARAMS);
        customView = view;
        setFullscreenFlag(false);

        customViewCallback = callback;
    }

    /**
     * Undoes showFullscreenView: restores the status bar, removes the holder and notifies the
     * page. customView is cleared before the callback, so a nested call to exitFullscreen made
     * from it returns at the null check.
     */
    public final void exitFullscreen() {
        if (customView == null) {
            return;
        }
        setFullscreenFlag(true);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(fullscreenHolder);
        fullscreenHolder = null;

        customView = null;
        customViewCallback.onCustomViewHidden();
        wvM.setVisibility(View.VISIBLE);
    }

    public final void setFullscreenFlag(boolean open) {
        // open=true gives 0, which clears FLAG_FULLSCREEN under its mask; open=false sets it. So
        // setFullscreenFlag(false) hides the status bar and setFullscreenFlag(true) brings it
        // back.
        int fullscreenFlag = open ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(fullscreenFlag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Static helpers used by the anonymous clients and listeners; each reads or writes one field
     * of the given activity, and the setters return the value they store.
     */
    public static String getWebTitle(WebViewActivity mainActivity) {
        return mainActivity.webTitle;
    }

    public static void hideCustomView(WebViewActivity mainActivity) {
        mainActivity.exitFullscreen();
    }

    public static void showCustomView(WebViewActivity mainActivity, View view, WebChromeClient.CustomViewCallback callback) {
        mainActivity.showFullscreenView(view, callback);
    }

    public static PopupWindow getChooseDialog(WebViewActivity mainActivity) {
        return mainActivity.chooseDialog;
    }

    public static String setWechatAccount(WebViewActivity mainActivity, String str) {
        mainActivity.wechatAccount = str;
        return str;
    }

    public static String setShareTitle(WebViewActivity mainActivity, String tile) {
        mainActivity.shareTitle = tile;
        return tile;
    }

    public static String getMiniprogramId(WebViewActivity mainActivity) {
        return mainActivity.miniprogramId;
    }

    public static String getWechatCode(WebViewActivity mainActivity) {
        return mainActivity.wechatCode;
    }

    /**
     * 启动自身
     */
    public static void startWebView(Context context, @NonNull String webUrl, @NonNull String webTitle, boolean showTitle, boolean showShareBtn, String shareTitle, String shareDesc) {
        // Passes header and share options but no WeChat extras, so initViews reads wechatCode,
        // miniprogramId and content as empty.
        Bundle bundle = new Bundle();
        bundle.putString("webUrl", webUrl);
        bundle.putString("webTitle", webTitle);
        bundle.putBoolean("showTitle", showTitle);
        bundle.putBoolean("showShareBtn", showShareBtn);
        bundle.putString("shareTitle", shareTitle);
        bundle.putString("shareDesc", shareDesc);
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Always shows the share button and sets no shareTitle, so sharing uses webTitle and the URL;
     * content labels the WeChat button and miniprogramId names the mini program opened on confirm.
     */
    public static void startMiniProgram(Context context, @NonNull String webUrl, @NonNull String webTitle, boolean showTitle, String content, String miniprogramId) {
        Bundle bundle = new Bundle();
        bundle.putString("webUrl", webUrl);
        bundle.putString("webTitle", webTitle);
        bundle.putBoolean("showTitle", showTitle);
        bundle.putBoolean("showShareBtn", true);
        bundle.putString("miniprogramId", miniprogramId);
        bundle.putString("content", content);
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * With no miniprogramId extra, confirming the WeChat button copies wechatCode and opens
     * WeChat, or falls back to oneSubscription when wechatCode is empty.
     */
    public static void startWebViewWithWechat(Context context, @NonNull String webUrl, @NonNull String webTitle, boolean showTitle, boolean showShareBtn, String shareTitle, String shareDesc, String wechatCode, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("webUrl", webUrl);
        bundle.putString("webTitle", webTitle);
        bundle.putBoolean("showTitle", showTitle);
        bundle.putBoolean("showShareBtn", showShareBtn);
        bundle.putString("shareTitle", shareTitle);
        bundle.putString("shareDesc", shareDesc);
        bundle.putString("wechatCode", wechatCode);
        bundle.putString("content", content);
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}

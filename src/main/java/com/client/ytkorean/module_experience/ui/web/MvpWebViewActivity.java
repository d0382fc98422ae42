/*
 * Shows a web page in a WebView under a title bar with back, close and share buttons, driven by
 * the Intent extras that start() writes. initData reads the extras and wires the buttons, then
 * loadWebPage configures the WebView, its page and chrome clients and a script bridge, and loads
 * the address. Full-screen video is moved into a black holder over the window; customView marks
 * that state, and the back arrow, the Back key and onHideCustomView all leave it through
 * exitFullscreen. The lifecycle methods pause, resume, reload and destroy the WebView.
 */
package com.client.ytkorean.module_experience.ui.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.ellero.client.utils.ShowPopWinowUtil;
import com.client.ytkorean.module_experience.R;
import com.umeng.analytics.MobclickAgent;

public class MvpWebViewActivity extends BaseActivity<MvpWebViewPresenter> implements MvpWebViewConstract.View {

    public String tag = "MvpWebViewActivity";

    public String webUrl;
    public String webTitle;
    /**
     * Read from the extras, then replaced by the page's own title in onReceivedTitle when webTitle
     * equals the app name.
     */
    public String shareTitle;

    public ImageView ivLeft;
    public TextView tvHeadback;
    public TextView tvTitle;
    public ImageView ivRight;
    public LinearLayout headAll;
    public ProgressBar progressBar;
    public WebView wvM;
    public ImageView ivLeft2;

    public static final FrameLayout.LayoutParams FULL_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * fullscreenContainer and customView are set together in attachCustomView and cleared together
     * in exitFullscreen; a non-null customView means a video is in full screen.
     */
    public FrameLayout fullscreenContainer;
    /**
     * Kept so exitFullscreen can tell the WebView that its full-screen view has been removed.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    public View customView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mvp_webview;
    }

    @Override
    public MvpWebViewPresenter createPresenter() {
        return new MvpWebViewPresenter(this);
    }

    @Override
    public void initData() {
        // The second left icon is a close button that ends the activity at once, skipping the page
        // history.
        ivLeft2.setVisibility(View.VISIBLE);
        ivLeft2.setImageResource(R.drawable.close_b191013);
        ivLeft2.setOnClickListener(v -> {
            finish();
        });

        webUrl = getIntent().getStringExtra("webUrl");
        webTitle = getIntent().getStringExtra("webTitle");
        shareTitle = getIntent().getStringExtra("shareTitle");
        String shareDesc = getIntent().getStringExtra("shareDesc");
        // Both flags default to true, so the share button and the title bar show unless the caller
        // turns them off.
        boolean showShareBtn = getIntent().getBooleanExtra("showShareBtn", true);
        boolean showTitle = getIntent().getBooleanExtra("showTitle", true);
        String bottomContent = getIntent().getStringExtra("bottomContent");
        String wxCode = getIntent().getStringExtra("wxCode");
        // The back arrow leaves full screen first, then steps back through page history, and
        // finishes the activity only when no history is left.
        ivLeft.setOnClickListener(v -> {
            if (customView != null) {
                exitFullscreen();
            } else if (wvM.canGoBack()) {
                wvM.goBack();
            } else {
                finish();
            }
        });
        tvTitle.setText(webTitle);
        headAll.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        ivRight.setVisibility(showShareBtn ? View.VISIBLE : View.GONE);
        ivRight.setImageResource(R.drawable.share190805);
        ivRight.setColorFilter(Color.BLACK);
        ivRight.setOnClickListener(v -> {
            MobclickAgent.onEvent(this, "home_clockin_wx_share");
            // Share text falls back in steps: with no shareTitle, the given page title and the
            // current URL serve as title and description; with a shareTitle but no shareDesc, the
            // URL stands in as description; with both, both are used. The link is always the
            // WebView's current URL, not the starting one.
            if (TextUtils.isEmpty(shareTitle)) {
                ShowPopWinowUtil.showShareLink(this, wvM.getUrl(), webTitle, wvM.getUrl(),
                        R.mipmap.ic_launcher);
            } else if (TextUtils.isEmpty(shareDesc)) {
                ShowPopWinowUtil.showShareLink(this, wvM.getUrl(), shareTitle, wvM.getUrl(),
                        R.mipmap.ic_launcher);
            } else {
                ShowPopWinowUtil.showShareLink(this, wvM.getUrl(), shareTitle, shareDesc,
                        R.mipmap.ic_launcher);
            }
        });
        // On devices below API 17 loadWebPage is never called, so the WebView stays empty.
        if (Build.VERSION.SDK_INT >= 17) {
            loadWebPage();
        }
    }

    @Override
    public void initListeners() {

    }

    public void loadWebPage() {
        // webUrl must not be null, or startsWith throws. An address with any other scheme, such as
        // tel:, is handed to the system to open and the activity finishes; only http and https
        // addresses are shown here.
        if (!webUrl.startsWith("http://") && !webUrl.startsWith("https://")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
            finish();
        } else {
            wvM.loadUrl(webUrl);
        }
        WebSettings webSettings = wvM.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);            // 是否加载图片
        // The marker is appended to the stock user agent with no separator, so pages see it joined
        // to the end of the usual string.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "alpacakorean");
        webSettings.setDomStorageEnabled(true);             // 开启 DOM storage API 功能
        webSettings.setMediaPlaybackRequiresUserGesture(false); // 播放音频，多媒体资源需要用户手动？(设置为false,可以自动播放)
        webSettings.setUseWideViewPort(true);               // 大视图模式
        webSettings.setAllowFileAccess(false);              // 不允许WebView使用File协议
        webSettings.setSupportZoom(true);                   // 支持缩放
        webSettings.setLoadWithOverviewMode(true);          // 超过一屏的时候自动缩放显示
        // Every load goes to the network; cached copies are not used.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); // 支持https和http混合模式
        }
        // 添加js监听 这样html就能调用客户端
        wvM.addJavascriptInterface(new JsOperation(this), "Android");
        WebViewClient wvc = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after each page load and calls play() on every audio element, which can
                // start without a tap because gesture-gated playback was turned off above.
                view.loadUrl("javascript:(function() { var videos = document.getElementsByTagName('audio'); for(var i=0;i<videos.length;i++){videos[i].play();}})()");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Only when BaseApplication.isDebug is set is a dialog shown; Continue proceeds
                // past the certificate error, while Cancel or the Back key cancels the load.
                if (BaseApplication.isDebug) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MvpWebViewActivity.this);
                    builder.setMessage("ssl证书验证失败");
                    builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            handler.proceed();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            handler.cancel();
                        }
                    });
                    builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            if (event.getAction() == KeyEvent.ACTION_UP
                                    && keyCode == KeyEvent.KEYCODE_BACK) {
                                handler.cancel();
                                dialog.dismiss();
                                return true;
                            }
                            return false;
                        }
                    });

                    final AlertDialog dialog = builder.create();
                    // The dialog is skipped when the activity is finishing, since showing it on a
                    // window being torn down can fail.
                    if (!MvpWebViewActivity.this.isFinishing()) {
                        dialog.show();
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links with other schemes are sent to the system as a view intent, and http and
                // https links load in this WebView. Returning true in both cases means the WebView
                // never follows a link on its own.
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app handles this scheme, so the link is ignored.
                    }
                } else {
                    wvM.loadUrl(url);
                }
                return true;
            }
        };
        wvM.setWebViewClient(wvc);

        WebChromeClient wvcc = new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 and shows the current percentage for any lower value, so it
                // reappears when a new load starts.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // shareTitle is taken from the page only when the caller passed the app name as
                // webTitle.
                if (webTitle != null && !TextUtils.isEmpty(webTitle) && webTitle.equals(getResources().getString(R.string.app_name))) {
                    shareTitle = title;
                }
                if ((TextUtils.isEmpty(webTitle)
                        || webTitle.equals(getResources().getString(R.string.app_name)))
                        && !view.getUrl().contains(title)) {
                    tvTitle.setText(title);
                }
            }

            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                // Full-screen video is shown in landscape, and the orientation is forced back to
                // portrait when it ends.
                attachCustomView(view, callback);
                MvpWebViewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            @Override
            public void onHideCustomView() {
                exitFullscreen();
                MvpWebViewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     final JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                try {
                    // The launcher icon stands in as the video poster; if decoding throws, the
                    // WebView's default poster is used.
                    return BitmapFactory.decodeResource(getApplicationContext().getResources(),
                            R.mipmap.ic_launcher);
                } catch (Exception e) {
                    return super.getDefaultVideoPoster();
                }
            }

            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size frame is shown while a video loads, so nothing is drawn
                // during loading.
                FrameLayout frameLayout = new FrameLayout(MvpWebViewActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup
                        .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }
        };
        wvM.setWebChromeClient(wvcc);
        wvM.loadUrl(webUrl);
    }

    @Override
    public void onDestroy() {
        // Loading is stopped and both clients, which reference this activity, are detached before
        // destroy, so they are no longer called once the WebView is torn down.
        wvM.stopLoading();
        wvM.setWebChromeClient(null);
        wvM.setWebViewClient(null);
        wvM.destroy();
        wvM = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is always consumed here: it leaves full screen, or else goes back one page,
                // or else finishes, in the same order as the back arrow.
                if (customView != null) {
                    exitFullscreen();
                } else if (wvM.canGoBack()) {
                    wvM.goBack();
                } else {
                    finish();
                }
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onPause() {
        super.onPause();
        wvM.onPause();
        // pauseTimers and resumeTimers act on every WebView in the process, not just this one, and
        // are paired here with onPause and onResume.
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
        // Each time the activity stops, the current page is reloaded, and with LOAD_NO_CACHE it is
        // fetched again from the network.
        wvM.reload();
    }

    /**
     * Bound to the page as window.Android; only methods marked with JavascriptInterface are
     * callable from script.
     */
    public class JsOperation {
        @JavascriptInterface
        public void webfinish() {
            MvpWebViewActivity.this.finish();
        }

        /**
         * The activity argument is not stored; webfinish reaches the activity through the inner
         * class's outer reference.
         */
        private JsOperation(Activity activity) {}
    }
    /**
     * Start activity
     *
     * @param context
     * @param webUrl           页面的url
     * @param webTitle         页面的标题
     * @param showTitle        是否显示标题栏
     * @param showShareBtn     是否显示分享图标
     * @param shareTitle        分享的标题
     * @param shareDesc        分享的简介
     */
    public static void start(Context context, @NonNull String webUrl, @NonNull String webTitle, boolean showTitle, boolean showShareBtn, String shareTitle, String shareDesc) {
        // Passes empty strings for bottomContent and wxCode.
        start(context, webUrl, webTitle, showTitle, showShareBtn, shareTitle, shareDesc, "", "");
    }

    public static void start(Context context, @NonNull String webUrl, @NonNull String webTitle, boolean showTitle, boolean showShareBtn, String shareTitle, String shareDesc, String bottomContent, String wxCode) {
        // The extra keys must match the names initData reads; shareTitle and shareDesc may be
        // null, which the share button treats as empty.
        Bundle b = new Bundle();
        b.putString("webUrl", webUrl);
        b.putString("webTitle", webTitle);
        b.putBoolean("showTitle", showTitle);
        b.putBoolean("showShareBtn", showShareBtn);
        b.putString("shareTitle", shareTitle);
        b.putString("shareDesc", shareDesc);
        b.putString("bottomContent", bottomContent);
        b.putString("wxCode", wxCode);
        Intent intent = new Intent(context, MvpWebViewActivity.class);
        intent.putExtras(b);
        context.startActivity(intent);
    }


    // 全屏容器界面
    public static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Consumes every touch the video does not handle, so it stops here instead of reaching
            // the views underneath.
            return true;
        }

    }

    /*视频播放全屏时开启*/
    public final void attachCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one full-screen view is shown at a time; a second request is refused at once
        // through its callback.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, FULL_SCREEN_PARAMS);
        // The holder goes on the window's decor view, so it covers the whole activity, title bar
        // included.
        decor.addView(fullscreenContainer, FULL_SCREEN_PARAMS);
        customView = view;
        // Passing false sets the full-screen flag, which hides the status bar while the video
        // plays.
        setFullscreen(false);
        customViewCallback = callback;
    }

    // true clears the fullscreen window flag, false sets it
    public final void setFullscreen(boolean enabled) {
        final int bits = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        // The flag is both the value and the mask, so only that one bit changes: false gives
        // setFlags(FLAG_FULLSCREEN, FLAG_FULLSCREEN) and true gives setFlags(0, FLAG_FULLSCREEN).
        getWindow().setFlags(enabled ? 0 : bits, bits);
    }

    public final void exitFullscreen() {
        // Does nothing unless a video is in full screen.
        if (customView == null) {
            return;
        }
        setFullscreen(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);

        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        wvM.setVisibility(View.VISIBLE);
    }
}

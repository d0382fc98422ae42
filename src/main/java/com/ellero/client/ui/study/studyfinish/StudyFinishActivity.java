/*
 * Shows the study check-in finish screen and lets the user share or save a poster of it. loadData
 * asks StudyFinishPresenter for clock data, and showData builds a ShareCardView from it and
 * records the clock image URL. When the card reports its bitmap, that bitmap is shown in ivSavaPic
 * and the clock image is loaded blurred as the background. The whole rlAll layout is then captured
 * into shareBitmap, the back button appears and the bottom bar is hidden. The share and save
 * handlers in onViewClicked all work from that captured shareBitmap, and the QQ and save buttons
 * share one gallery file through savedPicPath.
 */
package com.ellero.client.ui.study.studyfinish;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.module.clock.ClockData;
import com.ellero.client.utils.IsInstallWeChatOrAliPay;
import com.ellero.client.utils.QQShareUtils;
import com.client.ytkorean.library_base.utils.ScreenShotUtils;
import com.client.ytkorean.library_base.utils.ScreenUtil;
import com.ellero.client.utils.WxShareUtil;
import com.ellero.client.widgets.ShareCardView;
import com.client.ytkorean.library_base.utils.BlurTransformation;
import com.umeng.analytics.MobclickAgent;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

public class StudyFinishActivity extends BaseActivity<StudyFinishPresenter> implements StudyFinishConstract.View{


    public ImageView ivBgBlur;
    public ImageView ivLeft;
    public ImageView ivSavaPic;
    public TextView tvShareCircle;
    public ImageView ivShareWehchat;
    public ImageView ivShareQq;
    public ImageView ivShareSava;
    public TextView tvSignCl;
    public ImageView ivTwoma;
    public ImageView ivFinishLogo;
    public ShadowRelativeLayout rlBottom;
    public RelativeLayout rlAll;
    //打卡图片的地址
    public String imageUrl;
    //保存本地图片的path
    public String savedPicPath;
    /**
     * Starts at 1 and is incremented before the modulo check in the rl_bottom branch, so the URL
     * toast first appears on the second tap and then on every third tap after it (counts 3, 6, 9).
     */
    public int clickCount=1;//计数器
    /**
     * Recreated on every showData call, and a non-null value is what the save button checks before
     * writing to the gallery.
     */
    public ShareCardView shareCardView;
    //生成的分享文件
    public Bitmap shareBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_study_finish;
    }

    @Override
    public StudyFinishPresenter createPresenter() {
        return new StudyFinishPresenter(this);
    }

    @Override
    public void loadData() {
        // Starts the only data request here; results come back through showData or showError.
        presenter.loadFinishData();
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // Message 1451 asks the current share card to render its bitmap, so showData must
            // already have created shareCardView when it arrives.
            case 1451:
                shareCardView.generateShareBitmap(false);
                break;
            default:
        }
    }

    @Override
    public void showData(ClockData clockData) {
        // loadBlurBackground reads imageUrl and runs only from the card's bitmap-done callback, so
        // imageUrl needs to be set by the time that callback fires.
        setupShareCard(clockData);
        imageUrl = clockData.getData().getClockImage();
    }

    @Override
    public void hideLoading15() {
    }

    /**
     * 先加载背景
     */
    public final void loadBlurBackground() {
        //缩放裁剪
        RequestOptions requestOptions2 = new RequestOptions()
                .centerCrop();
        //磨砂效果
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new BlurTransformation(getContext(), 20))
                // 或者使用 diskCacheStrategy(DiskCacheStrategy.NONE)，不做本地缓存
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Either outcome of the blurred load captures rlAll at full screen size and ends the
        // loading state, so sharing has a bitmap whether or not the background arrived.
        Glide.with(getContext())
                .load(imageUrl)
                .apply(requestOptions)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        ivBgBlur.setImageDrawable(resource);
                        // The capture runs after the blurred drawable is set, so the poster
                        // includes the background; the screen width and height give the bitmap
                        // size.
                        setShareBitmap(StudyFinishActivity.this, ScreenShotUtils.createBitmap(rlAll,ScreenUtil.getScreenWidth(getContext()), ScreenUtil.getScreenHeight(getContext())));
                        // These visibility changes come after the capture, so the captured poster
                        // keeps the layout as it was before them.
                        ivLeft.setVisibility(View.VISIBLE);
                        rlBottom.setVisibility(View.GONE);
                        hideLoading();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // Without a background, the screen is still captured so sharing has a bitmap.
                        setShareBitmap(StudyFinishActivity.this, ScreenShotUtils.createBitmap(rlAll,ScreenUtil.getScreenWidth(getContext()), ScreenUtil.getScreenHeight(getContext())));
                        ivLeft.setVisibility(View.VISIBLE);
                        rlBottom.setVisibility(View.GONE);
                        hideLoading();
                    }
                });
    }


    @Override
    public void showError(String errorMsg) {
        // Presenter errors end the loading state here; on success, loading ends only after the
        // background load completes.
        showToast(errorMsg);
        hideLoading();
    }


    /**
     * 设置分享卡片
     * @param clockData
     */
    public void setupShareCard(ClockData clockData) {
        // A new card is made per call; its listener is the only path into loadBlurBackground.
        shareCardView = new ShareCardView(this);
        shareCardView.setmActivity(getContext());
        shareCardView.setInfo(clockData.getData());
        shareCardView
                .setmBitmapDoneListener(new ShareCardView.BitmapDoneListener() {
                    @Override
                    public void onBitmapDone(Bitmap bitmap) {
                        // Setting the bitmap is wrapped so that a failure shows a toast instead of
                        // stopping the flow, and the background load below runs either way.
                        try {
                            ivSavaPic.setImageBitmap(bitmap);
                        } catch (Exception e) {
                            showToast("获得分享图片错误：" + e.getMessage());
                        }
                        //先加载背景
                        loadBlurBackground();
                    }
                });
    }


    /**
     * 回收资源
     */
    @Override
    public void releaseResources() {
        super.releaseResources();
        // Views are cleared and the share bitmap recycled before the fields are nulled;
        // shareBitmap is set to null after recycling, so later checks see no bitmap rather than a
        // recycled one.
        if (ivBgBlur != null) {
            ivBgBlur.setImageResource(0);
        }
        if (ivSavaPic != null) {
            ivSavaPic.setImageResource(0);
        }
        if (shareBitmap != null && !shareBitmap.isRecycled()) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
        if (rlAll != null && rlAll.getChildCount() > 0) {
            rlAll.removeAllViewsInLayout();
        }
        ivBgBlur = null;
        ivSavaPic = null;
        rlAll = null;
        System.gc();
        System.runFinalization();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Single click handler for all six clickable views wired by the binding class, dispatching on
     * the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_share_circle:
                MobclickAgent.onEvent(getContext(),"PengYouQuan");
                // Both WeChat buttons check for the client first and pass shareBitmap, which stays
                // null until the background load callback has captured the screen; they differ
                // only in the first argument to sharePicToWx.
                if (IsInstallWeChatOrAliPay.isWeixinAvilible(getContext())) {
                    WxShareUtil.sharePicToWx(1, shareBitmap);
                } else {
                    showToast("您的设备还未安装该软件");
                }
                break;
            case R.id.iv_share_wehchat:
                MobclickAgent.onEvent(getContext(),"WeiXinHaoYou");
                if (IsInstallWeChatOrAliPay.isWeixinAvilible(getContext())) {
                    WxShareUtil.sharePicToWx(2, shareBitmap);
                } else {
                    showToast("您的设备还未安装该软件");
                }
                break;
            case R.id.iv_share_qq:
                // QQ sharing takes a file path, so the bitmap is written to the gallery once and
                // the path is reused by later QQ or save taps.
                if (savedPicPath==null) {
                    savedPicPath = ScreenShotUtils.saveImageToGallery(getContext(),shareBitmap);
                }
                MobclickAgent.onEvent(getContext(),"QQ");
                if (IsInstallWeChatOrAliPay.isQQClientAvailable(getContext())) {
                    QQShareUtils.SharePicToQQ(getContext(),savedPicPath);
                } else {
                    showToast("您的设备还未安装该软件");
                }
                break;
            case R.id.iv_share_sava:
                // Saving happens only after showData has created a card; the analytics event is
                // logged on every such tap, even when the file was already saved.
                if (shareCardView != null) {
                    if (savedPicPath == null) {
                        savedPicPath = ScreenShotUtils.saveImageToGallery(getContext(), shareBitmap);
                    }
                    MobclickAgent.onEvent(getContext(), "BaoCunHaiBao");
                }
                break;
            case R.id.rl_bottom:
                // Tapping the bottom bar shows the clock image URL, or a notice when it contains a
                // space, on the taps where clickCount becomes a multiple of 3.
                if (!TextUtils.isEmpty(imageUrl)) {
                    clickCount++;
                    if (clickCount%3==0) {
                        if (!TextUtils.isEmpty(imageUrl)) {
                            if (imageUrl.indexOf(" ")!=-1) {
                                showToast("图片中存在空格");
                            }else{
                                showToast(imageUrl);
                            }
                        }else{
                            showToast("图片地址为空");
                        }
                    }
                }
                break;
            default:
        }
    }

    /**
     * Stores the bitmap on the given activity and returns the same bitmap, letting the Glide
     * callbacks set the field from inside the anonymous target.
     */
    public static Bitmap setShareBitmap(StudyFinishActivity studyFinishActivity, Bitmap shareBitmap) {
        studyFinishActivity.shareBitmap = shareBitmap;
        return shareBitmap;
    }
}

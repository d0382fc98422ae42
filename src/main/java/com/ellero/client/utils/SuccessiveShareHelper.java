/*
 * Runs a chain of share steps in a set order. startNextShare starts the chain from its first step,
 * and each success event for a WX or QQ share starts the following step. sharePosition is the only
 * progress state, and it indexes shareOrder. init must supply the activity and the share text
 * before the chain starts, because every step reads them. When the order runs out, further calls
 * do nothing.
 */
package com.ellero.client.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.event.ShareSuccEvent;

import java.util.List;

/**
 * 实现功能：包括微信分享，qq分享，反复试听  ,  可以指定分享流程顺序，未指定则按照 微信->QQ->反复试听 顺序结算
 * 使用方法：
 * 1. 初始化分享数据，指定流程顺序
 * 2. 在所有结尾页面调用 startNextShare方法，触发开始分享流程
 */
public class SuccessiveShareHelper {
    public String shareUrl, shareTitle, shareDesc;
    /**
     * 上下文对象
     */
    public BaseActivity mActivity;

    /**
     * 记录各个页面的顺序
     */
    public Integer[] shareOrder = new Integer[]{SHARED_WX, SHARED_QQ, SHARED_FIR};

    /**
     * 分享的流程
     */
    public int sharePosition = 0;

    /**
     * 微信分享
     */
    public static final int SHARED_WX = 1;
    /**
     * qq分享
     */
    public static final int SHARED_QQ = 2;
    /**
     * 反复试听
     */
    public static final int SHARED_FIR = 3;

    /**
     * 重新置流程流程
     */
    private void reSet() {
        this.sharePosition = -1;
    }

    /**
     * 初始化分享数据
     *
     * @param mActivity  上下文对象
     * @param shareUrl   分享的URL
     * @param shareTitle 分享的标题
     * @param shareDesc  分享的描述
     */

    public void init(BaseActivity mActivity, String shareUrl, String shareTitle, String shareDesc) {
        this.mActivity = mActivity;
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.shareDesc = shareDesc;
    }

    /**
     * 设置顺序
     */
    public void setShareOrder(List<Integer> shareOrder) {
        // The list is copied into a new array, so later changes to the list do not change the
        // order.
        this.shareOrder = shareOrder.toArray(new Integer[0]);
    }

    /**
     * 开始下一个分享流程：
     */
    public void startNextShare() {
        startNextShare(true);
    }

    /**
     * 开始下一个分享流程,执行分享流程
     *
     * @param isAuto true表示重置后从头开始，false表示继续下一步，不执行reset
     */

    private void startNextShare(boolean isAuto) {
        // With isAuto true, the position is reset to -1 and then incremented to 0, so the chain
        // restarts. With false, it moves on from the current step.
        if (isAuto) {
            reSet();
        }
        sharePosition++;
        //如果用户把流程走完，则直接退出
        if (sharePosition > shareOrder.length - 1) {
            return;
        }

        // A code not handled in this switch still uses up its position. The next success event
        // then moves past it.
        switch (shareOrder[sharePosition]) {
            case SHARED_WX: {
                // The WX and FIR steps make the same WxShareUtil.shareUrl call. They differ only
                // in the final argument, 1 or 0.
                WxShareUtil.shareUrl(mActivity, shareTitle, shareDesc, shareUrl, 1);
                break;

            }
            case SHARED_QQ: {
                shareToQQ();
                break;
            }

            case SHARED_FIR: {
                WxShareUtil.shareUrl(mActivity, shareTitle, shareDesc, shareUrl, 0);
                break;
            }
            default:
                break;
        }
    }

    /**
     * QQ分享
     */
    private void shareToQQ() {
        // The app's label is read through the PackageManager to fill "appName". If the package
        // lookup fails, the stack trace is printed, no QQ share is started, and the position stays
        // advanced.
        PackageManager pm;
        try {
            pm = mActivity.getPackageManager();
            ApplicationInfo ai = null;
            ai = pm.getApplicationInfo(mActivity.getPackageName(), 0);
            Bundle params = new Bundle();
            params.putString("title", shareTitle);
            params.putString("targetUrl", shareUrl);
            params.putString("summary", shareDesc);
            params.putString("appName", ai.loadLabel(pm).toString());
            QQShareUtils.ShareToQQ(mActivity, params);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享成功接受消息
     */
    public void onEvent(ShareSuccEvent event) {
        // The chain advances on a WX or QQ success whichever step is current. Other share types
        // are ignored, so a FIR step does not lead on from here.
        switch (event.getShareType()) {
            case SHARED_WX: {
                startNextShare(false);
                break;
            }

            case SHARED_QQ: {
                startNextShare(false);
                break;
            }
            default:
                break;
        }
    }
}

/*
 * Video player view on top of the GSY standard player that adds a timed advert icon, a bottom
 * "more" menu with a playback-speed picker, and its own fullscreen button handling. The advert
 * works in two steps: showAdvert hides the icon and stores a trigger position and a link, then
 * onProgressChanged reveals the icon once progress passes that position and hides it again after
 * ten seconds or a tap. The chosen speed is saved under a shared-preference key and applied to the
 * shared GSYVideoManager instance.
 */
package com.client.ytkorean.module_experience.widgets;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;
import com.client.ytkorean.module_experience.R;
import com.client.ytkorean.module_experience.manage.ImageLoader;
import com.client.ytkorean.module_experience.ui.web.MvpWebViewActivity;
import com.client.ytkorean.module_experience.utils.RecycleAnimationUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;

public class NormalGSYVideoPlayer extends StandardGSYVideoPlayer implements VideoAllCallBack {

    /**
     * Seek-bar progress after which the advert icon appears; 0 turns the advert off.
     */
    public int adShowTime = 0;
    public String adUrl = "";
    public OnClickStartIconListener startIconListener;

    public NormalGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public NormalGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NormalGSYVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Posted so that the size is read after the view has been laid out.
        post(() -> {
            if (!mIfCurrentIsFullscreen) {
                int width = getMeasuredWidth();
                // Height follows width at a ratio of 0.56875, so a 320 px wide player gets 320 *
                // 0.56875 = 182 px of height.
                float height = 0.56875f * width;

                height = height > width ? width : height;

                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = (int) height;
                layoutParams.width = width + 5;
                setLayoutParams(layoutParams);

            }

            // If backFromWindowFull reports that it has left a window fullscreen, nothing else
            // happens; otherwise the player opens fullscreen. Because this runs in the posted
            // block, it is set after anything init itself set on the button.
            getFullscreenButton().setOnClickListener(v -> {
                if (GSYVideoManager.backFromWindowFull(context)) {
                    return;
                }

                startWindowFullscreen(context, true, true);
            });
        });

        findViewById(R.id.iv_gsy_more).setOnClickListener(view -> showMoreMenu());
        //广告
        findViewById(R.id.iv_video_ad).setOnClickListener(view -> {
            findViewById(R.id.iv_video_ad).setVisibility(INVISIBLE);
            if (!TextUtils.isEmpty(adUrl)) {
                MobclickAgent.onEvent(mContext, "Classroom_Home_Public_videopay", adUrl);
                MvpWebViewActivity.start(mContext, adUrl, "", false, false, "", "");
            }
        });
        // The player registers itself for its own playback callbacks; the empty overrides below
        // make most of them no-ops.
        setVideoAllCallBack(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_gsymediaplayer_controller_normal;
    }

    /**
     * Arms a new advert: the icon is set GONE, which is the state onProgressChanged waits for, its
     * image is loaded when a URL is given, and the trigger position and link replace any earlier
     * ones. Example: showAdvert(30, icon, link) shows the icon once progress reaches 31.
     */
    public void showAdvert(int eduShareShowTime, String iconUrl, String link) {
        findViewById(R.id.iv_video_ad).setVisibility(GONE);
        if (!TextUtils.isEmpty(iconUrl)) {
            ImageLoader.create(getContext()).loadImage((ImageView) findViewById(R.id.iv_video_ad), iconUrl);
        }
        adShowTime = eduShareShowTime;
        adUrl = link;
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // With render type 0 the cover stays up here; with any other render type it is hidden as
        // soon as the surface exists.
        if (GSYVideoType.getRenderType() != 0) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Each surface update hides the cover; this direct setVisibility call bypasses the filter
        // in setViewShowState.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    /**
     * Forwards a start-icon click to the listener set through setOnClickStartIconListener, if
     * there is one; the URL and extra arguments are ignored.
     */
    @Override
    public void onClickStartIcon(String url, Object... objects) {
        if (startIconListener != null) {
            startIconListener.onStartIconClick();
        }
    }

    public void setOnClickStartIconListener(OnClickStartIconListener listener) {
        this.startIconListener = listener;
    }

    public interface OnClickStartIconListener {
        void onStartIconClick();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        // Fires while the icon is GONE, as showAdvert leaves it; hiding it later as INVISIBLE
        // keeps it from reappearing on later progress until showAdvert runs again.
        if (adShowTime != 0 && progress > adShowTime && findViewById(R.id.iv_video_ad).getVisibility() == GONE) {
            findViewById(R.id.iv_video_ad).setVisibility(VISIBLE);
            findViewById(R.id.iv_video_ad).startAnimation(RecycleAnimationUtil.getScaleAnimation());
            // Hides the icon after 10 * 1000 ms = 10 seconds if the user has not already tapped it
            // away.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (findViewById(R.id.iv_video_ad).getVisibility() == VISIBLE) {
                        findViewById(R.id.iv_video_ad).setVisibility(INVISIBLE);
                    }
                }
            }, 10 * 1000);
        }
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // Requests to hide the thumbnail cover are dropped, so through this method the base player
        // can show the cover but never hide it.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void onStartPrepared(String s, Object... objects) { }

    @Override
    public void onPrepared(String s, Object... objects) { }

    @Override
    public void onClickStartError(String s, Object... objects) { }

    @Override
    public void onClickStop(String s, Object... objects) { }

    @Override
    public void onClickStopFullscreen(String s, Object... objects) { }

    @Override
    public void onClickResume(String s, Object... objects) { }

    @Override
    public void onClickResumeFullscreen(String s, Object... objects) { }

    @Override
    public void onClickSeekbar(String s, Object... objects) { }

    @Override
    public void onClickSeekbarFullscreen(String s, Object... objects) { }

    @Override
    public void onAutoComplete(String s, Object... objects) { }

    @Override
    public void onEnterFullscreen(String s, Object... objects) { }

    @Override
    public void onQuitFullscreen(String s, Object... objects) { }

    @Override
    public void onQuitSmallWidget(String s, Object... objects) { }

    @Override
    public void onEnterSmallWidget(String s, Object... objects) { }

    @Override
    public void onTouchScreenSeekVolume(String s, Object... objects) { }

    @Override
    public void onTouchScreenSeekPosition(String s, Object... objects) { }

    @Override
    public void onTouchScreenSeekLight(String s, Object... objects) { }

    @Override
    public void onPlayError(String s, Object... objects) { }

    @Override
    public void onClickStartThumb(String s, Object... objects) { }

    /**
     * Returns false to the base player's query about whether to show a network confirmation
     * prompt.
     */
    @Override
    public boolean isShowNetConfirm() {
        return false;
    }

    @Override
    public void onClickBlank(String s, Object... objects) { }

    @Override
    public void onClickBlankFullscreen(String s, Object... objects) { }

    public Dialog speedDialog;
    //显示更多
    public final void showMoreMenu() {
        // The menu is a borderless full-width dialog pinned to the bottom of the screen; if the
        // dialog has no window, the method returns without showing it.
        final Dialog dialog = new Dialog(getContext());
        View view = View.inflate(getContext(), R.layout.dialog_dub_failarmy_work_more1, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawable(null);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(attributes);
        dialog.show();
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        // The current speed comes from the saved preference, with 1.0 as the default, and is shown
        // as, for example, "X1.2".
        float rate = (float) SharedPreferenceUtil.getValue(getContext(), "DUB_VIDEO_SPEED", 1.0f);
        TextView tvSpeed = view.findViewById(R.id.tv_speed);
        tvSpeed.setText("X" + rate);
        view.findViewById(R.id.ll_speed).setOnClickListener(v -> {
            // The menu closes as the speed dialog opens, and the saved rate is passed as the
            // starting value.
            showSpeedDialog(rate);
            dialog.dismiss();
        });
    }

    public final void showSpeedDialog(float rate) {
        // Any speed dialog still open is dismissed first, so that only one is on screen.
        if (speedDialog != null && speedDialog.isShowing()) {
            speedDialog.dismiss();
        }
        speedDialog = new Dialog(getContext());
        View view = View.inflate(getContext(), R.layout.dialog_dub_failarmy_work_speed, null);
        speedDialog.setContentView(view);
        Window window = speedDialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawable(null);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(attributes);
        speedDialog.show();
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            speedDialog.dismiss();
        });

        // The seek bar's progress is an index into this list, which is in ascending order as
        // binarySearch needs; a saved rate of 1.2 gives position 3.
        float[] speeds = new float[]{0.5f, 0.8f, 1.0f, 1.2f, 1.5f};
        int pos = Arrays.binarySearch(speeds, rate);
        SeekBar sbSpeed = view.findViewById(R.id.sb_speed);
        sbSpeed.setProgress(pos);

        // The listener is attached after setProgress, so opening the dialog neither saves nor
        // applies a speed.
        sbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every change, whether from touch or not, saves the speed and applies it right
                // away to the shared manager; moving to progress 1 stores and plays at 0.8.
                SharedPreferenceUtil.putValue(getContext(), "DUB_VIDEO_SPEED", speeds[progress]);
                GSYVideoManager.instance().setSpeed(speeds[progress], true);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


    }

}

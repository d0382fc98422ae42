/*
 * Overlays rewind, fast-forward and speed buttons on a video player object that it reaches only
 * through reflection. The constructor keeps the given player, takes its inner player view (the
 * mPlayerView field when it is a VideoPlayerView) and that view's mVideoView, builds the buttons,
 * wires their clicks and starts a 100 ms poll on a main-thread Handler. Each poll reads the inner
 * view's isFullscreen() to change button margins and copies the visibility of the player's own
 * controls onto the buttons. Seeks go to mVideoView, speed changes go to the outer object's
 * playbackRate(String), and most reflective calls sit in try blocks that discard any exception.
 */
package com.ellero.client.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellero.client.R;

import io.dcloud.feature.weex_media.VideoPlayerView;
import io.dcloud.media.video.ijkplayer.VideoR;

import java.lang.reflect.Field;

public class CustomButtonContainer extends FrameLayout {

    /**
     * The object passed to the constructor; togglePlaybackSpeed and applyPlaybackSpeed call
     * playbackRate(String) on it.
     */
    private Object mVideoPlayerView;
    /**
     * Inner player view, or mVideoPlayerView itself when that is not a VideoPlayerView; source of
     * isFullscreen() and mMediaController, and null if setup fails before it is assigned.
     */
    private Object mIjkPlayerView;
    /**
     * Video view read from the inner player's mVideoView field; used for getCurrentPosition,
     * getDuration and seekTo.
     */
    private Object IjkVideoView;

    private ImageView mRewindButton;
    private ImageView mForwardButton;
    private TextView mSpeedButton;

    /**
     * Shared by the poll and by the feedback-removal posts, so onDetachedFromWindow cancels both
     * with one call.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mFullscreenCheckRunnable;
    /**
     * Starts true, so updateButtonsVisibility during setup turns the buttons, which are created
     * INVISIBLE, visible.
     */
    private boolean mControlsVisible = true;
    private float[] mSpeedOptions = {0.5f, 0.8f, 1.0f, 1.3f, 1.5f, 2.0f};
    /**
     * Index 2 is 1.0f, which matches the initial "倍速:1.0x" label; togglePlaybackSpeed advances it
     * before applying a speed.
     */
    private int mCurrentSpeedIndex = 2;
    /**
     * Starts false, so adjustLayoutForFullscreen runs only when the player first reports
     * fullscreen, not for an initial windowed state.
     */
    private boolean mLastFullscreenState = false;

    /**
     * isfull picks the builder, and the two differ only in the speed button's right margin (16dp
     * versus 10dp). The buttons must exist before setupButtonListeners runs, and the monitor
     * starts last.
     */
    public CustomButtonContainer(Context context, Object videoPlayerView , boolean isfull ) {
        super(context);
        this.mVideoPlayerView = videoPlayerView;
        if(isfull){
            initFullscreenView();
        }else {
            initView();
        }
        setupButtonListeners();
        startFullscreenMonitor();
    }

    // 非全屏时的按钮布局
    private void initView() {
        try {
            if (mVideoPlayerView instanceof VideoPlayerView) {
                // getDeclaredField sees only fields declared on the exact runtime class, not
                // inherited ones; a miss throws and the rest of setup is skipped.
                Field mPlayerViewField = mVideoPlayerView.getClass().getDeclaredField("mPlayerView");
                mPlayerViewField.setAccessible(true);
                mIjkPlayerView = mPlayerViewField.get(mVideoPlayerView);
            } else {
                mIjkPlayerView = mVideoPlayerView;
            }

            Field mVideoViewField = mIjkPlayerView.getClass().getDeclaredField("mVideoView");
            mVideoViewField.setAccessible(true);
            IjkVideoView = mVideoViewField.get(mIjkPlayerView);

            // 添加快退按钮（左侧垂直居中）
            mRewindButton = createImageControlButton(R.drawable.htsw);
            LayoutParams rewindParams = new LayoutParams(
                    dpToPx(38), dpToPx(38)
            );
            rewindParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
            rewindParams.leftMargin = dpToPx(15);
            addView(mRewindButton, rewindParams);

            // 添加快进按钮（右侧垂直居中）
            mForwardButton = createImageControlButton(R.drawable.qjsw);
            LayoutParams forwardParams = new LayoutParams(
                    dpToPx(38), dpToPx(38)
            );
            forwardParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            forwardParams.rightMargin = dpToPx(15);
            addView(mForwardButton, forwardParams);

            // 添加倍速按钮（右上角）
            mSpeedButton = createControlButton("倍速:1.0x", 11);
            LayoutParams speedParams = new LayoutParams(
                    dpToPx(64), dpToPx(28)
            );
            speedParams.gravity = Gravity.TOP | Gravity.END;
            speedParams.topMargin = dpToPx(10);
            speedParams.rightMargin = dpToPx(10);
            addView(mSpeedButton, speedParams);

            // Applies mControlsVisible, still true at this point, to the three buttons.
            updateButtonsVisibility();

        } catch (Exception e) {
        }
    }

    /**
     * Same lookup and buttons as initView, but the speed button gets a 16dp right margin, the
     * value adjustLayoutForFullscreen also uses.
     */
    private void initFullscreenView() {
        try {
            if (mVideoPlayerView instanceof VideoPlayerView) {
                Field mPlayerViewField = mVideoPlayerView.getClass().getDeclaredField("mPlayerView");
                mPlayerViewField.setAccessible(true);
                mIjkPlayerView = mPlayerViewField.get(mVideoPlayerView);
            } else {
                mIjkPlayerView = mVideoPlayerView;
            }

            Field mVideoViewField = mIjkPlayerView.getClass().getDeclaredField("mVideoView");
            mVideoViewField.setAccessible(true);
            IjkVideoView = mVideoViewField.get(mIjkPlayerView);

            // 添加快退按钮
            mRewindButton = createImageControlButton(R.drawable.htsw);
            LayoutParams rewindParams = new LayoutParams(
                    dpToPx(38), dpToPx(38)
            );
            rewindParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
            rewindParams.leftMargin = dpToPx(15);
            addView(mRewindButton, rewindParams);

            // 添加快进按钮
            mForwardButton = createImageControlButton(R.drawable.qjsw);
            LayoutParams forwardParams = new LayoutParams(
                    dpToPx(38), dpToPx(38)
            );
            forwardParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            forwardParams.rightMargin = dpToPx(15);
            addView(mForwardButton, forwardParams);

            // 添加倍速按钮
            mSpeedButton = createControlButton("倍速:1.0x", 11);
            LayoutParams speedParams = new LayoutParams(
                    dpToPx(64), dpToPx(28)
            );
            speedParams.gravity = Gravity.TOP | Gravity.END;
            speedParams.topMargin = dpToPx(10);
            speedParams.rightMargin = dpToPx(16);
            addView(mSpeedButton, speedParams);

            updateButtonsVisibility();

        } catch (Exception e) {
        }
    }

    /**
     * Speed button margins are the same in both branches; only the seek buttons move, to 35dp left
     * and 25dp right in fullscreen and back to 15dp each otherwise. The casts hold because each
     * button was added with FrameLayout.LayoutParams.
     */
    private void adjustLayoutForFullscreen(boolean isFullscreen) {
        try {

            // 调整布局参数
            if (isFullscreen) {
                // 全屏模式下的布局调整
                LayoutParams speedParams = (LayoutParams) mSpeedButton.getLayoutParams();
                speedParams.topMargin = dpToPx(10);
                speedParams.rightMargin = dpToPx(16);
                mSpeedButton.setLayoutParams(speedParams);

                LayoutParams rewindParams = (LayoutParams) mRewindButton.getLayoutParams();
                rewindParams.leftMargin = dpToPx(35);
                mRewindButton.setLayoutParams(rewindParams);

                LayoutParams forwardParams = (LayoutParams) mForwardButton.getLayoutParams();
                forwardParams.rightMargin = dpToPx(25);
                mForwardButton.setLayoutParams(forwardParams);
            } else {
                LayoutParams speedParams = (LayoutParams) mSpeedButton.getLayoutParams();
                speedParams.topMargin = dpToPx(10);
                speedParams.rightMargin = dpToPx(16);
                mSpeedButton.setLayoutParams(speedParams);

                LayoutParams rewindParams = (LayoutParams) mRewindButton.getLayoutParams();
                rewindParams.leftMargin = dpToPx(15);
                mRewindButton.setLayoutParams(rewindParams);

                LayoutParams forwardParams = (LayoutParams) mForwardButton.getLayoutParams();
                forwardParams.rightMargin = dpToPx(15);
                mForwardButton.setLayoutParams(forwardParams);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Runs on every poll but re-lays out only on a change: if the last state is false and
     * isFullscreen() returns true, the state becomes true and the fullscreen margins apply once.
     */
    private void checkFullscreenState() {
        try {
            if (mIjkPlayerView != null) {
                java.lang.reflect.Method isFullscreenMethod =
                        mIjkPlayerView.getClass().getMethod("isFullscreen");
                boolean isFullscreen = (boolean) isFullscreenMethod.invoke(mIjkPlayerView);

                if (isFullscreen != mLastFullscreenState) {
                    mLastFullscreenState = isFullscreen;
                    adjustLayoutForFullscreen(isFullscreen);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Created INVISIBLE; updateButtonsVisibility decides when it shows.
     */
    private ImageView createImageControlButton(int imageResource) {
        ImageView button = new ImageView(getContext());
        button.setImageResource(imageResource);
        button.setPadding(dpToPx(5), dpToPx(5), dpToPx(5), dpToPx(5));
        button.setVisibility(View.INVISIBLE);
        return button;
    }

    /**
     * Text size is in sp; the background is a rounded, mostly opaque black rectangle with a thin
     * translucent white border.
     */
    private TextView createControlButton(String text, int textSize) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        button.setGravity(Gravity.CENTER);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(dpToPx(6));
        drawable.setColor(Color.parseColor("#CC000000"));
        drawable.setStroke(dpToPx(1), Color.parseColor("#80FFFFFF"));
        button.setBackground(drawable);

        button.setPadding(dpToPx(4), dpToPx(4), dpToPx(4), dpToPx(4));
        button.setVisibility(View.INVISIBLE);

        return button;
    }

    /**
     * Rounds dp times screen density, for example 38dp at density 2.75 gives 104.5 and rounds to
     * 105 px.
     */
    private int dpToPx(int dp) {
        return Math.round(dp * getContext().getResources().getDisplayMetrics().density);
    }

    private void setupButtonListeners() {
        mRewindButton.setOnClickListener(v -> rewind15Seconds());
        mForwardButton.setOnClickListener(v -> forward15Seconds());
        mSpeedButton.setOnClickListener(v -> togglePlaybackSpeed());
    }

    /**
     * Moves back 15000 ms and clamps at zero, so a position of 10000 seeks to max(0, -5000) = 0.
     * The invoke results are cast to int, so a return that is not an Integer throws into the empty
     * catch.
     */
    private void rewind15Seconds() {
        try {
            if (IjkVideoView != null) {
                java.lang.reflect.Method getCurrentPositionMethod =
                        IjkVideoView.getClass().getMethod("getCurrentPosition");
                java.lang.reflect.Method seekToMethod =
                        IjkVideoView.getClass().getMethod("seekTo", int.class);

                int currentPosition = (int) getCurrentPositionMethod.invoke(IjkVideoView);
                int newPosition = Math.max(0, currentPosition - 15000);

                seekToMethod.invoke(IjkVideoView, newPosition);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Moves ahead 15000 ms, clamped to the duration: at 50000 of 60000 it seeks to min(60000,
     * 65000) = 60000.
     */
    private void forward15Seconds() {
        try {
            if (IjkVideoView != null) {
                java.lang.reflect.Method getCurrentPositionMethod =
                        IjkVideoView.getClass().getMethod("getCurrentPosition");
                java.lang.reflect.Method getDurationMethod =
                        IjkVideoView.getClass().getMethod("getDuration");
                java.lang.reflect.Method seekToMethod =
                        IjkVideoView.getClass().getMethod("seekTo", int.class);

                int currentPosition = (int) getCurrentPositionMethod.invoke(IjkVideoView);
                int duration = (int) getDurationMethod.invoke(IjkVideoView);
                int newPosition = Math.min(duration, currentPosition + 15000);

                seekToMethod.invoke(IjkVideoView, newPosition);
            }
        } catch (Exception e) {
        }
    }

    private void togglePlaybackSpeed() {
        try {
            // Cycles through the six speeds and wraps: from index 5 (2.0) the next is (5 + 1) % 6
            // = 0, giving 0.5.
            mCurrentSpeedIndex = (mCurrentSpeedIndex + 1) % mSpeedOptions.length;
            float newSpeed = mSpeedOptions[mCurrentSpeedIndex];

            if (mVideoPlayerView != null) {
                java.lang.reflect.Method playbackRateMethod =
                        mVideoPlayerView.getClass().getMethod("playbackRate", String.class);
                // The rate is sent as text, for example String.valueOf(1.3f) gives "1.3".
                playbackRateMethod.invoke(mVideoPlayerView, String.valueOf(newSpeed));

                // The label uses one decimal place, so 2.0f shows as "倍速:2.0x", while the feedback
                // text concatenates the float directly.
                mSpeedButton.setText(String.format("倍速:%.1fx", newSpeed));
                showTemporaryFeedback("速度 " + newSpeed + "x");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Each call adds a new centered label and schedules its removal 2000 ms later, so quick taps
     * can stack several labels.
     */
    private void showTemporaryFeedback(String message) {
        try {
            TextView feedback = new TextView(getContext());
            feedback.setText(message);
            feedback.setTextColor(Color.WHITE);
            feedback.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            feedback.setGravity(Gravity.CENTER);

            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(dpToPx(8));
            drawable.setColor(Color.parseColor("#CC000000"));
            feedback.setBackground(drawable);

            feedback.setPadding(dpToPx(16), dpToPx(8), dpToPx(16), dpToPx(8));

            LayoutParams params = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            );
            params.gravity = Gravity.CENTER;
            addView(feedback, params);

            mHandler.postDelayed(() -> {
                // The parent check skips removal if the label has already been taken out of a
                // layout.
                if (feedback.getParent() != null) {
                    ((ViewGroup) feedback.getParent()).removeView(feedback);
                }
            }, 2000);

        } catch (Exception e) {
        }
    }

    /**
     * Prefers the player's own controller: reads the private mMediaController field and calls
     * isShowing(). If that field is null or any step throws, it falls back to the layout check.
     */
    private boolean isPlayerControlsVisible() {
        try {
            if (mIjkPlayerView != null) {
                java.lang.reflect.Field controllerField =
                        mIjkPlayerView.getClass().getDeclaredField("mMediaController");
                controllerField.setAccessible(true);
                Object controller = controllerField.get(mIjkPlayerView);

                if (controller != null) {
                    java.lang.reflect.Method isShowingMethod =
                            controller.getClass().getMethod("isShowing");
                    return (boolean) isShowingMethod.invoke(controller);
                }
            }
        } catch (Exception e) {
            return checkControlsVisibilityByLayout();
        }
        return checkControlsVisibilityByLayout();
    }

    /**
     * Looks up the player's bottom bar by a VideoR id and reports whether it is VISIBLE. When the
     * player is not a View or no bar is found, it returns true, so the buttons stay shown by
     * default.
     */
    private boolean checkControlsVisibilityByLayout() {
        try {
            if (mIjkPlayerView instanceof View) {
                View playerView = (View) mIjkPlayerView;
                int bottomBarId = getResourceId("ll_bottom_bar");
                View bottomBar = playerView.findViewById(bottomBarId);
                if (bottomBar != null) {
                    return bottomBar.getVisibility() == View.VISIBLE;
                }
            }
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Builds a VideoR constant name from the argument, for example "ll_bottom_bar" gives
     * "VIDEO_IJK_ID_LL_BOTTOM_BAR", and reads that static int with a null receiver. It returns 0
     * if the field is missing.
     */
    private int getResourceId(String name) {
        try {
            Class<?> videoR = VideoR.class;
            String fullName = "VIDEO_IJK_ID_" + name.toUpperCase();
            Field field = videoR.getDeclaredField(fullName);
            return field.getInt(null);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The runnable reposts itself every 100 ms only while the container has a parent. Once it
     * stops, onAttachedToWindow posts it again.
     */
    private void startFullscreenMonitor() {
        mFullscreenCheckRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // 检查全屏状态
                    checkFullscreenState();

                    syncWithPlayerControls();

                    // 继续监控
                    if (getParent() != null) {
                        mHandler.postDelayed(this, 100);
                    }
                } catch (Exception e) {
                }
            }
        };

        mHandler.post(mFullscreenCheckRunnable);
    }

    /**
     * Calls updateButtonsVisibility only when the controls' visibility differs from the last value
     * seen.
     */
    private void syncWithPlayerControls() {
        try {
            boolean currentVisibility = isPlayerControlsVisible();

            if (currentVisibility != mControlsVisible) {
                mControlsVisible = currentVisibility;
                updateButtonsVisibility();
            }
        } catch (Exception e) {
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each button's layout space while it is hidden.
     */
    private void updateButtonsVisibility() {
        int visibility = mControlsVisible ? View.VISIBLE : View.INVISIBLE;
        mRewindButton.setVisibility(visibility);
        mForwardButton.setVisibility(visibility);
        mSpeedButton.setVisibility(visibility);
    }

    /**
     * Reapplies the selected speed to the player without moving the index or the label, for
     * example after the player switches to another source.
     */
    public void onVideoSwitched() {
        float currentSpeed = mSpeedOptions[mCurrentSpeedIndex];
        applyPlaybackSpeed(currentSpeed);
    }

    private void applyPlaybackSpeed(float speed) {
        try {
            if (mVideoPlayerView != null) {
                java.lang.reflect.Method playbackRateMethod =
                        mVideoPlayerView.getClass().getMethod("playbackRate", String.class);
                playbackRateMethod.invoke(mVideoPlayerView, String.valueOf(speed));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Asks the system resources for the status_bar_height dimension and returns 0 when no such id
     * exists.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Posts the poll again on attach, because the loop ends once getParent() returns null.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mFullscreenCheckRunnable != null) {
            mHandler.post(mFullscreenCheckRunnable);
        }
    }

    /**
     * Clears every pending callback on the shared handler, both the poll and any scheduled
     * feedback removals.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}

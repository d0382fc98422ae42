// Stand-in for GSYVideoPlayer: not served by any registry; members the app calls, written from its callers.
// The layout from getLayoutId() must hold the ids start, fullscreen, thumb, surface_container and progress (a SeekBar).
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.ellero.client.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/** Plays one url through GSYVideoManager's MediaPlayer on a TextureView, with start, seek bar and window fullscreen. */
public abstract class StandardGSYVideoPlayer extends FrameLayout implements SeekBar.OnSeekBarChangeListener, TextureView.SurfaceTextureListener {
    protected Context mContext;
    protected boolean mIfCurrentIsFullscreen;
    protected ViewGroup mThumbImageViewLayout;
    private ImageView fullscreenButton;
    private SeekBar progressBar;
    private Surface surface;
    private VideoAllCallBack callBack;
    private String url;
    private int enlargeImageRes;
    private int shrinkImageRes;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            MediaPlayer player = GSYVideoManager.instance().getPlayer();
            if (player == null || player.getDuration() <= 0) return;
            progressBar.setProgress((int) (player.getCurrentPosition() * 100L / player.getDuration()));
            postDelayed(this, 500);
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    protected void init(Context context) {
        mContext = context;
        View.inflate(context, getLayoutId(), this);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        fullscreenButton = findViewById(R.id.fullscreen);
        progressBar = findViewById(R.id.progress);
        progressBar.setOnSeekBarChangeListener(this);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        ((ViewGroup) findViewById(R.id.surface_container)).addView(textureView);
        findViewById(R.id.start).setOnClickListener(v -> {
            MediaPlayer player = GSYVideoManager.instance().getPlayer();
            if (player == null) {
                if (callBack != null) callBack.onClickStartIcon(url);
                startPlayLogic();
            } else if (player.isPlaying()) {
                player.pause();
                removeCallbacks(progressTask);
            } else {
                player.start();
                post(progressTask);
            }
        });
    }

    public abstract int getLayoutId();

    /**
     * cacheWithPlay and title are ignored, so nothing is cached and no title is shown, unlike the
     * library, which can cache while playing and shows the title.
     */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
    }

    public void startPlayLogic() {
        try {
            GSYVideoManager.instance().prepare(this, url, surface);
        } catch (Exception e) {
            onVideoError();
        }
    }

    public void setThumbImageView(View thumb) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    /** Moves this player over the whole window (android.R.id.content) until exitWindowFullscreen. */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored, so both bars stay as they are. The library uses
        // these flags to hide the action bar and status bar, and it shows a new player instance
        // rather than moving this view.
        if (mIfCurrentIsFullscreen) return;
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        ViewGroup content = getRootView().findViewById(android.R.id.content);
        normalParent.removeView(this);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIfCurrentIsFullscreen = true;
        if (shrinkImageRes != 0) fullscreenButton.setImageResource(shrinkImageRes);
        if (callBack != null) callBack.onEnterFullscreen(url);
    }

    public boolean exitWindowFullscreen() {
        if (!mIfCurrentIsFullscreen || normalParent == null) return false;
        ((ViewGroup) getParent()).removeView(this);
        normalParent.addView(this, normalIndex, normalParams);
        mIfCurrentIsFullscreen = false;
        if (enlargeImageRes != 0) fullscreenButton.setImageResource(enlargeImageRes);
        if (callBack != null) callBack.onQuitFullscreen(url);
        return true;
    }

    public void setEnlargeImageRes(int res) {
        enlargeImageRes = res;
        if (!mIfCurrentIsFullscreen) fullscreenButton.setImageResource(res);
    }

    public void setShrinkImageRes(int res) {
        shrinkImageRes = res;
    }

    // Gesture, rotation, lock and control-hiding options: the stand-in has none of these features.
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
    }

    public void setLockLand(boolean lockLand) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public void setShowPauseCover(boolean showPauseCover) {
    }

    public void setNeedLockFull(boolean needLockFull) {
    }

    public void setDismissControlTime(int dismissControlTime) {
    }

    /**
     * This stub always returns false, so playback never waits for a mobile-data prompt, whereas
     * the library's version checks the network type first.
     */
    protected boolean isShowNetConfirm() {
        return false;
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    public void onVideoPrepared() {
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        post(progressTask);
        if (callBack != null) callBack.onPrepared(url);
    }

    public void onVideoCompletion() {
        removeCallbacks(progressTask);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        if (callBack != null) callBack.onAutoComplete(url);
    }

    public void onVideoError() {
        removeCallbacks(progressTask);
        if (callBack != null) callBack.onPlayError(url);
    }

    public void onSurfaceAvailable(Surface surface) {
        GSYVideoManager.instance().setDisplay(surface);
    }

    public void onSurfaceUpdated(Surface surface) {
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        onSurfaceAvailable(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        GSYVideoManager.instance().setDisplay(null);
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        onSurfaceUpdated(surface);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        MediaPlayer player = GSYVideoManager.instance().getPlayer();
        if (player != null) player.seekTo((int) ((long) seekBar.getProgress() * player.getDuration() / 100));
    }
}

/*
 * Applies one fixed setup to a NormalGSYVideoPlayer for a given activity. It first changes
 * settings shared by all players: IJK as the playback engine, its enable-accurate-seek option, and
 * debug logging off. It then sets this player's behavior: no touch gestures, fullscreen
 * orientation chosen from the video size, a pause cover, custom enlarge and shrink icons, and
 * controls that hide after 2000 ms.
 */
package com.client.ytkorean.module_experience.widgets;

import android.app.Activity;

import com.client.ytkorean.module_experience.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.ArrayList;
import java.util.List;

public class NormalVideoInitHelper {

    public void configurePlayer(NormalGSYVideoPlayer videoPlayer, Activity activity) {
        Debuger.disable();
        GSYVideoType.setShowType(0);
        IjkPlayerManager.setLogLevel(8);
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        VideoOptionModel videoOptionModel = new VideoOptionModel(4, "enable-accurate-seek", 1);
        List<VideoOptionModel> optionModelList = new ArrayList<>();
        optionModelList.add(videoOptionModel);
        GSYVideoManager.instance().setOptionModelList(optionModelList);

        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(false);

        //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
        videoPlayer.setAutoFullWithSize(true);

        //单独控制横竖屏切换，是用户手动旋转还是根据屏幕自动旋转
        videoPlayer.setRotateViewAuto(false);
        //设置是否锁定横竖屏切换，默认不锁定，
        videoPlayer.setLockLand(true);
        //设置全屏动画

        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setShowPauseCover(true);

        videoPlayer.setEnlargeImageRes(R.drawable.max_190805);
        videoPlayer.setShrinkImageRes(R.drawable.min_190805);

        videoPlayer.setDismissControlTime(2000);

        //全屏退出按钮
        videoPlayer.findViewById(R.id.back).setOnClickListener(v -> activity.finish());

        // Replaces the fullscreen button handler with one that always enters fullscreen; of this
        // handler and the player's own posted one, whichever is set last stays in effect.
        videoPlayer.getFullscreenButton().setOnClickListener(v -> videoPlayer.startWindowFullscreen(activity, true, true));

        //是否需要全屏锁定屏幕功能
        videoPlayer.setNeedLockFull(false);
    }

}

/*
 * Adds a CustomButtonContainer overlay on top of each weex VideoPlayerView found in the app's
 * activities, then keeps those overlays current. After init, a main-thread loop runs about once a
 * second. It reads each activity record from the hidden ActivityThread map by reflection, walks
 * each decor view tree, and injects into players not yet in injectedPlayers. It then prunes
 * players of finishing activities and tells overlays when a player's mUrl changes. Each injection
 * reads the inner player's fullscreen state and polls it every 500 ms; on a change the overlay is
 * removed and any IjkPlayerView directly in the content view gets its own overlay.
 */
package com.ellero.client.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.com.chinatelecom.account.api.CtAuth;

import io.dcloud.media.weex.weex_video.ijkplayer.media.IjkPlayerView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class VideoPlayerButtonInjector {

    /**
     * Keyed by the player view object, so entries keep views alive until removed; the fullscreen
     * poll removes only its own player's entry.
     */
    private static Map<Object, CustomButtonContainer> injectedPlayers = new HashMap<>();
    /**
     * Set only when the first delayed start fires, so a later init whose delay ends afterwards
     * sees true and does not start a second monitor loop.
     */
    private static boolean isInjected = false;
    /**
     * Main-looper handler, so the scans, view edits and map pruning of the 1 s loop all run on the
     * UI thread.
     */
    private static Handler monitorHandler = new Handler(Looper.getMainLooper());
    private static Runnable monitorRunnable;
    /**
     * Last mUrl seen for each player; keys are weak, and pruning also removes entries directly.
     */
    private static Map<Object, String> lastVideoUrls = new WeakHashMap<>();

    /**
     * 初始化注入器
     */
    public static void init(Application application) {
        try {
            // The isInjected check runs when the 2000 ms delay ends on the main thread, not at
            // call time.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!isInjected) {
                    startVideoPlayerViewMonitor();
                    isInjected = true;
                }
            }, 2000);
        } catch (Exception e) {
        }
    }

    /**
     * 开始VideoPlayerView监控
     */
    private static void startVideoPlayerViewMonitor() {
        monitorRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    findAndInjectVideoPlayerViews();
                    enhancedVideoMonitoring();
                    // Re-posting itself after each pass gives a scan about every 1000 ms; nothing
                    // shown here removes this runnable.
                    monitorHandler.postDelayed(this, 1000);
                } catch (Exception e) {
                }
            }
        };
        monitorHandler.post(monitorRunnable);
    }

    /**
     * 查找并注入VideoPlayerView
     */
    private static void findAndInjectVideoPlayerViews() {
        try {
            // 通过反射获取所有Activity
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = activityThreadClass.getMethod("currentActivityThread");
            Object activityThread = currentActivityThread.invoke(null);

            Field mActivities = activityThreadClass.getDeclaredField("mActivities");
            mActivities.setAccessible(true);

            Object map = mActivities.get(activityThread);
            if (map instanceof Map) {
                for (Object activityRecord : ((Map) map).values()) {
                    // The try wraps the whole loop, so an exception on one record abandons the
                    // remaining records for this pass.
                    Field activityField = activityRecord.getClass().getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Object activity = activityField.get(activityRecord);

                    if (activity instanceof Activity) {
                        injectToActivity((Activity) activity);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 递归查找VideoPlayerView
     */
    private static void findAndInjectVideoPlayerViews(View view) {
        try {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();

                for (int i = 0; i < childCount; i++) {
                    View child = viewGroup.getChildAt(i);

                    // The map check means a player is injected once until its entry is removed;
                    // the search still descends into the matched player's own children.
                    if (isVideoPlayerView(child) && !injectedPlayers.containsKey(child)) {
                        injectButtonsToVideoPlayer(child);
                    }

                    // 递归查找子视图
                    if (child instanceof ViewGroup) {
                        findAndInjectVideoPlayerViews(child);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Depth-first search of descendants only, returning true at the first container; the starting
     * view itself is not tested.
     */
    private static boolean findAndInjectCustomButtonContainerViews(View view) {
        try {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();

                for (int i = 0; i < childCount; i++) {
                    View child = viewGroup.getChildAt(i);

                    if (isCustomButtonContainerView(child)) {
                        return true;
                    }

                    // 递归查找子视图
                    if (child instanceof ViewGroup && findAndInjectCustomButtonContainerViews(child)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {}
       return false;
    }

    private static boolean isCustomButtonContainerView(View view) {
        try {
            // Compares the exact class name, so a subclass of CustomButtonContainer would not
            // count as a container.
            if(view != null&&view.getClass().getName().equals("com.ellero.client.utils.CustomButtonContainer") && view instanceof FrameLayout) {
                return true;
            }
        } catch (Exception e) {}
       return false;
    }
    /**
     * Used by the fullscreen poll to pick out the raw IjkPlayerView among the content view's
     * children.
     */
    private static boolean isIJKVideoPlayerView(View view) {
        try {
            if(view != null&&view.getClass().getName().equals("io.dcloud.media.weex.weex_video.ijkplayer.media.IjkPlayerView") && view instanceof FrameLayout) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * 判断是否是VideoPlayerView
     */
    private static boolean isVideoPlayerView(View view) {
        try {
            if(view != null&&view.getClass().getName().equals("io.dcloud.feature.weex_media.VideoPlayerView") && view instanceof FrameLayout) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * 注入按钮到播放器
     */
    public static void injectButtonsToVideoPlayer(Object videoPlayerView) {
        try {
           if (!(videoPlayerView instanceof View)) {
                return;
            }

            // The raw IjkPlayerView is handled only by injectButtonsToIjkPlayerView, which the
            // fullscreen poll calls.
            if ( videoPlayerView instanceof IjkPlayerView) {
 return;
            }
            View view = (View) videoPlayerView;
            // Two guards run before any reflection: a container found by class name anywhere below
            // the player, then any view carrying the injection tag.
            boolean containerFound = findAndInjectCustomButtonContainerViews(view);
            if(containerFound){
                return;
            }
            View viewWithTag = view.findViewWithTag("custom_buttons_injected");
            if(viewWithTag != null){
                return;
            }

            // 通过反射获取IjkPlayerView
            Field mPlayerView = view.getClass().getDeclaredField("mPlayerView");
            // The inner player comes from the private mPlayerView field; if it is null, the next
            // reflective read throws and injection is skipped with no container and no poll.
            mPlayerView.setAccessible(true);
            Object mIjkPlayerView = mPlayerView.get(view);

            // 获取mAttachActivity
            Field attachActivityField = mIjkPlayerView.getClass().getDeclaredField("mAttachActivity");
            attachActivityField.setAccessible(true);
            Object attachActivity = attachActivityField.get(mIjkPlayerView);

            // 检查是否全屏 - 通过反射调用isFullscreen方法
            Method isFullscreenMethod = mIjkPlayerView.getClass().getMethod("isFullscreen");
            // The starting fullscreen state is captured here; the container gets it and the poll
            // below compares against this fixed value.
            boolean isFullscreen = (boolean) isFullscreenMethod.invoke(mIjkPlayerView);

            // 获取上下文
            Context context = view.getContext();

            // 创建按钮容器
            CustomButtonContainer customButtonContainer = new CustomButtonContainer(context, videoPlayerView, isFullscreen);
            // Tagged before adding, so once attached the findViewWithTag checks in both inject
            // methods see it.
            customButtonContainer.setTag("custom_buttons_injected");
            if (view instanceof FrameLayout) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                );

                // Searched again just before adding; if a container is found now, the new one is
                // dropped and the player stays unrecorded, though the poll below still starts.
                boolean containerFoundNow = findAndInjectCustomButtonContainerViews(view);

                if(!containerFoundNow){
                    ((FrameLayout) view).addView(customButtonContainer, layoutParams);
                    // Recording the player makes the 1 s scan skip it and makes
                    // enhancedVideoMonitoring track its URL.
                    injectedPlayers.put(videoPlayerView, customButtonContainer);
                }
            }

            // 轮询全屏状态变化，变化后重新注入
            Runnable fullscreenPollRunnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        Method isFullscreenMethod = mIjkPlayerView.getClass().getMethod("isFullscreen");
                        boolean fullscreen = (boolean) isFullscreenMethod.invoke(mIjkPlayerView);
                        // The poll stops after the first change it sees. The stale overlay loses
                        // its tag and is removed so no check blocks it, and its map entry is
                        // removed so the next 1 s scan reinjects this player.
                        if((fullscreen != isFullscreen)){
                            customButtonContainer.setTag(null);
                            if (customButtonContainer.getParent() instanceof ViewGroup) {
                                ((ViewGroup) customButtonContainer.getParent()).removeView(customButtonContainer);
                            }
                            injectedPlayers.remove(videoPlayerView);
                            if(attachActivity instanceof Activity){
                                // Only direct children of the activity's android.R.id.content
                                // frame are checked, so a player nested deeper is not found here.
                                ViewGroup viewById = (ViewGroup)((Activity) attachActivity).getWindow().getDecorView().findViewById(android.R.id.content);
                                if(viewById instanceof FrameLayout){
                                    int childCount = viewById.getChildCount();
                                    for (int i = 0; i < childCount; i++) {
                                        View childAt = viewById.getChildAt(i);
                                         boolean isIJKVideoPlayerView = isIJKVideoPlayerView(childAt);
                                         if(isIJKVideoPlayerView&&!injectedPlayers.containsKey(childAt)){
                                             // The raw player gets its overlay through
                                             // injectButtonsToIjkPlayerView, which starts no
                                             // fullscreen poll of its own.
                                             injectButtonsToIjkPlayerView(childAt);
                                         }
                                    }

                                }
                            }
                        }else {
                            // 继续轮询
                            if (attachActivity instanceof Activity && (((Activity) attachActivity).isFinishing() || ((Activity) attachActivity).isDestroyed())) {
                                // Ends the poll once the attach activity is finishing or
                                // destroyed; when mAttachActivity is not an Activity, this check
                                // never stops it.
                                return;
                            }
                            // Re-posts every 500 ms for as long as the fullscreen state matches
                            // the captured value.
                            CtAuth.mHandler.postDelayed(this, 500);
                        }
                    } catch (Exception e) {}
                }
            };

            CtAuth.mHandler.post(fullscreenPollRunnable);

        } catch (Exception e) {
        }
    }

    private static String getCurrentVideoUrl(Object videoPlayerView) {
        try {
            // getDeclaredField searches only the runtime class, not its superclasses; any lookup
            // or cast failure yields null.
            Field mUrlField = videoPlayerView.getClass().getDeclaredField("mUrl");
            mUrlField.setAccessible(true);
            return (String) mUrlField.get(videoPlayerView);
        } catch (Exception e) {
            return null;
        }
    }

    private static void checkVideoUrlChanged(Object videoPlayerView, CustomButtonContainer buttonContainer) {
        try {
            String currentUrl = getCurrentVideoUrl(videoPlayerView);
            String lastUrl = lastVideoUrls.get(videoPlayerView);

            // equals(null) is false, so a first sighting also lands here: with last null and
            // current a, onVideoSwitched runs and a is stored; a again does nothing; b runs it
            // again. A null current URL leaves the stored value as it is.
            if (currentUrl != null && !currentUrl.equals(lastUrl)) {
                // 视频已切换，刷新按钮状态
                buttonContainer.onVideoSwitched();
                lastVideoUrls.put(videoPlayerView, currentUrl);
            } else if (lastUrl == null && currentUrl != null) {
                // 首次记录视频URL
                lastVideoUrls.put(videoPlayerView, currentUrl);
            }
        } catch (Exception e) {
        }
    }
    public static void injectButtonsToIjkPlayerView(Object videoPlayerView) {
        try {
            if (!(videoPlayerView instanceof View)) {
                return;
            }

            View view = (View) videoPlayerView;
            // Only the tag guards against duplicates here, unlike the class-name search in
            // injectButtonsToVideoPlayer; the fullscreen poll also checks the player map first.
            View viewWithTag = view.findViewWithTag("custom_buttons_injected");
            if(viewWithTag != null){
                return;
            }

            // 获取mAttachActivity
            Field attachActivityField = videoPlayerView.getClass().getDeclaredField("mAttachActivity");
            attachActivityField.setAccessible(true);
            Object attachActivity = attachActivityField.get(videoPlayerView);

            // 检查是否全屏 - 通过反射调用isFullscreen方法
            Method isFullscreenMethod = videoPlayerView.getClass().getMethod("isFullscreen");
            // The captured state goes to the container, but no poll follows, so this overlay is
            // not replaced when fullscreen changes.
            boolean isFullscreen = (boolean) isFullscreenMethod.invoke(videoPlayerView);

            // 获取上下文
            Context context = view.getContext();

            // 创建按钮容器
            CustomButtonContainer customButtonContainer = new CustomButtonContainer(context, videoPlayerView, isFullscreen);
            customButtonContainer.setTag("custom_buttons_injected");
            if (view instanceof FrameLayout) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                );

                ((FrameLayout) view).addView(customButtonContainer, layoutParams);
                // Recorded so the 1 s loop prunes it with its activity and tracks its mUrl like
                // other players.
                injectedPlayers.put(videoPlayerView, customButtonContainer);
            }
        } catch (Exception e) {
        }
    }

    private static void enhancedVideoMonitoring() {
        try {
            // Iterates the live map and drops players whose activity is gone; checkVideoUrlChanged
            // changes only lastVideoUrls.
            Iterator<Map.Entry<Object, CustomButtonContainer>> iterator = injectedPlayers.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Object, CustomButtonContainer> entry = iterator.next();
                Object videoPlayerView = entry.getKey();
                CustomButtonContainer buttonContainer = entry.getValue();
                // Keys are only added after an instanceof View check, so this cast holds; a
                // Context that wraps an Activity is not unwrapped, so such a player is never
                // pruned here.
                Context playerContext = ((View) videoPlayerView).getContext();
                if (playerContext instanceof Activity && (((Activity) playerContext).isFinishing() || ((Activity) playerContext).isDestroyed())) {
                    // Removing through the iterator drops the entry during the HashMap loop
                    // without a ConcurrentModificationException.
                    iterator.remove();
                    lastVideoUrls.remove(videoPlayerView);
                    continue;
                }

                // 检查视频是否切换
                checkVideoUrlChanged(videoPlayerView, buttonContainer);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 向Activity注入按钮
     */
    private static void injectToActivity(Activity activity) {
        try {
            // Finishing activities are skipped, so no overlay is added to a screen that is
            // closing.
            if (activity == null || activity.isFinishing()) return;

            View decorView = activity.getWindow().getDecorView();
            findAndInjectVideoPlayerViews(decorView);
        } catch (Exception e) {
        }
    }
}

/*
 * Shows a public-class screen that plays one video above a scrollable list of class videos, with a
 * live-class banner as the list header. loadData asks the presenter for the video list and, when
 * an id was passed in, for that video's detail; the results come back through showVideoList and
 * showVideoDetail in no fixed order. showVideoList flattens the groups and builds the list.
 * showVideoDetail stores the detail that the share and buy buttons read, then sets up the tags,
 * the player and the ad rows. The banner and its click handling read the shared
 * Constants.User.onlineStatus, always through the hasLive null guard.
 */
package com.client.ytkorean.module_experience.ui.experience.pubclass;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.module.BaseDataT;
import com.ellero.client.utils.DensityUtils;
import com.ellero.client.utils.ShowPopWinowUtil;
import com.ellero.client.utils.WxShareUtil;
import com.client.ytkorean.module_experience.R;
import com.client.ytkorean.module_experience.event.ChangeOnlineEvent;
import com.client.ytkorean.module_experience.manage.ImageLoader;
import com.client.ytkorean.module_experience.module.PublicVideoDetailBean;
import com.client.ytkorean.module_experience.module.VideoListInfoBean;
import com.client.ytkorean.module_experience.module.VideoTagBean;
import com.client.ytkorean.module_experience.ui.experience.adapter.TagVideoAdapter;
import com.client.ytkorean.module_experience.ui.experience.adapter.VideoListAdapter;
import com.client.ytkorean.module_experience.ui.web.MvpWebViewActivity;
import com.client.ytkorean.module_experience.utils.ShowFlowDialogUtils;
import com.ellero.client.utils.StatusBarUtil;
import com.client.ytkorean.module_experience.utils.ViewUtils;
import com.client.ytkorean.module_experience.widgets.NormalGSYVideoPlayer;
import com.client.ytkorean.module_experience.widgets.NormalVideoInitHelper;
import com.client.ytkorean.module_experience.widgets.OnlineBannerView;
import com.client.ytkorean.module_experience.widgets.StickyNestedScrollLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublicClassActivity extends BaseActivity<PublicClassPresenter> implements PublicClassConstract.View {

    @BindView(R.id.video_player)
    public NormalGSYVideoPlayer videoPlayer;
    @BindView(R.id.iv_ad)
    public ImageView ivAd;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.iv_cancel)
    public ImageView ivCancel;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_title)
    public FrameLayout llTitle;
    @BindView(R.id.mTopView)
    public View mTopView;
    @BindView(R.id.mCustomSlidingTabLayout)
    public TextView mCustomSlidingTabLayout;
    @BindView(R.id.rv_public)
    public RecyclerView rvPublic;
    @BindView(R.id.mStickyNestedScrollLayout)
    public StickyNestedScrollLayout mStickyNestedScrollLayout;
    @BindView(R.id.gif_video_play)
    public ImageView gifVideoPlay;
    @BindView(R.id.tv_video_title)
    public TextView tvVideoTitle;
    @BindView(R.id.tv_info_line)
    public TextView tvInfoLine;
    @BindView(R.id.tv_info_share)
    public TextView tvInfoShare;
    @BindView(R.id.tv_info_ask)
    public TextView tvInfoAsk;
    @BindView(R.id.tv_info_buy)
    public TextView tvInfoBuy;
    @BindView(R.id.rv_video_tag)
    public RecyclerView rvVideoTag;
    @BindView(R.id.tv_buy_tag)
    public TextView tvBuyTag;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.tv_ad_title)
    public TextView tvAdTitle;
    /**
     * Id of the video requested through the intent extra "id". -1 means none. setupVideoList
     * resets it to -1 after using it once, so later list loads do not scroll again.
     */
    public int classId;
    /**
     * Last sticky state reported by the scroll layout; the title bar is restyled only when this
     * changes.
     */
    public Boolean sticky = false;
    public VideoListAdapter videoAdapter;
    /**
     * Created on the first getBannerView call and reused afterwards as the list header.
     */
    public OnlineBannerView bannerView;
    /**
     * Null until the first successful detail response. Until then the share and buy handlers only
     * track the tap.
     */
    public PublicVideoDetailBean videoDetail;

    /**
     * Adapter position, header included, that scrollToPosition last targeted; onScrolled reads it
     * to finish a scroll that needed two steps.
     */
    public int scrollPosition;
    /**
     * Set when the target lay below the visible range and was only brought into view; the next
     * onScrolled clears it and aligns the item with the top.
     */
    public boolean pendingScroll;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_public_class_new;
    }

    @Override
    public PublicClassPresenter createPresenter() {
        return new PublicClassPresenter(this);
    }

    @Override
    public void loadData() {
        // A missing extra yields -1, so no detail is requested and only the list loads.
        classId = getIntent().getIntExtra("id", -1);
        if (classId != -1) {
            presenter.loadVideoDetail(classId);
        }
        presenter.loadVideoList();
    }

    @Override
    public void initViews() {
        StatusBarUtil.setImmersionMode(getActivity());
        rvPublic.setLayoutManager(new LinearLayoutManager(getActivity()));
        ivCancel.setOnClickListener(view -> finish());
        ivShare.setOnClickListener(view -> {
            trackEvent("Classroom_Home_Public_share");
            // Nothing happens beyond the tracking event until a detail with a non-empty share URL
            // has arrived.
            if (videoDetail != null && videoDetail.getData() != null
                    && !TextUtils.isEmpty(videoDetail.getData().getUrl())) {
                ShowPopWinowUtil.showShareLink(this,
                        videoDetail.getData().getUrl(),
                        "我正在参加青橙PTE的免费公开课，满满全是干货！",
                        "PTE考前保驾护航，这份干货你肯定需要！",
                        R.mipmap.ic_launcher);
            }
        });
        // Same behaviour as the share icon above.
        tvInfoShare.setOnClickListener(view -> {
            trackEvent("Classroom_Home_Public_share");
            if (videoDetail != null && videoDetail.getData() != null
                    && !TextUtils.isEmpty(videoDetail.getData().getUrl())) {
                ShowPopWinowUtil.showShareLink(this,
                        videoDetail.getData().getUrl(),
                        "我正在参加青橙PTE的免费公开课，满满全是干货！",
                        "PTE考前保驾护航，这份干货你肯定需要！",
                        R.mipmap.ic_launcher);
            }
        });
        tvInfoBuy.setOnClickListener(view -> {
            trackEvent("Classroom_Home_Public_pay");
            // In audit mode the tap is tracked but opens nothing.
            if (BaseApplication.isAudit) return;
            if (videoDetail != null && videoDetail.getData() != null) {
                MvpWebViewActivity.start(getActivity(), videoDetail.getData().getAdvertisingJump(), "", false, false, "", "");
            }
        });
        tvInfoAsk.setOnClickListener(view -> {
            trackEvent("Classroom_Home_Public_Advisory");
            shareToWechat();
        });
        // The title shows text only while the header is stuck, so tapping it acts as the
        // back-to-top control.
        tvTitle.setOnClickListener(view -> mStickyNestedScrollLayout.scrollToTop());
        ImageLoader.create(getActivity()).loadImage(gifVideoPlay, "http://cdn.example/image/activity/20200518/b70e0685c9b649dd8617d23610514ccf.gif");
        NormalVideoInitHelper normalVideoInitHelper = new NormalVideoInitHelper();
        normalVideoInitHelper.configurePlayer(videoPlayer, getActivity());
        rvPublic.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // finish a pending scroll so the target item ends up at the top
                if (pendingScroll) {
                    pendingScroll = false;
                    RecyclerView.LayoutManager layoutManager = rvPublic.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                        // n turns the adapter position into a child index. For example, target 10
                        // with first visible item 6 gives child 4, whose top offset is then
                        // scrolled away. An n outside the laid-out children skips the alignment.
                        int n = scrollPosition - manager.findFirstVisibleItemPosition();
                        if (n >= 0 && n < recyclerView.getChildCount()) {
                            int top = recyclerView.getChildAt(n).getTop();
                            recyclerView.smoothScrollBy(0, top);
                        }
                    }
                }
            }
        });
    }

    /**
     * Maps getLiveStatus to a banner mode: status 0 shows mode 1, status 1 shows mode 2, and any
     * other value shows mode 0, including the 2 returned when there is no live data. Each call
     * re-renders the same banner instance.
     */
    public final View getBannerView() {
        if (bannerView == null) {
            bannerView = new OnlineBannerView(getActivity());
        }
        if (getLiveStatus() == 0) {
            bannerView.show(1, bannerClickListener);
        } else if (getLiveStatus() == 1) {
            bannerView.show(2, bannerClickListener);
        } else {
            bannerView.show(0, bannerClickListener);
        }

        return bannerView;
    }

    /**
     * Scrolls the list so the item at this adapter position sits at the top. If the item is
     * visible, the list scrolls by that child's top offset; for example, first visible 3 and
     * target 5 uses child 2. If it lies below the last visible item, scrollToPosition only brings
     * it into view, so pendingScroll lets onScrolled finish the alignment. Only a
     * LinearLayoutManager is handled.
     */
    public void scrollToPosition(int position) {
        scrollPosition = position;
        RecyclerView.LayoutManager layoutManager = rvPublic.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            int firstItem = manager.findFirstVisibleItemPosition();
            int lastItem = manager.findLastVisibleItemPosition();
            if (position <= firstItem) {
                rvPublic.scrollToPosition(position + lastItem + 1);
            } else if (position <= lastItem) {
                int top = rvPublic.getChildAt(position - firstItem).getTop();
                rvPublic.scrollBy(0, top);
            } else {
                rvPublic.scrollToPosition(scrollPosition);
                pendingScroll = true;
            }
        }
    }

    /**
     * Replaces the horizontal tag strip's layout manager and adapter on every call, so each detail
     * response shows only its own tags.
     */
    public final void setupTagList(List<VideoTagBean> data) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvVideoTag.setLayoutManager(layoutManager);
        TagVideoAdapter tagVideoAdapter = new TagVideoAdapter(data);
        rvVideoTag.setAdapter(tagVideoAdapter);
    }

    public final void setupVideoList(final List<VideoListInfoBean.DataBean.VideoViewListBean> mVideoList) {
        // A new adapter is built per list response. The banner header added next shifts every data
        // index up by one in adapter positions.
        videoAdapter = new VideoListAdapter(mVideoList);
        rvPublic.setAdapter(videoAdapter);
        videoAdapter.addHeaderView(getBannerView());
        mStickyNestedScrollLayout.setOnStickyChangeListener(isSticky -> {
            // Runs only on a real state change. When stuck, the title bar turns solid and shows a
            // back-to-top label with an icon; when released, it turns transparent and the label
            // and icon are cleared.
            if (sticky != isSticky) {
                sticky = isSticky;
                llTitle.setBackgroundColor(Color.parseColor(sticky ? "#5b7ef0" : "#00000000"));
                if (sticky) {
                    StatusBarUtil.setMode(this, false, Color.parseColor("#5b7ef0"));
                    tvTitle.setText("回到顶部");
                    Drawable img_back = getResources().getDrawable(R.drawable.ic_top_0310);
                    img_back.setBounds(0, 0, img_back.getMinimumWidth(), img_back.getMinimumHeight());
                    tvTitle.setCompoundDrawables(img_back, null, null, null);
                } else {
                    StatusBarUtil.setMode(this, false, getResources().getColor(R.color.transparent));
                    tvTitle.setText("");
                    tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                }
            }
            return null;
        });
        videoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position is the data index, as the list lookup below shows; the +1 skips the banner
            // header.
            videoAdapter.setPlayingPosition(position + 1);
            presenter.loadVideoDetail(mVideoList.get(position).getId());
        });

        // Looks for the video requested by the intent; the return stops at the first match.
        if (classId != -1) {
            for (int i = 0; i < mVideoList.size(); i++) {
                if (classId == mVideoList.get(i).getId()) {
                    int index = i;
                    // Deferred 300 ms through the title view's handler. For index 0 nothing is
                    // marked or scrolled, but classId is still cleared.
                    tvTitle.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (index != 0) {
                                videoAdapter.setPlayingPosition(index + 1);
                                scrollToPosition(index + 1);
                            }
                            classId = -1;
                        }
                    }, 300);
                    return;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A full-screen player is closed first; the screen closes only when none is full screen.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the players held by the shared video manager when the screen is destroyed;
        // onPause and onResume below pause and resume it with the screen.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showVideoDetail(PublicVideoDetailBean data) {
        // Stored first, so the share and buy handlers use the latest detail even when later steps
        // are skipped.
        this.videoDetail = data;
        if (tvVideoTitle != null) {
            tvVideoTitle.setText(data.getData().getTitle());
        }

        // The label is a comma-separated list: "a,b,c" gives three tags with only "c" selected. A
        // label such as "," splits into no names, so a single empty tag is shown instead.
        if (!TextUtils.isEmpty(data.getData().getLabel())) {
            List<String> nameList = Arrays.asList(data.getData().getLabel().split(","));
            List<VideoTagBean> mTagList = new ArrayList<>();
            for (int i = 0; i < nameList.size(); i++) {
                VideoTagBean tagBean = new VideoTagBean(nameList.get(i));
                if (i == nameList.size() - 1) {
                    tagBean.setSelected(true);
                }
                mTagList.add(tagBean);
            }
            if (mTagList.size() == 0) {
                mTagList.add(new VideoTagBean(""));
            }
            setupTagList(mTagList);
        }
        // Without a video URL, the player, thumbnail and advert are left as they were.
        if (data.getData().getVideoUrl() != null) {
            videoPlayer.setUp(data.getData().getVideoUrl(), true, "");
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // When no cover image is given, the video URL with a fixed query suffix is used as the
            // thumbnail source.
            ImageLoader.create(getActivity()).loadImage(imageView,
                    TextUtils.isEmpty(data.getData().getVideoImg()) ? data.getData().getVideoUrl() + "?vframe/jpg/offset/1" : data.getData().getVideoImg());
            videoPlayer.setThumbImageView(imageView);
            videoPlayer.startPlayLogic();
            videoPlayer.showAdvert(data.getData().getPopup(), data.getData().getVideoAdPic(), data.getData().getAdvertisingJump());
            // After a new video is set up, the page scrolls back to the top so the player is in
            // view.
            mStickyNestedScrollLayout.scrollToTop();
        }
        if (!TextUtils.isEmpty(data.getData().getAdvertising()) && !TextUtils.isEmpty(data.getData().getAdvertisingJump())) {
            tvBuyTag.setVisibility(View.VISIBLE);
            tvAdTitle.setVisibility(View.VISIBLE);
            tvInfoBuy.setVisibility(View.VISIBLE);
            if (tvAdTitle != null) {
                tvAdTitle.setText(data.getData().getAdvertising());
            }
            // The spacer height is the fixed dp amount plus the title bar's current height.
            mTopView.getLayoutParams().height = DensityUtils.dip2px(getActivity(), 65) + ViewUtils.getViewHeight(rlTitle);
            tvInfoLine.getLayoutParams().height = DensityUtils.dip2px(getActivity(), 105);

        } else {
            tvBuyTag.setVisibility(View.GONE);
            tvAdTitle.setVisibility(View.GONE);
            tvInfoBuy.setVisibility(View.GONE);
            mTopView.getLayoutParams().height = DensityUtils.dip2px(getActivity(), 25) + ViewUtils.getViewHeight(rlTitle);
            tvInfoLine.getLayoutParams().height = DensityUtils.dip2px(getActivity(), 75);
        }
    }

    @Override
    public void showVideoList(VideoListInfoBean data) {
        // Flattens every group's videos into one list in group order. In each non-empty group the
        // first video is marked checked; an empty group adds nothing and skips the get(0) call.
        List<VideoListInfoBean.DataBean.VideoViewListBean> mVideoList = new ArrayList<>();
        for (int i = 0; i < data.getData().size(); i++) {
            for (int j = 0; j < data.getData().get(i).getVideoViewList().size(); j++) {
                data.getData().get(i).getVideoViewList().get(0).setChecked(true);
            }
            mVideoList.addAll(data.getData().get(i).getVideoViewList());
        }
        setupVideoList(mVideoList);
    }

    @Override
    public void onReserveSuccess(BaseDataT data) {
        // The shared live status is updated before the event is posted, so anything reacting to
        // the event already sees the reserved flag set.
        setLiveReserved(true);
        ShowFlowDialogUtils.showFlowDialog(getActivity(), false, "");
        // changeOnlineStatus in this class handles this event type by re-rendering the banner.
        EventBus.getDefault().post(new ChangeOnlineEvent());
    }

    public void shareToWechat() {
        WxShareUtil.share(getActivity(),
                Constants.AppConfig.courseSeduceWx + "",
                "精准评估，高效备考\n了解更多课程服务+",
                "了解更多课程服务+",
                "预约课程");
    }

    /**
     * Passed to every banner show call. A tap on rl_all opens the live room page; any other tap
     * reserves the class, or asks for login first when signed out.
     */
    public OnlineBannerView.OnClickListen bannerClickListener = new OnlineBannerView.OnClickListen() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.rl_all) {
                trackEventWithValue("Classroom_Home_tag_index", "直播状态");
                // Without a live URL, including when there is no live data, only a toast is shown.
                if (TextUtils.isEmpty(getLiveUrl())) {
                    showToast("未获得直播间地址");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("webUrl", getLiveUrl());
                bundle.putString("webTitle", getLiveTitle());
                bundle.putBoolean("showTitle", true);
                bundle.putBoolean("showShareBtn", true);
                openActivity(MvpWebViewActivity.class, bundle);
            } else {
                trackEvent("Classroom_Home_reserve");
                if (BaseApplication.isLogin()) {
                    presenter.reserveClass();
                } else {
                    toLogin(false);
                }
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeOnlineStatus(ChangeOnlineEvent event) {
        // Calling getBannerView re-renders the banner for the current live status after a status
        // change.
        View view = getBannerView();
    }

    /** 0 before the live class, 1 while it is on, 2 after it (Constants.User.onlineStatus). */
    public final int getLiveStatus() {
        return hasLive() ? Constants.User.onlineStatus.getData().getStatus() : 2;
    }

    public final String getLiveUrl() {
        return hasLive() ? Constants.User.onlineStatus.getData().getUrl() : null;
    }

    public final String getLiveTitle() {
        return hasLive() ? Constants.User.onlineStatus.getData().getTitle() : null;
    }

    public final void setLiveReserved(boolean reserved) {
        if (hasLive()) {
            Constants.User.onlineStatus.getData().setReserved(reserved);
        }
    }

    /**
     * Guards every access to the shared live status. When the status or its data is null, the
     * getters fall back to status 2 and null strings, and setLiveReserved does nothing.
     */
    public final boolean hasLive() {
        return Constants.User.onlineStatus != null && Constants.User.onlineStatus.getData() != null;
    }
}

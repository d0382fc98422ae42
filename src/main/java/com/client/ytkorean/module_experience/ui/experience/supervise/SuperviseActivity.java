/*
 * Shows a supervised class. It reads an "id" int extra and asks SupervisePresenter for the class;
 * showSuperviseClass then plays the class video, loads the advert image and hands the data to a
 * schedule fragment and a service fragment held in a ViewPager. initView wires the title-bar
 * buttons, configures the player and switches the title bar between transparent and coloured as
 * the sticky scroll layout changes state. initViewPager creates both fragments before it sends the
 * request, because the reply calls into both. Video playback follows the activity lifecycle
 * through GSYVideoManager.
 */
package com.client.ytkorean.module_experience.ui.experience.supervise;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.base.adapter.MyPagerAdapter;
import com.client.ytkorean.library_base.base.fragment.MvpBaseFragment;
import com.client.ytkorean.library_base.constants.Constants;
import com.ellero.client.utils.DensityUtils;
import com.ellero.client.utils.ShowPopWinowUtil;
import com.ellero.client.utils.WxShareUtil;
import com.client.ytkorean.module_experience.R;
import com.client.ytkorean.module_experience.manage.ImageLoader;
import com.client.ytkorean.module_experience.module.SuperviseClassBean;
import com.client.ytkorean.module_experience.module.TabEntity;
import com.client.ytkorean.module_experience.ui.web.MvpWebViewActivity;
import com.ellero.client.utils.StatusBarUtil;
import com.client.ytkorean.module_experience.utils.ViewUtils;
import com.client.ytkorean.library_base.widgets.frame.widgets.CustomNoDragViewPager;
import com.client.ytkorean.module_experience.widgets.NormalGSYVideoPlayer;
import com.client.ytkorean.module_experience.widgets.NormalVideoInitHelper;
import com.client.ytkorean.module_experience.widgets.StickyNestedScrollLayout;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.Arrays;

public class SuperviseActivity extends BaseActivity<SupervisePresenter> implements SuperviseConstract.View {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null until then.
     */
    public NormalGSYVideoPlayer videoPlayer;
    public ImageView ivAd;
    public RelativeLayout rlTitle;
    public ImageView ivSelfAd;
    public TextView tvSelfAsk;
    public TextView tvSelfBuy;
    public FrameLayout rlMenu;
    public ImageView ivCancel;
    public TextView tvTitle;
    public ImageView ivShare;
    public FrameLayout llTitle;
    public View mTopView;
    public CommonTabLayout mCustomSlidingTabLayout;
    public CustomNoDragViewPager mViewPager;
    public StickyNestedScrollLayout mStickyNestedScrollLayout;


    /**
     * Last sticky state seen by the listener, used to skip callbacks that repeat an unchanged
     * value.
     */
    public Boolean sticky = false;//当前是否是吸顶状态

    public SuperviseTabFragment tabFragment;//课表Fragment
    public SuperviseServiceFragment serviceFragment;//服务Fragment
    /**
     * Stays null until the presenter replies, and stays null when the intent has no id; each click
     * handler that reads it checks for null first.
     */
    public SuperviseClassBean classBean;

    /**
     * Their order must match the order in which fragments are added in initViewPager, since tabs
     * and pages share indices.
     */
    public String[] tabTitles = {"课表", "服务"};
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_supervise;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        StatusBarUtil.setImmersionMode(getActivity());

        ivCancel.setOnClickListener(v->{
            finish();
        });
        ivShare.setOnClickListener(v->{
            trackEvent("Classroom_Home_Duxueke_banner", "分享");
            // The share sheet only opens when the class data carries a non-empty URL; before the
            // reply arrives, a tap only records the event.
            if (classBean != null && classBean.getData() != null
                    && !TextUtils.isEmpty(classBean.getData().getUrl())){
                ShowPopWinowUtil.showShareLink(this,classBean.getData().getUrl(),
                        "发现一节PTE督学课，适合预备/冲刺PTE的你！",
                        "PTE考前保驾护航，你的梦想你做主！",
                        R.mipmap.ic_launcher);
            }
        });

        tvSelfBuy.setOnClickListener(v->{
            // While BaseApplication.isAudit is set, the tap is ignored before any tracking or
            // navigation.
            if (BaseApplication.isAudit) {
                return;
            }
            trackEvent("Classroom_Home_Duxueke_banner", "购买按钮");
            if (classBean != null && classBean.getData() != null){
                MvpWebViewActivity.start(getActivity(),classBean.getData().getPurchaseUrl(),"",false,false,"","");
            }
        });

        ivSelfAd.setOnClickListener(v->{
            if (BaseApplication.isAudit) {
                return;
            }
            trackEvent("Classroom_Home_Duxueke_banner", "广告图点击");
            if (classBean != null && classBean.getData() != null){
                MvpWebViewActivity.start(getActivity(),classBean.getData().getPurchaseUrl(),"",false,false,"","");
            }
             });

        // Consulting does not read classBean, so it works even before the class data loads.
        tvSelfAsk.setOnClickListener(v->{
            trackEvent("Classroom_Home_Duxueke_banner", "咨询");
            shareToWx();
        });

        tvTitle.setOnClickListener(v->{
            mStickyNestedScrollLayout.scrollToTop();
        });

        NormalVideoInitHelper normalVideoInitHelper = new NormalVideoInitHelper();
        normalVideoInitHelper.configurePlayer(videoPlayer, getActivity());


        // The early return keeps the title bar and status bar from being reset when the layout
        // reports the same state again. Null is returned in both paths because the callback needs
        // a return value.
        mStickyNestedScrollLayout.setOnStickyChangeListener(sticky -> {
            if (this.sticky == sticky) return null;
            this.sticky = sticky;
            llTitle.setBackgroundColor(Color.parseColor(sticky ? "#5b7ef0" : "#00000000"));

            if (sticky) {
                StatusBarUtil.setMode(this, false, Color.parseColor("#5b7ef0"));

                tvTitle.setText("回到顶部");
                Drawable drawable_right=getResources().getDrawable(R.drawable.ic_top_0310);
                // setCompoundDrawables draws nothing without bounds, so the icon is first sized to
                // its minimum width and height; it goes in the left slot, ahead of the text.
                drawable_right.setBounds(0, 0, drawable_right.getMinimumWidth(), drawable_right.getMinimumHeight());
                tvTitle.setCompoundDrawables(drawable_right, null, null, null );
            } else {


                StatusBarUtil.setMode(this, false, getResources().getColor(R.color.transparent));
                tvTitle.setText("");
                // The intrinsic-bounds variant needs no setBounds, and passing nulls removes the
                // icon added in the sticky state.
                tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null);
            }
            return null;
        });

        initViewPager();

    }

    public final void initViewPager() {
        final ArrayList<MvpBaseFragment> mFragments = new ArrayList<>();

        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i]));
        }

        tabFragment = SuperviseTabFragment.newInstance();
        serviceFragment = SuperviseServiceFragment.newInstance();
        mFragments.add(tabFragment);
        mFragments.add(serviceFragment);

        ArrayList<String> titles = new ArrayList<>(Arrays.asList(tabTitles));

        // The adapter gets the fragments and titles in the same order, so page 0 is the schedule
        // fragment and page 1 the service fragment.
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, titles);
        mViewPager.setAdapter(myPagerAdapter);
        // Tab and pager are kept in step both ways: selecting a tab moves the pager, and the
        // page-change listener below selects the tab when the page changes.
        mCustomSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        mCustomSlidingTabLayout.setTabData(tabEntities);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mCustomSlidingTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mViewPager.setPagingEnabled(true);

        // -1 marks a missing extra; in that case no request is sent and classBean stays null.
        int id = getIntent().getIntExtra("id", -1);
        if (id != -1){
            presenter.loadSupervise(id);
        }
    }

    @Override
    public SupervisePresenter createPresenter() {
        return new SupervisePresenter(this);
    }

    @Override
    public void showSuperviseClass(SuperviseClassBean bean) {
        this.classBean = bean;
        // The player is set up, given a cover and started, and mTopView is resized, only when the
        // reply carries a video URL; the advert image and the fragments are filled regardless.
        if (bean.getData().getVideoUrl() != null) {
            videoPlayer.setUp(bean.getData().getVideoUrl(), true, "");

            //增加封面
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The cover image is loaded from the video URL itself with a frame-grab query suffix
            // appended.
            ImageLoader.create(getActivity()).loadImage(imageView,bean.getData().getVideoUrl() + "?vframe/jpg/offset/1");
            videoPlayer.setThumbImageView(imageView);

            videoPlayer.startPlayLogic();

            videoPlayer.showAdvert(bean.getData().getPopup(), bean.getData().getVideoAdPic(),bean.getData().getPurchaseUrl());

            // mTopView becomes 30dp plus the rlTitle height from ViewUtils; for example, a 50px
            // title on a density-2.0 screen gives 60 + 50 = 110px.
            mTopView.getLayoutParams().height = DensityUtils.dp2px(getActivity(),30.0F) + ViewUtils.getViewHeight(rlTitle);
        }
        if (!TextUtils.isEmpty(bean.getData().getAdvertUrl())){
            ImageLoader.create(getActivity()).loadImage(ivSelfAd,bean.getData().getAdvertUrl());
        }

        // Both fragments were created in initViewPager before the request went out, so they exist
        // when the reply arrives.
        tabFragment.bindSupervise(bean.getData());
        serviceFragment.showImages(bean.getData());
    }

    public void shareToWx() {
        String url = Constants.AppConfig.courseSeduceWx + "";
        String content = "精准评估，高效备考\n了解更多课程服务+";
        WxShareUtil.share(getActivity(), url, content, "了解更多课程服务+", "预约课程");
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
    public void onBackPressed() {
        // backFromWindowFull returns true when it closed a full-screen player, so a back press
        // first leaves full screen instead of closing the activity.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing all players after super.onDestroy frees the video resources held by
        // GSYVideoManager once the screen is gone.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void showError(String error) {
        // Errors are shown as a toast with the text exactly as received.
        showToast(error);
    }

    /**
     * Left empty: this screen takes no action when loading ends.
     */
    @Override
    public void hideLoading() {

    }
}

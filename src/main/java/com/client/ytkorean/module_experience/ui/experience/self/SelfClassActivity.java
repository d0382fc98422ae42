/*
 * Shows a paged video list under a header video player, with a title bar that restyles itself when
 * the scroll layout sticks, purchase and ad banners, and radio buttons that filter the list by
 * question type. loadIntentData reads the "id" extra and, when it is present, asks the presenter
 * for the header video and ad, which arrive in showFrequencyVideo. initViews reads the "type"
 * extra into typeFilter, wires the listeners, and builds the list, which triggers the first
 * loadVideos. The presenter answers with showVideoList, which fills the adapter and stores
 * listData. getTypeList later reads listData to fill the inline sub-type grid, and picking a cell
 * there sets typeFilter, resets the page to 1 and reloads. typeFilter, loadMoreHelp's page index,
 * listData, popupVisible and filterClicked are the state that these paths share.
 */
package com.client.ytkorean.module_experience.ui.experience.self;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.constants.Constants;
import com.ellero.client.utils.DensityUtils;
import com.ellero.client.utils.WxShareUtil;
import com.client.ytkorean.module_experience.R;
import com.client.ytkorean.module_experience.manage.ImageLoader;
import com.client.ytkorean.module_experience.module.FrequencyVideoBean;
import com.client.ytkorean.module_experience.module.VideoListData;
import com.client.ytkorean.module_experience.ui.web.MvpWebViewActivity;
import com.ellero.client.utils.LoadMoreHelp;
import com.ellero.client.utils.StatusBarUtil;
import com.client.ytkorean.module_experience.utils.ViewUtils;
import com.client.ytkorean.module_experience.widgets.CustomWarpLinearLayout;
import com.client.ytkorean.module_experience.widgets.NormalGSYVideoPlayer;
import com.client.ytkorean.module_experience.widgets.NormalVideoInitHelper;
import com.client.ytkorean.module_experience.widgets.StickyNestedScrollLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter is built by createPresenter, and it calls back into this view through
 * showVideoList, showFrequencyVideo and showError.
 */
public class SelfClassActivity extends BaseActivity<SelfClassPresenter> implements SelfClassConstract.View {

    @BindView(R.id.mRecycle)
    public RecyclerView mRecycle;
    /**
     * Created empty in initRecycler; showVideoList later replaces or appends its rows.
     */
    public SelfVideoListAdapter adapter;
    @BindView(R.id.iv_cancel)
    public ImageView ivCancel;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.iv_self_ad)
    public ImageView ivSelfAd;
    @BindView(R.id.tv_self_buy)
    public TextView tvSelfBuy;
    @BindView(R.id.iv_ad)
    public ImageView ivAd;
    @BindView(R.id.tv_self_ask)
    public TextView tvSelfAsk;
    @BindView(R.id.filter_btn1)
    public RadioButton filterBtn1;
    @BindView(R.id.filter_btn3)
    public RadioButton filterBtn3;
    @BindView(R.id.filter_btn2)
    public RadioButton filterBtn2;
    @BindView(R.id.filter_btn5)
    public RadioButton filterBtn5;
    @BindView(R.id.filter_btn4)
    public RadioButton filterBtn4;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_title)
    public FrameLayout llTitle;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.video_player)
    public NormalGSYVideoPlayer videoPlayer;
    @BindView(R.id.mTabLayout)
    public RadioGroup mTabLayout;
    @BindView(R.id.rl_menu)
    public FrameLayout rlMenu;
    @BindView(R.id.mStickyNestedScrollLayout)
    public StickyNestedScrollLayout mStickyNestedScrollLayout;
    @BindView(R.id.mTopView)
    public View mTopView;
    /**
     * Inline grid of sub-type cells that fillPopupTypes fills; it is hidden by a list tap, the
     * back key, onPause, the all filter, an empty group, or picking a cell.
     */
    @BindView(R.id.pop22_rv)
    public CustomWarpLinearLayout pop22Rv;


    /**
     * Last sticky state handled, so the sticky listener only restyles the title bar when the state
     * actually changes.
     */
    public Boolean sticky = false;
    /**
     * Holds the page index and page size sent with every list request; the index is reset to 1
     * whenever the filter changes.
     */
    public LoadMoreHelp loadMoreHelp;
    /**
     * Stays -1 when the intent has no "id" extra; showVideoList only autoplays the first list
     * video in that case.
     */
    public int classId;
    /**
     * Most recent list response; getTypeList reads its type groups, so the filter buttons depend
     * on at least one response having arrived.
     */
    public VideoListData listData;
    /**
     * Set by showFrequencyVideo; until then the banner and buy clicks open nothing because of
     * their null checks.
     */
    public FrequencyVideoBean adBean;

    /**
     * Read by showFilterPopup and cleared after a cell is picked.
     */
    public boolean popupVisible = false;
    /**
     * Once any filter button is pressed, showVideoList stops syncing the radio buttons from
     * typeFilter, so the user's choice is not overwritten by a later response.
     */
    public boolean filterClicked = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_self_class;
    }

    @Override
    public void loadIntentData() {
        classId = getIntent().getIntExtra("id", -1);
        // Only a real id triggers the header video and ad request; without one the header is fed
        // from the first list item instead.
        if (classId != -1) {
            presenter.loadFrequencyVideo(classId);
        }
    }

    /**
     * Null or empty means no filter; it is passed as-is to loadVideoList, starts from the "type"
     * extra, is cleared by filterBtn1, and is replaced by a cell picked in the grid.
     */
    public String typeFilter = null;


    @Override
    public void initViews() {
        StatusBarUtil.setImmersionMode(getActivity());
        typeFilter = getIntent().getStringExtra("type");
        ivCancel.setOnClickListener(v -> finish());
        ivShare.setVisibility(View.INVISIBLE);
        // The share icon is hidden but still keeps a tracking listener.
        ivShare.setOnClickListener(v -> trackEvent("Classroom_Home_Signup_Advisory"));
        ivSelfAd.setOnClickListener(v -> {
            // In audit mode the banner tap does nothing at all, not even tracking.
            if (BaseApplication.isAudit) {
                return;
            } else {
                trackEvent("Classroom_Home_Signup_banner");
                if (adBean != null && adBean.getData() != null) {
                    MvpWebViewActivity.start(getActivity(), adBean.getData().getPurchaseUrl(), "", false, false, "", "");
                }
            }
        });
        tvSelfBuy.setOnClickListener(v -> {
            // Same audit guard and purchase-page route as the banner, tracked under a different
            // event name.
            if (BaseApplication.isAudit) {
                return;
            } else {
                trackEvent("Classroom_Home_Signup_pay");
                if (adBean != null && adBean.getData() != null) {
                    MvpWebViewActivity.start(getActivity(), adBean.getData().getPurchaseUrl(), "", false, false, "", "");
                }
            }
        });
        tvSelfAsk.setOnClickListener(v -> shareToWeChat());


        // Scrolls back to the top; the title only shows text and an icon while the layout is
        // sticky.
        tvTitle.setOnClickListener(v -> mStickyNestedScrollLayout.scrollToTop());
        NormalVideoInitHelper normalVideoInitHelper = new NormalVideoInitHelper();
        normalVideoInitHelper.configurePlayer(videoPlayer, getActivity());
        // The listener returns null because its functional type expects a return value.
        mStickyNestedScrollLayout.setOnStickyChangeListener((sticky) -> {
            if (this.sticky == sticky) return null;
            this.sticky = sticky;
            // Uses an opaque color while stuck and a fully transparent one otherwise; the status
            // bar color is switched to match below.
            llTitle.setBackgroundColor(Color.parseColor(sticky ? "#5b7ef0" : "#00000000"));

            if (sticky) {
                StatusBarUtil.setMode(this, false, Color.parseColor("#5b7ef0"));
                tvTitle.setText("回到顶部");
                Drawable drawable = getResources().getDrawable(R.drawable.ic_top_0310);
                // setCompoundDrawables draws with the drawable's current bounds, so they are set
                // to the intrinsic minimum size first; without this the icon would have empty
                // bounds.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTitle.setCompoundDrawables(drawable, null, null, null);
            } else {
                StatusBarUtil.setMode(this, false, getResources().getColor(R.color.transparent));
                tvTitle.setText("");
                // Clears the icon that the sticky branch added.
                tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
            return null;
        });
        // Must exist before initRecycler, which sets its page size and registers the load-more
        // callback.
        loadMoreHelp = new LoadMoreHelp();
        initRecycler();
    }

    public final void loadVideos() {
        // Sends the page index and page size kept by loadMoreHelp together with the current
        // typeFilter, which may be null.
        presenter.loadVideoList(loadMoreHelp.getPageIndex(), loadMoreHelp.getPageSize(), typeFilter);
    }

    public final void initRecycler() {
        // Every request asks for 20 items.
        loadMoreHelp.setPageSize(20);
        filterBtn5.setVisibility(View.VISIBLE);
        mRecycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelfVideoListAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // While the grid is open, the first tap anywhere on a row only closes the grid and
            // plays nothing.
            if (pop22Rv.getVisibility() == View.VISIBLE) {
                pop22Rv.setVisibility(View.GONE);
                return;
            }
            VideoListData.DataBean.VideosBean bean = (VideoListData.DataBean.VideosBean) adapter.getItem(position);
            switch (view.getId()) {
                // Any child view other than the practice button lands here: a row with a video URL
                // plays in the header player, and a row without one opens the share prompt.
                default: {
                    if (!TextUtils.isEmpty(bean.getVidioUrl())) {
                        videoPlayer.setUp(bean.getVidioUrl(), true, "");
                        ImageView img = new ImageView(getActivity());
                        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // When the row has no image URL, the thumbnail falls back to the video URL
                        // with a fixed suffix appended.
                        ImageLoader.create(getActivity()).loadImage(img, TextUtils.isEmpty(bean.getImageUrl()) ? bean.getVidioUrl() + "?vframe/jpg/offset/1" : bean.getImageUrl());
                        videoPlayer.setThumbImageView(img);
                        videoPlayer.startPlayLogic();
                        // The ad overlay is only shown when the row carries an ad picture.
                        if (!TextUtils.isEmpty(bean.getVideoAdPic()))
                            videoPlayer.showAdvert(bean.getPopup(),bean.getVideoAdPic(),bean.getPurchaseUrl());
                    } else {
                        shareToWeChat();
                    }
                    break;
                }
                case R.id.tv_go_practice: {
                    Bundle bundle = new Bundle();
                    // The question id is turned into a String by concatenation, and the type code
                    // also picks the target screen in openPractice.
                    bundle.putString("id", bean.getQuestionsId() + "");
                    bundle.putString("questionsTypeCode", bean.getCode());
                    openPractice(bean.getCode(), bundle);
                    break;
                }
            }
        });
        mRecycle.setAdapter(adapter);
        pop22Rv.setGrivate(1);
        pop22Rv.setIsFull(true);
        // Starts on the all filter; showVideoList may later switch to another button when the
        // "type" extra matches a group.
        filterBtn1.setChecked(true);


        // Callback LoadMoreHelp runs when it wants more rows; it reuses loadVideos, so the current
        // typeFilter carries over to later pages.
        loadMoreHelp.init(mRecycle, adapter, () -> {
            loadVideos();
            return null;
        });
        // Requests the first page as soon as the list is set up.
        loadVideos();
    }


    public void shareToWeChat() {
        // Opens the share prompt built from the configured course value and fixed texts; used by
        // the ask button and by rows that have no video URL.
        WxShareUtil.share(getActivity(), Constants.AppConfig.courseSeduceWx + "", "加入魔鬼训练营\n全套视频+名师带练", "", "全套解锁");
    }


    /**
     * Walks listData's type groups and returns the code list of the last group whose parent code
     * equals typeName; with no data or no match it returns a new empty list. Example: groups
     * {A:[x,y]}, {B:[z]} and typeName B give [z].
     */
    public final List<String> getTypeList(String typeName) {
        List<String> list = new ArrayList<>();
        if (listData != null && listData.getData().getTypes() != null && listData.getData().getTypes().size() > 0)
            for (int i = 0; i < listData.getData().getTypes().size(); i++) {
                if (listData.getData().getTypes().get(i).getParentCode().equals(typeName)) {
                    // The list from the response is returned itself, not a copy, and a later match
                    // replaces an earlier one.
                    list = listData.getData().getTypes().get(i).getCode();
                }
            }

        return list;
    }

    @Override
    public void onBackPressed() {
        // The back key first leaves a full-screen player, then closes the grid, and only after
        // that closes the screen.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        if (pop22Rv.getVisibility() == View.VISIBLE) {
            pop22Rv.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();

    }

    @OnClick({R.id.filter_btn1, R.id.filter_btn3, R.id.filter_btn2, R.id.filter_btn5, R.id.filter_btn4})
    public void onClick(View v) {
        // Set before the switch so that every following showVideoList skips the sync from
        // typeFilter.
        filterClicked = true;
        switch (v.getId()) {
            default: {
                break;
            }
            case R.id.filter_btn1: {
                // The all filter clears typeFilter, restarts at page 1, reloads, and closes the
                // grid.
                typeFilter = null;
                loadMoreHelp.setPageIndex(1);
                loadVideos();
                pop22Rv.setVisibility(View.GONE);

                break;
            }
            case R.id.filter_btn5: {
                // Each group button opens the grid with that group's codes and a key such as
                // "read" that tells fillPopupTypes which button to relabel; an empty group closes
                // the grid and shows a toast instead.
                if (getTypeList("阅读").size() > 0)
                    showFilterPopup(getTypeList("阅读"), "read");
                else {
                    pop22Rv.setVisibility(View.GONE);
                    showToast("暂无对应题型");
                }
                break;
            }

            case R.id.filter_btn4: {
                if (getTypeList("写作").size() > 0)
                    showFilterPopup(getTypeList("写作"), "writing");
                else {
                    pop22Rv.setVisibility(View.GONE);
                    showToast("暂无对应题型");
                }
                break;
            }

            case R.id.filter_btn3: {
                if (getTypeList("听力").size() > 0)
                    showFilterPopup(getTypeList("听力"), "hearing");
                else {
                    pop22Rv.setVisibility(View.GONE);
                    showToast("暂无对应题型");
                }
                break;
            }

            case R.id.filter_btn2: {
                if (getTypeList("口语").size() > 0)
                    showFilterPopup(getTypeList("口语"), "speak");
                else {
                    pop22Rv.setVisibility(View.GONE);
                    showToast("暂无对应题型");
                }
                break;
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the @BindView fields are only usable once this
        // line has run.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player held by GSYVideoManager, not only this screen's header player.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen closes the grid and pauses playback; onResume resumes it.
        pop22Rv.setVisibility(View.GONE);

        GSYVideoManager.onPause();
    }

    /**
     * Maps a question type code to a practice route, adds "videoIntentTag" equal to that code to
     * the bundle, and navigates there; an unknown code falls into default and opens nothing.
     */
    public final void openPractice(String typeCode, Bundle bundle) {
        switch (typeCode) {
            default: {
                break;
            }
            case "listeningMultipleChoose": {
                bundle.putString("videoIntentTag", "listeningMultipleChoose");
                ARouter.getInstance().build("/practice/MCMActivity").with(bundle).navigation();
                break;
            }
            case "highlightCorrectSummary": {
                bundle.putString("videoIntentTag", "highlightCorrectSummary");
                ARouter.getInstance().build("/practice/HCSActivity").with(bundle).navigation();
                break;
            }
            case "lFillInTheBlanks": {
                bundle.putString("videoIntentTag", "lFillInTheBlanks");
                ARouter.getInstance().build("/practice/FIBActivity").with(bundle).navigation();
                break;
            }
            case "listeningSingleChose": {
                bundle.putString("videoIntentTag", "listeningSingleChose");
                ARouter.getInstance().build("/practice/MCSActivity").with(bundle).navigation();
                break;
            }
            case "selectMissingWords": {
                bundle.putString("videoIntentTag", "selectMissingWords");
                ARouter.getInstance().build("/practice/SMWActivity").with(bundle).navigation();
                break;
            }
            case "readingSingleChose": {
                bundle.putString("videoIntentTag", "readingSingleChose");
                ARouter.getInstance().build("/practice/CSAActivity").with(bundle).navigation();
                break;
            }
            case "readingMultipleChose": {
                bundle.putString("videoIntentTag", "readingMultipleChose");
                ARouter.getInstance().build("/practice/CMAActivity").with(bundle).navigation();
                break;
            }
            case "reOrderParagraphs": {
                bundle.putString("videoIntentTag", "reOrderParagraphs");
                ARouter.getInstance().build("/practice/ROPActivity").with(bundle).navigation();
                break;
            }
            case "rFillInTheBlanks": {
                bundle.putString("videoIntentTag", "rFillInTheBlanks");
                ARouter.getInstance().build("/practice/RFIBActivity").with(bundle).navigation();
                break;
            }
            case "rwFillInTheBlanks": {
                bundle.putString("videoIntentTag", "rwFillInTheBlanks");
                ARouter.getInstance().build("/practice/RWFIBActivity").with(bundle).navigation();
                break;
            }
            case "summarizeSpokenText": {
                bundle.putString("videoIntentTag", "summarizeSpokenText");
                ARouter.getInstance().build("/practice/SSTActivity").with(bundle).navigation();
                break;
            }
            case "summarizeWrittenText": {
                bundle.putString("videoIntentTag", "summarizeWrittenText");
                ARouter.getInstance().build("/practice/SWTActivity").with(bundle).navigation();
                break;
            }
            case "writeEssay": {
                bundle.putString("videoIntentTag", "writeEssay");
                ARouter.getInstance().build("/practice/WEActivity").with(bundle).navigation();
                break;
            }
            case "describeImage": {
                bundle.putString("videoIntentTag", "describeImage");
                ARouter.getInstance().build("/practice/DIIActivity").with(bundle).navigation();
                break;
            }
            case "retellLecture": {
                bundle.putString("videoIntentTag", "retellLecture");
                ARouter.getInstance().build("/practice/RLLActivity").with(bundle).navigation();
                break;
            }
            case "answerShortQuestion": {
                bundle.putString("videoIntentTag", "answerShortQuestion");
                ARouter.getInstance().build("/practice/ASQQActivity").with(bundle).navigation();
                break;
            }
            case "highlightIncorrectWords": {
                bundle.putString("videoIntentTag", "highlightIncorrectWords");
                ARouter.getInstance().build("/practice/HIWActivity").with(bundle).navigation();
                break;
            }
            case "writeFromDictation": {
                bundle.putString("videoIntentTag", "writeFromDictation");
                ARouter.getInstance().build("/practice/WFDActivity").with(bundle).navigation();
                break;
            }
            case "repeatSentence": {
                bundle.putString("videoIntentTag", "repeatSentence");
                ARouter.getInstance().build("/practice/RSSActivity").with(bundle).navigation();
                break;
            }
            case "readAloud": {
                bundle.putString("videoIntentTag", "readAloud");
                ARouter.getInstance().build("/practice/RAAAActivity").with(bundle).navigation();
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the playback that onPause paused.
        GSYVideoManager.onResume(false);
    }

    @Override
    public void showError(String msg) {
        // Presenter errors only show a toast; the list and loadMoreHelp are left as they were.
        showToast(msg);
    }

    @Override
    public SelfClassPresenter createPresenter() {
        // Called by the base class to supply the presenter that later calls back into this view.
        return new SelfClassPresenter(this);
    }

    @Override
    public void showVideoList(VideoListData data) {
        // Autoplays only on the first page, with no filter and no class id, so paging or filtering
        // never restarts the header video.
        if (TextUtils.isEmpty(typeFilter) && classId == -1 && loadMoreHelp.getPageIndex() == 1) {
            // Each link in the response chain is checked before the first video's URL is read.
            if (data != null && data.getData() != null && data.getData().getVideos() != null && data.getData().getVideos().size() > 0 && data.getData().getVideos().get(0).getVidioUrl() != null) {
                videoPlayer.setUp(data.getData().getVideos().get(0).getVidioUrl(), true, "");
                ImageView img = new ImageView(getActivity());
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Same thumbnail fallback as a row tap: the image URL, or else the video URL with
                // the fixed suffix.
                ImageLoader.create(getActivity()).loadImage(img, TextUtils.isEmpty(data.getData().getVideos().get(0).getImageUrl()) ?
                        data.getData().getVideos().get(0).getVidioUrl() + "?vframe/jpg/offset/1" : data.getData().getVideos().get(0).getImageUrl());
                videoPlayer.setThumbImageView(img);
                videoPlayer.startPlayLogic();
            }
        }

        // Stored before getTypeList is called below, so the button visibility reflects this
        // response.
        listData = data;
        // Passes the count of received items together with two callbacks, the first replacing the
        // rows and the second appending them; LoadMoreHelp decides which one runs.
        loadMoreHelp.onRequestComplete(data.getData().getVideos().size(), () -> {
            adapter.setNewData(data.getData().getVideos());
            return null;
        }, () -> {
            adapter.addData(data.getData().getVideos());
            return null;
        });
        // The writing button only shows when the response has at least one code under that group.
        if (getTypeList("写作").size() > 0)
            filterBtn4.setVisibility(View.VISIBLE);
        else
            filterBtn4.setVisibility(View.GONE);
        if (filterClicked) {
            return;
        }
        // For a typeFilter from the intent, finds the first group whose codes contain it, checks
        // that group's button and labels it with the filter. Example: typeFilter "x" under a group
        // that maps to filterBtn3 leaves filterBtn3 checked with the text "x".
        if (!TextUtils.isEmpty(typeFilter)) {
            for (int i = 0; i < data.getData().getTypes().size(); i++) {
                if (data.getData().getTypes().get(i).getCode().contains(typeFilter)) {
                    if ("口语".equals(data.getData().getTypes().get(i).getParentCode())) {
                        filterBtn2.setChecked(true);
                        filterBtn2.setText(typeFilter);
                    } else if ("阅读".equals(data.getData().getTypes().get(i).getParentCode())) {
                        filterBtn5.setChecked(true);
                        filterBtn5.setText(typeFilter);
                    } else if ("听力".equals(data.getData().getTypes().get(i).getParentCode())) {
                        filterBtn3.setChecked(true);
                        filterBtn3.setText(typeFilter);
                    } else if ("写作".equals(data.getData().getTypes().get(i).getParentCode())) {
                        filterBtn4.setChecked(true);
                        filterBtn4.setText(typeFilter);
                    }
                    // Stops at the first matching group even when its parent code matches none of
                    // the four buttons.
                    break;
                }
            }
        } else {
            // With no filter, the all button is checked again.
            filterBtn1.setChecked(true);
        }
    }

    @Override
    public void showFrequencyVideo(FrequencyVideoBean data) {
        // Kept so the banner and buy taps can open the purchase URL later.
        adBean = data;
        ImageLoader.create(getActivity()).loadImage(ivSelfAd, data.getData().getAdvertUrl());

        // The ad overlay is set whether or not a high-frequency video follows.
        videoPlayer.showAdvert(data.getData().getPopup(), data.getData().getVideoAdPic(), data.getData().getPurchaseUrl());

        // The header player is only replaced when the high-frequency video has a URL.
        if (data.getData().getHighfrequencyVideo().getVidioUrl()!=null){
            videoPlayer.setUp(data.getData().getHighfrequencyVideo().getVidioUrl(), true, "");
            ImageView img = new ImageView(getActivity());
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Here the thumbnail always comes from the video URL with the fixed suffix, never from
            // an image URL.
            ImageLoader.create(getActivity()).loadImage(img, data.getData().getHighfrequencyVideo().getVidioUrl() + "?vframe/jpg/offset/1");
            videoPlayer.setThumbImageView(img);
            videoPlayer.startPlayLogic();
        }

        // Sizes the top spacer to the dp2px result for 30 plus the height ViewUtils reports for
        // rlTitle; for example, 90 and 150 give a height of 240.
        mTopView.getLayoutParams().height = DensityUtils.dp2px(getActivity(), 30.0F) + ViewUtils.getViewHeight(rlTitle);
    }


    /**
     * Clears the container and inflates one cell per type code. Picking a cell puts that code on
     * the group's button, resets the other group buttons to their string resources, stores the
     * code in typeFilter, and reloads from page 1 with the grid closed.
     */
    public void fillPopupTypes(Context mContext, List<String> types,
                               CustomWarpLinearLayout rlVideoStage, String type) {
        rlVideoStage.removeAllViews();
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        if (types == null || types.size() == 0) {
        } else {
            for (int i = 0; i < types.size(); i++) {
                View view = mInflater.inflate(R.layout.item_self_type_rv, rlVideoStage, false);
                TextView stageTextView = view.findViewById(R.id.item_tv);
                TextView stageNumTextView = view.findViewById(R.id.item_num);
                RelativeLayout rlItem = view.findViewById(R.id.pop22_all);
                stageTextView.setText(types.get(i));
                // A copy of the index, because the anonymous listener can only capture an
                // effectively final local.
                int finalI = i;
                rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The type key from showFilterPopup chooses which button shows the chosen
                        // code.
                        if ("speak".equals(type)) {
                            filterBtn2.setText(types.get(finalI));
                            filterBtn3.setText(R.string.hearing);
                            filterBtn4.setText(R.string.written);
                            filterBtn5.setText(R.string.read);

                        } else if ("hearing".equals(type)) {
                            filterBtn3.setText(types.get(finalI));
                            filterBtn2.setText(R.string.oral);
                            filterBtn4.setText(R.string.written);
                            filterBtn5.setText(R.string.read);
                        } else if ("writing".equals(type)) {
                            filterBtn4.setText(types.get(finalI));
                            filterBtn2.setText(R.string.oral);
                            filterBtn3.setText(R.string.hearing);
                            filterBtn5.setText(R.string.read);
                        } else if ("read".equals(type)) {
                            filterBtn5.setText(types.get(finalI));
                            filterBtn2.setText(R.string.oral);
                            filterBtn3.setText(R.string.hearing);
                            filterBtn4.setText(R.string.written);
                        }
                        // The page is reset before the request so the new filter's results start
                        // from page 1.
                        loadMoreHelp.setPageIndex(1);
                        typeFilter = types.get(finalI);
                        loadVideos();
                        pop22Rv.setVisibility(View.GONE);
                        popupVisible = false;
                    }
                });
                rlVideoStage.addView(view);
            }
        }
        // pad the last row with invisible placeholders so it holds four cells
        if (types != null && types.size() % 4 != 0) {
            // Example: 6 codes leave 6 % 4 = 2 cells in the last row, so 4 - 2 = 2 placeholders
            // are added, for 8 cells in all.
            for (int i = 0; i < 4 - (types.size() % 4); i++) {
                View view = mInflater.inflate(R.layout.item_self_type_rv, rlVideoStage, false);
                TextView stageTextView = view.findViewById(R.id.item_tv);
                TextView stageNumTextView = view.findViewById(R.id.item_num);
                RelativeLayout rlItem = view.findViewById(R.id.pop22_all);
                // INVISIBLE rather than GONE, so the placeholders keep their space in the grid.
                stageTextView.setVisibility(View.INVISIBLE);
                stageNumTextView.setVisibility(View.INVISIBLE);
                // Setting a listener that does nothing makes the placeholder clickable, so taps on
                // it stop at the cell.
                rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                rlVideoStage.addView(view);
            }
        }
    }


    /**
     * Both branches rebuild the grid, so switching from one group to another replaces its cells;
     * only the else branch also makes the container visible.
     */
    public final void showFilterPopup(List<String> typeList, String type) {
        if (popupVisible) {
            fillPopupTypes(getActivity(), typeList, pop22Rv, type);
        } else {
            pop22Rv.setVisibility(View.VISIBLE);
            fillPopupTypes(getActivity(), typeList, pop22Rv, type);
        }

    }
}

/*
 * Drives the home screen: it shows the current lexicon card with study progress, a banner carousel
 * that reloads on pull-to-refresh, an inline word search, and buttons that open the study, review,
 * collection, error list, calendar, radio and number screens. initView wires the views and asks
 * the presenter for the banner. The presenter's replies come back through showBanner,
 * showBannerError and showWordDetail. The lexicon card reads the shared
 * Constants.User.currentLexicon in onResume and is also redrawn by EventBus events, which are
 * registered in onCreate and unregistered in onDestroy. Search mode shows the cancel button and
 * the result list and hides the calendar and radio icons, and clearSearch or the cancel button
 * undoes this.
 */
package com.ellero.client.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ellero.client.R;
import com.ellero.client.base.fragment.BaseFragment;
import com.ellero.client.database.SearchWordDao;
import com.ellero.client.event.EditUserLexiconEvent;
import com.ellero.client.event.ExitLoginEvent;
import com.ellero.client.event.HomePlayAnimEvent;
import com.ellero.client.manager.ImageLoader;
import com.ellero.client.module.main.HomeBannerBean;
import com.ellero.client.module.word.DetailWordBean;
import com.ellero.client.service.MusicControl;
import com.ellero.client.ui.collect.WordCollectActivity;
import com.ellero.client.ui.error.ErrorWordListActivity;
import com.ellero.client.ui.login.lexiconchoose.ChooseLexiconActivity;
import com.ellero.client.ui.main.MainActivity;
import com.ellero.client.ui.my.studycal.StudyCalActivity;
import com.ellero.client.ui.numreaction.NumIndexActivity;
import com.ellero.client.ui.practice.PracticeWordActivity;
import com.ellero.client.ui.review.ReviewGroupActivity;
import com.ellero.client.ui.study.StudyWordDetailActivity;
import com.ellero.client.ui.study.wordlist.WordListActivity;
import com.ellero.client.ui.web.WebViewActivity;
import com.ellero.client.ui.wordradio.radioindex.RedioIndexActivity;
import com.ellero.client.ui.wordradio.radiolist.RadioListActivity;
import com.ellero.client.utils.GlideImageLoader;
import com.ellero.client.utils.GsonUtil;
import com.ellero.client.utils.PermissionHelper;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.ellero.client.widgets.GuideView;
import com.ellero.client.widgets.MyCustomHeader;
import com.ellero.client.widgets.banner.CustomBanner;
import com.ellero.client.widgets.banner.listener.OnBannerListener;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;
import com.dreamliner.rvhelper.interfaces.ItemClickListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;
import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

/**
 * Acts as the click listener of the search result adapter, which is built with this in initView,
 * so a tapped result arrives in onItemClick.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeConstract.View, ItemClickListener {

    @BindView(R.id.bv_home)
    public CustomBanner bvHome;
    @BindView(R.id.tv_sql_name)
    public TextView tvSqlName;
    @BindView(R.id.tv_sql_word_num)
    public TextView tvSqlWordNum;
    @BindView(R.id.tv_master_num)
    public TextView tvMasterNum;
    @BindView(R.id.tv_learn_num)
    public TextView tvLearnNum;
    @BindView(R.id.sb_learn)
    public ProgressBar sbLearn;
    @BindView(R.id.iv_sql)
    public RoundedImageView ivSql;
    @BindView(R.id.tv_start)
    public TextView tvStart;
    @BindView(R.id.iv_change_sql)
    public ImageView ivChangeSql;
    @BindView(R.id.rl_review)
    public ShadowRelativeLayout rlReview;
    @BindView(R.id.rl_collect)
    public ShadowRelativeLayout rlCollect;
    @BindView(R.id.rl_error)
    public ShadowRelativeLayout rlError;
    @BindView(R.id.rl_lexicon)
    public ShadowRelativeLayout rlLexicon;
    @BindView(R.id.rl_skill)
    public LinearLayout rlSkill;
    @BindView(R.id.home_happy)
    public ImageView homeHappy;
    @BindView(R.id.ptrframe)
    public PtrClassicFrameLayout ptrframe;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.iv_calendar)
    public ImageView ivCalendar;
    @BindView(R.id.tv_search_cancel)
    public TextView tvSearchCancel;
    @BindView(R.id.rl_search)
    public RelativeLayout rlSearch;
    @BindView(R.id.rv_search)
    public RecyclerView rvSearch;
    @BindView(R.id.iv_search_clear)
    public ImageView ivSearchClear;
    @BindView(R.id.iv_music_play)
    public ImageView ivMusicPlay;
    @BindView(R.id.nest_scroll)
    public NestedScrollView nestScroll;
    @BindView(R.id.rl_music)
    public ShadowRelativeLayout rlMusic;
    @BindView(R.id.rl_num)
    public ShadowRelativeLayout rlNum;
    @BindView(R.id.iv_play_gif)
    public ImageView ivPlayGif;

    /**
     * Created in initView; searchWord and onItemClick dereference it, so they must not run before
     * initView.
     */
    public SearchWordAdapter searchAdapter;

    /**
     * Stays null until the storage permission callback in initSearchDao builds it; searchWord and
     * the radio button both test for null first.
     */
    public SearchWordDao searchWordDao;

    /**
     * Built once in showNewUserGuide; its own click callback reuses the same instance to hide,
     * retarget and show it again.
     */
    public GuideView guideView;
    /**
     * Value read from preferences; an empty string means the guide has never been shown on this
     * install.
     */
    public String newGuideVersion;

    // 初始位置
    public int guideStep;

    /**
     * Plain factory with no arguments; the fragment gets its state from shared constants and
     * preferences, not from a Bundle.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * If the DAO does not exist yet, this call only starts initSearchDao and the given word is not
     * searched; later calls search once the DAO is set.
     */
    public void searchWord(String word) {
        if (searchWordDao == null) {
            initSearchDao();
        } else {
            // The analytics event fires on every search that reaches the DAO, including empty
            // ones.
            MobclickAgent.onEvent(getContext(), "indexSearch");
            // A null or empty word empties the result list and hides the clear icon instead of
            // querying.
            if (word == null || "".equals(word)) {
                searchAdapter.clear();
                ivSearchClear.setVisibility(View.GONE);
            } else {
                // Any char above 128 sends the query to the meaning search. For example "apple" is
                // all ASCII, so it uses searchByPrefix, while "苹果" has chars above 128, so it uses
                // searchByMeaning. Char 128 itself still counts as ASCII because the test is
                // strictly greater.
                boolean isChinese = false;
                char[] leng = word.toCharArray();
                for (int i = 0; i < leng.length; i++) {
                    if (leng[i] > 128) {
                        isChinese = true;
                        break;
                    }
                }
                if (isChinese) {
                    searchAdapter.setData(searchWordDao.searchByMeaning(word));
                } else {
                    searchAdapter.setData(searchWordDao.searchByPrefix(word));
                }
            }
        }
    }

    /**
     * Posted when the user's lexicon changes elsewhere; runs on the main thread because
     * updateLexiconInfo touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editUserLexicon(EditUserLexiconEvent event) {
        updateLexiconInfo(event.getLexicon());
    }

    /**
     * On logout the card falls back to the placeholder texts, the same as onResume with no current
     * lexicon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitLogin(ExitLoginEvent event) {
        resetLexiconView();
    }

    /**
     * Returns search to its idle state with the same steps as the cancel button handler. Setting
     * empty text also fires afterTextChanged, which hides the clear icon.
     */
    public void clearSearch() {
        if (etSearch != null) {
            etSearch.setText("");
        }
        tvSearchCancel.setVisibility(View.GONE);
        ivCalendar.setVisibility(View.VISIBLE);
        rvSearch.setVisibility(View.GONE);
        ivSearchClear.setVisibility(View.GONE);
        hideKeyboard(etSearch);
        ivMusicPlay.setVisibility(View.VISIBLE);
    }

    /**
     * Placeholder state with zeroed progress and no word count. It matches the texts that
     * onViewClicked compares, so "开始背词" still leads to study or the chooser.
     */
    public final void resetLexiconView() {
        tvSqlName.setText("请选择词库");
        ivSql.setImageResource(R.drawable.choose_defult);
        tvMasterNum.setText("已掌握");
        tvLearnNum.setText("已学");
        tvSqlWordNum.setText("");
        sbLearn.setProgress(0);
        sbLearn.setSecondaryProgress(0);
        tvStart.setText("开始背词");
    }

    /**
     * The DAO is built only in the granted callback; on denial a toast appears and searchWordDao
     * stays null, so search and the radio data check are skipped.
     */
    public final void initSearchDao() {
        PermissionHelper.runOnPermissionGranted(getActivity(), () -> searchWordDao = new SearchWordDao(getContext()),
                () -> showToast("内存卡存储权限被拒绝，该功能无法正常使用"), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Shows a two-step overlay at most once: step 0 highlights ivSql, the first tap moves to
     * ivChangeSql, and the second tap hides it. The preference is written as soon as the first
     * step is shown, so the guide does not return even if it is left unfinished.
     */
    public void showNewUserGuide() {
        newGuideVersion = (String) SharedPreferenceUtil.get(getContext(), "home_newguide_version", "");
        if ("".equals(newGuideVersion)) {
            guideStep = 0;// 初始位置
            ImageView guideTextView = new ImageView(getContext());
            guideTextView.setImageResource(R.drawable.shouyeyindao_191223);
            guideTextView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            ImageView targetView = new ImageView(getContext());
            // Measures the hint image with no size limits so its own width and height are known
            // before GuideView places it below the target.
            guideTextView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            guideTextView.getMeasuredHeight();
            // 刚开始引导图的模样
            guideView = GuideView.Builder.newInstance(getContext())
                    .setTargetView(ivSql)
                    .setTextGuideView(guideTextView)
                    .setCustomGuideView(targetView)
                    .setOffset(0, 0)
                    .setMargins(0, 0, 0, 0)
                    .setDirection(GuideView.Direction.BOTTOM)
                    .setShape(GuideView.MyShape.RECTANGULAR)
                    .setRadius(10)
                    .setTranslucentMask(false)
                    .setBgColor(Color.parseColor("#cc000000"))
                    .setOnClickCallback(new GuideView.OnClickCallback() {
                        // Each tap hides the current overlay and then advances guideStep. Step 1
                        // retargets the same GuideView and hint image and shows it again. Step 2
                        // and any later step leave it hidden.
                        @Override
                        public void onClickedGuideView() {
                            guideView.hide();
                            guideStep++;
                            switch (guideStep) {
                                case 1:
                                    guideView.setTargetView(ivChangeSql);
                                    guideTextView.setImageResource(R.drawable.shoyeyindao2_191220);
                                    guideView.setTextGuideView(guideTextView);
                                    guideView.setShape(GuideView.MyShape.RECTANGULAR);
                                    guideView.setRadius(10);
                                    // The hint image changed, so it is measured again before the
                                    // overlay is shown with the new picture.
                                    int boxWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                                    int boxHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                                    guideTextView.measure(boxWidth, boxHeight);
                                    guideView.setOffsetY(0);
                                    guideView.setDirection(GuideView.Direction.BOTTOM);
                                    guideView.show();
                                    break;
                                case 2:
                                    guideView.hide();
                                default:
                                    break;

                            }
                        }
                    })
                    .build();
            guideView.show();
            // Any non-empty value stops later calls from showing the guide.
            SharedPreferenceUtil.put(getContext(), "home_newguide_version", "1");
        }
    }

    /**
     * Pull-to-refresh only reloads the banner; showBanner or showBannerError must end the refresh or
     * the header stays open.
     */
    public final void initRefreshFrame() {
        MyCustomHeader header = new MyCustomHeader(getContext());
        // A resistance of 4 makes the header move a quarter as far as the finger, so a deliberate
        // pull is needed.
        ptrframe.setResistance(4);
        // A refresh is triggered only after the header has been pulled to 1.2 times its own
        // height.
        ptrframe.setRatioOfHeaderHeightToRefresh(1.2f);
        // Horizontal drags do not start a pull, so swiping the banner is not taken over by the
        // refresh frame.
        ptrframe.disableWhenHorizontalMove(true);
        ptrframe.setHeaderView(header);
        ptrframe.addPtrUIHandler(header);
        ptrframe.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.loadBanner();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks nestScroll rather than the given content view, so a pull refreshes only
                // when the scroll view is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, nestScroll, header);
            }
        });
        // The "last updated" time shown by the header is tracked per fragment instance.
        ptrframe.setLastUpdateTimeRelateObject(this);
        ptrframe.setDurationToClose(200);
        ptrframe.setDurationToCloseHeader(1000);
        // With pull-to-refresh off, the refresh starts on release past the threshold rather than
        // as soon as the threshold is reached.
        ptrframe.setPullToRefresh(false);
        // The header stays visible while the banner loads until refreshComplete is called.
        ptrframe.setKeepHeaderWhenRefresh(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment life, not the view life, so subscriber methods can run
        // whenever the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Order matters: focus goes to tvStart before anything else, and the search adapter and text
     * watcher are set up before the first banner request, whose reply also ends any refresh.
     */
    @Override
    public void initView(View view) {
        MainActivity activity = (MainActivity) getActivity();

        // Giving tvStart focus keeps the search field from taking initial focus and opening the
        // keyboard when the screen appears.
        tvStart.setFocusable(true);
        tvStart.setFocusableInTouchMode(true);
        tvStart.requestFocus();

        showNewUserGuide();

        initRefreshFrame();

        initSearchDao();

        // A non-empty stored token is the logged-in check; only then is the current lexicon drawn
        // here.
        if (!"".equals(SharedPreferenceUtil.get(getContext(), "token", ""))) {
            if (Constants.User.currentLexicon != null) {
                updateLexiconInfo(Constants.User.currentLexicon);
            }
        }
        // The floating festival image gets a click handler and an image only when adId equals 1.
        if (com.ellero.client.common.Constants.FestivalAD.adId == 1) {

            // After analytics and the login check, an adImageUrl containing "open/information"
            // opens the "/Welfare/Receive" route and stops. Any other non-empty adImageUrl gets
            // the user id appended and opens in the WebView. An empty one opens the WebView with
            // an empty url.
            homeHappy.setOnClickListener(v -> {
                MobclickAgent.onEvent(getContext(), "fudong");
                if (BaseApplication.checkLogin(getContext())) {
                    String url = "";
                    if (!TextUtils.isEmpty(com.ellero.client.common.Constants.FestivalAD.adImageUrl)) {
                        if (com.ellero.client.common.Constants.FestivalAD.adImageUrl.contains("open/information")) {
                            ARouter.getInstance().build("/Welfare/Receive").navigation();
                            return;
                        } else {
                            url = com.ellero.client.common.Constants.FestivalAD.adImageUrl + Constants.User.uid;
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("webUrl", url);
                    bundle.putString("webTitle", "最新活动");
                    bundle.putString("content", com.ellero.client.common.Constants.FestivalAD.adText);
                    if (!TextUtils.isEmpty(com.ellero.client.common.Constants.FestivalAD.adLink)) {
                        bundle.putString("miniprogramId", com.ellero.client.common.Constants.FestivalAD.adLink);
                    }
                    navigateTo(WebViewActivity.class, bundle);
                }
            });
            // Loads a looping GIF from adTitle, or from the built-in address when adTitle is
            // empty.
            ImageLoader.create(getContext()).loadWithGifLoop(homeHappy, TextUtils.isEmpty(com.ellero.client.common.Constants.FestivalAD.adTitle) ? "https://res.assets.example/image/activity/20200929/2934ade0fe9447bb92dba00e48e8ac67.gif" : com.ellero.client.common.Constants.FestivalAD.adTitle);
        }
        rvSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        searchAdapter = new SearchWordAdapter(this);
        rvSearch.setAdapter(searchAdapter);
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, even spaces alone, enters search mode once (guarded by the
                // cancel button still being gone) and shows the clear icon. Only trimmed text is
                // searched: "  ab " searches "ab", while "   " enters search mode without
                // querying. Empty text only hides the clear icon.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (tvSearchCancel != null && tvSearchCancel.getVisibility() == View.GONE) {
                        tvSearchCancel.setVisibility(View.VISIBLE);
                        ivCalendar.setVisibility(View.GONE);
                        rvSearch.setVisibility(View.VISIBLE);
                        ivMusicPlay.setVisibility(View.GONE);
                    }
                    ivSearchClear.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(s.toString().trim())) {// 查询操作
                        searchWord(s.toString().trim());
                    }
                } else {
                    ivSearchClear.setVisibility(View.GONE);
                }
            }
        });
        // Clearing empties the field but keeps search mode, so the cancel button and the result
        // list stay visible.
        ivSearchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setText("");
                v.setVisibility(View.GONE);
            }
        });
        // Leaves search mode with the same steps as clearSearch.
        tvSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSearchCancel.setVisibility(View.GONE);
                ivCalendar.setVisibility(View.VISIBLE);
                rvSearch.setVisibility(View.GONE);
                etSearch.setText("");
                ivSearchClear.setVisibility(View.GONE);
                hideKeyboard(etSearch);
                ivMusicPlay.setVisibility(View.VISIBLE);
            }
        });
        // First banner load; showBanner and showBannerError call refreshComplete even when no pull
        // is in progress.
        presenter.loadBanner();
    }

    /**
     * Uses the given view's window token to close the soft keyboard; a null service is skipped.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
    }

    /**
     * Ends the refresh on failure too, so the header does not stay open after an error.
     */
    @Override
    public void showBannerError(String errorMsg) {
        showToast(errorMsg);
        ptrframe.refreshComplete();
    }

    /**
     * Button text priority: saved practice data for this lexicon gives "继续练习", otherwise
     * todayStudyState 1 gives "再背一组", else "开始背词". The progress block below can override it with "已背完".
     */
    public final void updateLexiconInfo(LexiconInfoBean.DataBean.LexiconListBean bean) {
        if (!TextUtils.isEmpty((String) SharedPreferenceUtil.get(getContext(), "LastPracticeData" + getLexiconId(), ""))) {
            tvStart.setText("继续练习");
        } else {
            if (Constants.User.todayStudyState == 1) {
                tvStart.setText("再背一组");
            } else {
                tvStart.setText("开始背词");
            }
        }
        // With a null bean only the button text is set; the image, name and counts keep their
        // previous values.
        if (bean != null) {
            Glide.with(getContext()).load(bean.getImgUrl()).into(ivSql);
            tvSqlName.setText(bean.getName());
            tvSqlWordNum.setText("词库数量：" + bean.getWordCount() + "个");
            // A word count of zero or missing user info goes to the else branch, which zeroes the
            // progress, so the division below never has a zero divisor.
            if (bean.getUserLexiconInfo() != null && bean.getWordCount() != 0) {
                tvMasterNum.setText("已掌握  " + bean.getUserLexiconInfo().getMasterCount());
                tvLearnNum.setText("已学  " + bean.getUserLexiconInfo().getLearningCount());
                // Integer percentages truncate. For example, learning 37 and mastered 5 of 300
                // words gives 3700/300 = 12 and 500/300 = 1. The mastered share is the primary bar
                // and the learned share is the secondary bar.
                int learnProgress = bean.getUserLexiconInfo().getLearningCount() * 100 / bean.getWordCount();
                int masterprogress = bean.getUserLexiconInfo().getMasterCount() * 100 / bean.getWordCount();
                sbLearn.setProgress(masterprogress);
                sbLearn.setSecondaryProgress(learnProgress);
                // When every word has been learned, "已背完" overrides whatever text was chosen
                // above.
                if (bean.getWordCount() == bean.getUserLexiconInfo().getLearningCount()) {
                    tvStart.setText("已背完");
                }
            } else {
                sbLearn.setProgress(0);
                sbLearn.setSecondaryProgress(0);
                tvMasterNum.setText("已掌握  " + 0);
                tvLearnNum.setText("已学  " + 0);
                tvStart.setText("已背完");
            }
        }
    }

    @Override
    public void showWordDetail(DetailWordBean bean) {
        // Navigates only when the response has data, and passes the whole response as JSON under
        // "word".
        if (bean.getData() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("word", GsonUtil.toJson(bean));
            navigateTo(SearchWordActivity.class, bundle);
        }
    }

    @Override
    public void showBanner(HomeBannerBean bean) {
        // Builds the carousel first, then closes the pull header.
        setupBanner(bean);
        ptrframe.refreshComplete();
    }

    public final void setupBanner(HomeBannerBean bean) {
        // Style 1 and gravity 6 are passed to CustomBanner as raw codes. The carousel is rebuilt
        // and restarted on every successful load.
        bvHome.setBannerStyle(1); //设置轮播样式
        bvHome.setImageLoader(new GlideImageLoader());
        bvHome.setImages(bean.getData().getCarouselFigureList());
        //设置是否自动轮播
        bvHome.setAutoPlay(true);
        // Auto-play moves to the next image every 6000 ms.
        bvHome.setDelayTime(6000);
        //设置指示器位置
        bvHome.setIndicatorGravity(6);
        bvHome.setOnBannerListener(new OnBannerListener() {
            @Override
            public void onBannerClick(int position) {
                // The position indexes the same list passed to setImages. The analytics event is
                // tagged with that item's dynamicData before the item is opened.
                MobclickAgent.onEvent(getContext(), "Banner", "" + bean.getData().getCarouselFigureList().get(position).getDynamicData());
                openBannerItem(bean.getData().getCarouselFigureList().get(position));
            }
        });
        //开始调用的方法，启动轮播图。
        bvHome.start();
    }

    /**
     * Every button first needs a login. Most stop the shared MusicControl player before leaving,
     * and most send the user to the lexicon chooser when no lexicon is selected.
     */
    @OnClick({R.id.iv_change_sql, R.id.tv_start, R.id.rl_review, R.id.rl_collect,
            R.id.rl_error, R.id.rl_lexicon, R.id.iv_calendar, R.id.iv_sql, R.id.iv_music_play, R.id.rl_music, R.id.rl_num})
    public void onViewClicked(View view) {
        if (BaseApplication.checkLogin(getActivity())) {
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.tv_start:   // 开始背词
                    MobclickAgent.onEvent(getContext(), "kaishibeicianniu");
                    MusicControl.getInstance(getContext()).stop();
                    if (Constants.User.currentLexicon != null) {
                        // The target depends on the current button text set by updateLexiconInfo.
                        // "开始背词" or "再背一组" opens study, "已背完" only shows a toast, and any other
                        // text, such as "继续练习", opens practice. Changing those strings requires
                        // changing both places.
                        if ("开始背词".equals(tvStart.getText().toString()) || "再背一组".equals(tvStart.getText().toString())) {
                            navigateTo(StudyWordDetailActivity.class);
                        } else if ("已背完".equals(tvStart.getText().toString())) {
                            showToast("该词库已背完，去复习或者换个词库吧");
                        } else {
                            navigateTo(PracticeWordActivity.class);
                        }
                    } else {
                        navigateTo(ChooseLexiconActivity.class);
                    }
                    break;
                case R.id.iv_change_sql:   // 切换词库
                    MusicControl.getInstance(getContext()).stop();
                    MobclickAgent.onEvent(getContext(), "qiehuanciku");
                    navigateTo(ChooseLexiconActivity.class);
                    break;
                case R.id.rl_review:   // 复习
                    MusicControl.getInstance(getContext()).stop();
                    if (Constants.User.currentLexicon != null) {
                        MobclickAgent.onEvent(getContext(), "fuxirukou");
                        navigateTo(ReviewGroupActivity.class);
                    } else {
                        navigateTo(ChooseLexiconActivity.class);
                    }

                    break;
                case R.id.rl_collect:   // 收藏
                    MusicControl.getInstance(getContext()).stop();
                    if (Constants.User.currentLexicon != null) {
                        navigateTo(WordCollectActivity.class);
                    } else {
                        navigateTo(ChooseLexiconActivity.class);
                    }
                    break;
                case R.id.rl_error:   // 错词本
                    MusicControl.getInstance(getContext()).stop();
                    if (Constants.User.currentLexicon != null) {
                        MobclickAgent.onEvent(getContext(), "cuocibenrukou");
                        navigateTo(ErrorWordListActivity.class);
                    } else {
                        navigateTo(ChooseLexiconActivity.class);
                    }
                    break;
                case R.id.rl_lexicon:   // 词库
                case R.id.iv_sql:   // 词库
                    MusicControl.getInstance(getContext()).stop();
                    if (Constants.User.currentLexicon != null) {
                        navigateTo(WordListActivity.class);
                    } else {
                        navigateTo(ChooseLexiconActivity.class);
                    }
                    break;
                case R.id.iv_calendar:
                    if (Constants.User.currentLexicon != null) {
                        MobclickAgent.onEvent(getContext(), "indexRili");
                        navigateTo(StudyCalActivity.class);
                    } else {
                        navigateTo(ChooseLexiconActivity.class);
                    }
                    break;
                // If the DAO exists and holds radio data, the radio index opens and the method
                // returns. Otherwise a selected lexicon leads to the radio list, and no lexicon
                // leads to the chooser.
                case R.id.iv_music_play:   // 背词电台
                    if (searchWordDao != null && searchWordDao.hasRadioData()) {
                        navigateTo(RedioIndexActivity.class);
                        return;
                    } else if (Constants.User.currentLexicon != null) {
                        navigateTo(RadioListActivity.class);
                    } else {
                        navigateTo(ChooseLexiconActivity.class);
                    }
                    break;
                case R.id.rl_music:   // 背词电台
                    if (Constants.User.currentLexicon != null) {
                        navigateTo(RadioListActivity.class);
                    } else {
                        navigateTo(ChooseLexiconActivity.class);
                    }
                    break;
                // The number screen needs no selected lexicon.
                case R.id.rl_num:
                    navigateTo(NumIndexActivity.class);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The playing GIF loads only when the view changes from hidden to visible, so repeated playing
     * events do not restart it; a stop event hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playRadioAnim(HomePlayAnimEvent event) {
        if (event.getPlaying()) {
            if (ivPlayGif.getVisibility() != View.VISIBLE) {
                ivPlayGif.setVisibility(View.VISIBLE);
                ImageLoader.create(getContext()).loadWithCrossFade(ivPlayGif, "http://media.cdn.example/image/activity/20200512/202b5090a113410daebc503a69af8534.gif");
            }
        } else {
            ivPlayGif.setVisibility(View.GONE);
        }

    }

    @Override
    public void loadData() {

    }

    /**
     * Only dynamicType 1 is handled. An http or https link with adType 0 opens in the in-app
     * WebView, and any other adType opens the system VIEW intent. A link starting with the clock
     * scheme becomes a VIEW intent. Other links do nothing.
     */
    public final void openBannerItem(HomeBannerBean.DataBean.CarouselFigureListBean adInfo) {
        int dynamicType = adInfo.getDynamicType();
        if (dynamicType == 1) {
            String dynamicData = adInfo.getDynamicData();
            if (!TextUtils.isEmpty(dynamicData)) {
                if (dynamicData.startsWith("http:") || dynamicData.startsWith("https:")) {
                    if (adInfo.getAdType() == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("webUrl", dynamicData);
                        bundle.putString("webTitle", adInfo.getTitle());
                        // A numeric id is added only when it is nonzero. When a path is also set,
                        // it wins because it is written later under the same "miniprogramId" key.
                        if (adInfo.getMiniprogramId() != 0) {
                            bundle.putString("miniprogramId", adInfo.getMiniprogramId() + "");
                        }
                        if (!TextUtils.isEmpty(adInfo.getMiniprogramPath())) {
                            bundle.putString("miniprogramId", adInfo.getMiniprogramPath());
                        }
                        // When button text is present, the WeChat code and text go into the
                        // bundle, and the item's htmlId is stored in the static
                        // Constants.SP.counterH.
                        if (adInfo.getBtnText() != null && !TextUtils.isEmpty(adInfo.getBtnText())) {
                            bundle.putString("wechatCode", adInfo.getWx());
                            bundle.putString("content", adInfo.getBtnText());
                            com.ellero.client.common.Constants.SP.counterH = adInfo.getHtmlId();
                        }
                        navigateTo(WebViewActivity.class, bundle);
                    } else {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(dynamicData);
                        intent.setData(content_url);
                        startActivity(intent);
                    }
                } else if (dynamicData.startsWith("alpacaielts://clock")) {
                    // The intent has no explicit target, so the system resolves it from the URI.
                    // The optional "ftypeId" extra carries the parsed gambitId.
                    Intent intent = new Intent();
                    // The id is taken from after "gambitId" plus one separator char up to the next
                    // '&' or the end, for example "…gambitId=12" gives 12. Text that is not a
                    // number throws NumberFormatException.
                    if (dynamicData.indexOf("gambitId") != -1) {
                        int idStart = dynamicData.indexOf("gambitId") + "gambitId".length() + 1;
                        int idEnd = dynamicData.indexOf('&', idStart);
                        int itemId = Integer.parseInt(dynamicData.substring(idStart, idEnd == -1 ? dynamicData.length() : idEnd));
                        intent.putExtra("ftypeId", itemId);
                    }
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(dynamicData);
                    intent.setData(content_url);
                    startActivity(intent);
                }
            }
        }
    }


    /**
     * Looks up the tapped result's topic word and asks the presenter for details; the answer comes
     * back through showWordDetail.
     */
    @Override
    public void onItemClick(View view, int position) {
        presenter.getWordDetail(searchAdapter.getItem(position).getTopic_word());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes hidden, for example when the pager swipes away, while search
        // mode is open, search is cleared. The null check covers calls made before the views are
        // bound.
        if (!isVisibleToUser && tvSearchCancel != null && tvSearchCancel.getVisibility() == View.VISIBLE) {
            clearSearch();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the shared current lexicon on every resume, so a lexicon changed on another screen
        // shows here. A null lexicon shows the placeholder card.
        LexiconInfoBean.DataBean.LexiconListBean exlexicon = Constants.User.currentLexicon;
        if (exlexicon != null) {
            updateLexiconInfo(exlexicon);
        } else {
            resetLexiconView();
        }

    }
}

/*
 * Runs a paged quiz over practice items fetched for the word ids passed in the launch intent.
 * initView starts the request through the presenter; showPracticeList stores the reply and builds
 * the pager; each answer callback from a page view calls nextPractice, which moves forward until
 * the last item, where a confirm popup finishes the activity. Page views are created lazily by the
 * adapter and cached in practiceViews by page index. The collect, pronunciation and release paths
 * also read that array. currentPosition tracks the page on screen and drives the title counter and
 * progress bar, and a guide overlay is shown once, gated by a stored flag.
 */
package com.ellero.client.ui.practice;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.event.ChangeUserPronEvent;
import com.ellero.client.event.SearchWordEvent;
import com.ellero.client.module.netBody.PracticeWordListBody;
import com.ellero.client.module.practice.LexiconUpdateBean;
import com.ellero.client.module.practice.PracticeListBean;
import com.ellero.client.module.word.DetailWordBean;
import com.ellero.client.ui.my.wordsetting.WordSettingActivity;
import com.ellero.client.utils.AnimUtils;
import com.ellero.client.utils.GsonUtil;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.ellero.client.utils.ShowPopWinowUtil;
import com.ellero.client.widgets.GuideView;
import com.ellero.client.widgets.WordViewPager;
import com.ellero.client.widgets.practiceview.PracticeWordView;
import com.ellero.client.widgets.practiceview.WordDetailView;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the contract's View and as the commit callback set on every PracticeWordView page, so
 * answers and collect or delete taps from pages come back here.
 */
public class PracticeSingleWordActivity extends BaseActivity<PracticeWordPresenter> implements PracticeWordConstract.View, PracticeWordView.CommitCallback {

    public ImageView ivLeft;
    public TextView tvHeadback;
    public TextView tvTitle;
    public ImageView ivRight;
    public TextView tvRight;
    public LinearLayout headAll;
    public WordViewPager vpPractice;
    public ImageView ivDel;
    public ProgressBar progressBar;
    public LinearLayout rlAll;
    /**
     * Zero-based index of the page on screen, changed only in onPageSelected; the title shows it
     * as currentPosition + 1 over the item count.
     */
    public int currentPosition = 0;
    /**
     * Used only as a suffix of the stored request key in review mode; this class never changes it
     * or isReviewMode from their defaults.
     */
    public int reviewIndex = -1;
    public boolean isReviewMode = false;
    /**
     * Distinct words of the loaded items, filled in showPracticeList, then cleared and set to null
     * in releaseResources.
     */
    public List<DetailWordBean.DataBean> wordList = new ArrayList<>();
    public PracticeListBean practiceList;
    public PracticeWordListBody practiceRequestBody;
    /**
     * One slot per practice item, filled lazily by the adapter; it starts with length 0 and is
     * replaced by an array sized to the item count when a non-empty list arrives.
     */
    public PracticeWordView[] practiceViews = new PracticeWordView[0];

    /**
     * Keeps the first occurrence of each word in the original order, using DataBean's equals and
     * hashCode through the set; e.g. [A, B, A, C] gives [A, B, C] in a new list, and the input is
     * only read.
     */
    public static List<DetailWordBean.DataBean> removeDuplicateWords(List<DetailWordBean.DataBean> list) {
        Set<DetailWordBean.DataBean> set = new HashSet<>();
        List<DetailWordBean.DataBean> newList = new ArrayList<>();
        for (DetailWordBean.DataBean item : list) {
            if (set.add(item)) {
                newList.add(item);
            }
        }
        return newList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_practice_word;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        // Shows the header's right-hand text button, which opens the word settings screen.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(WordSettingActivity.class);
            }
        });
        // The guide is shown before the word list is requested; the list arrives later through
        // showPracticeList.
        showNewbieGuide();
        initPracticeFromIntent();
    }

    @Override
    public PracticeWordPresenter createPresenter() {
        return new PracticeWordPresenter(this);
    }

    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void showPracticeList(PracticeListBean practices) {
        // Stored even when null, so later null checks on practiceList also cover an empty or
        // missing reply.
        this.practiceList = practices;
        if (practiceList == null || practiceList.getData() == null) {
            return;
        }
        if (progressBar != null) {
            // For an empty list the max becomes 1, so with currentPosition 0 the progress of 1
            // fills the bar.
            progressBar.setMax(practices.getData().size() > 0 ? practices.getData().size() : 1); // 设置 ProgressBar 的最大值
            progressBar.setProgress(currentPosition + 1); // 直接设置当前进度值
        }
        if (tvTitle != null) {
            // e.g. currentPosition 0 with 12 items shows 1/12.
            tvTitle.setText((currentPosition + 1) + "/" + practiceList.getData().size());
        }

        if (practices.getData() != null && practices.getData().size() > 0) {
            // Sized to the item count so the adapter can cache exactly one view per page index.
            practiceViews = new PracticeWordView[practiceList.getData().size()];
            for (int i = 0; i < practices.getData().size(); i++) {
                // Appends to whatever wordList already holds before deduplicating it.
                wordList.add(practices.getData().get(i).getWord());
            }
            wordList = removeDuplicateWords(wordList);
            int r = practiceList.getData().size() / wordList.size();
        }

        // Runs even for an empty list; getCount then reports no pages.
        setupViewPager();
    }

    @Override
    public void onCollectChanged(LexiconUpdateBean result) {
        // 更新 Constants.User.currentLexicon 的收藏总数
        if (Constants.User.currentLexicon != null) {
            if (Constants.User.currentLexicon.getUserLexiconInfo() != null) {
                // Copies the new collect count from the reply into the shared current lexicon.
                Constants.User.currentLexicon.getUserLexiconInfo().setCollectCount(result.getData().getCollectCount());
            }
        }
        if (practiceList != null && practiceList.getData() != null && practiceList.getData().size() > vpPractice.getCurrentItem()) {
            // An isCollection of 1 picks the first message and any other value the second; the
            // flag is read before toggleCollect runs on the next line.
            showToast(practiceList.getData().get(vpPractice.getCurrentItem()).getWord().getIsCollection() == 1 ? "取消收藏成功" : "收藏成功");
        }
        // Flips the collect state shown on the cached view of the current page.
        practiceViews[vpPractice.getCurrentItem()].toggleCollect();
    }

    @Override
    public void showNotice(String notice) {

    }

    /**
     * On the last item (currentPosition == size - 1) shows a one-button popup whose confirm
     * finishes the activity. Otherwise it moves the pager one page forward without animation, and
     * onPageSelected then updates the position, title and progress.
     */
    public final void nextPractice() {
        if (practiceList == null || practiceList.getData() == null) {
            return;
        }

        if (currentPosition == practiceList.getData().size() - 1) {
            ShowPopWinowUtil.showSingleAlrtPopup(getActivity(), tvTitle, "该单词已经练习完成\n点击确认退出", "确定", () -> finish());
        } else {
            vpPractice.setCurrentItem(vpPractice.getCurrentItem() + 1, false);
        }
    }

    /**
     * guideStep counts taps on the guide; guideView is kept so the click callback can hide it;
     * guideVersion holds the stored flag read at start.
     */
    public int guideStep;
    public GuideView guideView;
    public String guideVersion;

    /**
     * 展示新手引导
     */
    public void showNewbieGuide() {
        // The guide runs only when the stored value equals the default returned for an unset key;
        // the key is written afterwards, so later launches skip it.
        guideVersion = (String) SharedPreferenceUtil.get(getActivity(), "practice_newguide_version", "");
        if ("".equals(guideVersion)) {
            // ivDel is made visible so the guide has a target to highlight, and is hidden again
            // after the first tap.
            ivDel.setVisibility(View.VISIBLE);
            guideStep = 0;

            final ImageView img = new ImageView(getActivity());
            img.setImageResource(R.drawable.lainxiyindao_191223);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            final ImageView img1 = new ImageView(getActivity());
            img.setLayoutParams(layoutParams);
            // Measures the guide image with unspecified specs so it has a measured size before the
            // guide view places it.
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            img.measure(w, h);
            // Builds a rectangular highlight around ivDel, places the image below it and dims the
            // background.
            guideView = GuideView.Builder.newInstance(getActivity())
                    .setTargetView(ivDel)
                    .setCustomGuideView(img)
                    .setExtraView(img1)
                    .setOffset(0, 0)
                    .setMargins(0, 0, 0, 0)
                    .setDirection(GuideView.Direction.BOTTOM)
                    .setShape(GuideView.MyShape.RECTANGULAR)
                    .setRadius(10)
                    .setShowOnce(false)
                    .setBgColor(Color.parseColor("#cc000000"))
                    .setOnClickCallback(new GuideView.OnClickCallback() {
                        @Override
                        public void onClickedGuideView() {
                            // Each tap hides the guide; the first tap brings guideStep to 1 and
                            // hides ivDel again.
                            guideView.hide();
                            guideStep++;
                            if (guideStep == 1) {
                                ivDel.setVisibility(View.GONE);
                                guideView.hide();
                            }
                        }
                    })
                    .build();

            guideView.show();
            // Written right after show, so the guide does not come back even if the user leaves
            // without tapping.
            SharedPreferenceUtil.put(getActivity(), "practice_newguide_version", "1");
        }
    }

    /**
     * Returns early when the pager is unbound or has been released, e.g. after releaseResources
     * sets vpPractice to null.
     */
    public final void setupViewPager() {
        if (vpPractice == null)
            return;
        PagerAdapter pagerAdapter = new PagerAdapter() {

            @Override
            public int getCount() {
                if (practiceList != null && practiceList.getData() != null && practiceList.getData().size() > 0) {
                    return practiceList.getData().size();
                } else {
                    // With no data the pager reports no pages, since practiceViews has length 0
                    // until a non-empty list arrives.
                    return 0;
                }
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each position's view is built once and cached; a position revisited after
                // destroyItem gets the same cached object added again.
                if (practiceViews[position] == null) {
                    PracticeWordView wordView;
                    if (practiceList != null && practiceList.getData() != null && practiceList.getData().size() > position) {
                        // The item's type selects the page variant, and the activity becomes the
                        // callback for answers and collect taps.
                        wordView = new PracticeWordView(getActivity(), practiceList.getData().get(position).getType());
                        wordView.setmActivity(getActivity());
                        wordView.setCallback(PracticeSingleWordActivity.this);
                        if (practiceList.getData().get(position) != null) {
                            wordView.setInfo(practiceList.getData().get(position));
                        }
                    } else {
                        // A position without data falls back to type 1 and gets no callback or
                        // info.
                        wordView = new PracticeWordView(getActivity(), 1);
                    }
                    practiceViews[position] = wordView;
                }
                // Returns the view itself as the page key, which is what the identity check in
                // isViewFromObject expects.
                container.addView(practiceViews[position]);
                return practiceViews[position];
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object view) {
                // 释放资源
                if (practiceViews[position] != null) {
                    // The view stays in practiceViews after release, so the page is not rebuilt
                    // when it returns.
                    practiceViews[position].releaseViews();
                }
                container.removeView(practiceViews[position]);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }
        };
        vpPractice.setAdapter(pagerAdapter);
        vpPractice.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Returns early when the position has not changed, e.g. currentPosition 2 and
                // position 2.
                if (currentPosition == position) {
                    return;
                }
                currentPosition = position;
                if (practiceList != null && practiceList.getData() != null && practiceList.getData().size() > 0) {
                    if (tvTitle != null) {
                        tvTitle.setText((currentPosition + 1) + "/" + practiceList.getData().size());
                    }
                }
                if (progressBar != null) {
                    // e.g. moving to position 4 sets the title to 5 over the total and the
                    // progress to 5.
                    progressBar.setProgress(currentPosition + 1);
                }
                // 切换时，先获得实例，然后播放题目音频，并自动聚焦输入框
                if (practiceViews[position] != null) {
                    practiceViews[position].getFocus();
                    practiceViews[position].playQuestionAudio();
                    practiceViews[position].stopDetail();
                } else {
                    // When no view is cached, falls back to the pager's child at the same index,
                    // returning if there is none or it is not a PracticeWordView.
                    if (vpPractice.getChildCount() <= position) {
                        return;
                    }
                    if (vpPractice.getChildAt(position) == null) {
                        return;
                    }
                    if (vpPractice.getChildAt(position) instanceof PracticeWordView) {
                        ((PracticeWordView) vpPractice.getChildAt(position)).getFocus();
                        ((PracticeWordView) vpPractice.getChildAt(position)).playQuestionAudio();
                        ((PracticeWordView) vpPractice.getChildAt(position)).stopDetail();
                    } else {
                        return;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        vpPractice.setNextIsCanScrollble(true);
        // A limit of 1 keeps the neighbouring pages built, so the next page usually already has a
        // cached view when nextPractice selects it.
        vpPractice.setOffscreenPageLimit(1);
        vpPractice.setPagingEnabled(false);
        vpPractice.setCurrentItem(currentPosition, false);
        // Starts page 0 directly with the same focus, audio and stopDetail calls as
        // onPageSelected; it only takes effect if the adapter has already built view 0 at this
        // point.
        if (currentPosition == 0) {
            if (practiceViews[0] != null) {
                practiceViews[0].getFocus();
                practiceViews[0].playQuestionAudio();
                practiceViews[0].stopDetail();
            }
        }
    }

    /**
     * Builds the request from getLexiconId() and the given ids, starts the load, and saves the
     * body as JSON under a key made from the lexicon id, plus reviewIndex in review mode; e.g.
     * lexicon 7 in practice mode uses LastPracticeRequestBody7.
     */
    public final void requestWordList(List<Integer> wordIds) {
        practiceRequestBody = new PracticeWordListBody();
        practiceRequestBody.setLexiconId(getLexiconId());
        practiceRequestBody.setWordIds(wordIds);
        presenter.loadPracticeList(practiceRequestBody);
        if (isReviewMode) {
            SharedPreferenceUtil.put(getActivity(), "LastReviewRequestBody" + getLexiconId() + reviewIndex, GsonUtil.toJson(practiceRequestBody));
        } else {
            SharedPreferenceUtil.put(getActivity(), "LastPracticeRequestBody" + getLexiconId(), GsonUtil.toJson(practiceRequestBody));
        }
    }

    public final void initPracticeFromIntent() {
        // Ids come from the ids integer-list extra; if other extras exist but that one is absent,
        // getIntegerArrayList yields null and null is passed on.
        if (getIntent().getExtras() != null) {
            List<Integer> wordIds = getIntent().getExtras().getIntegerArrayList("ids");
            requestWordList(wordIds);
        } else {
            // Without extras no request is made, and only a toast is shown.
            showToast("单词id不能为空");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUserPron(ChangeUserPronEvent event) {
        // Stores the chosen pronunciation in the shared user constants, then calls stopDetail on
        // the page on screen.
        Constants.User.pronModel = event.getPronunciation();
        // Skipped when practiceViews has no built view at currentPosition; the array is empty
        // before the list arrives and null after release.
        if (practiceViews != null && currentPosition < practiceViews.length && practiceViews[currentPosition] != null) {
            practiceViews[currentPosition].stopDetail();
        }
    }

    @Override
    public void showWordDetailPopup(DetailWordBean detail) {
        if (detail == null || detail.getData() == null) {
            return;
        }
        // Shows the looked-up word in a popup anchored to the title.
        ShowPopWinowUtil.showSelectWord(getActivity(), tvTitle, detail);
    }

    @Override
    public void bindWordDetail(int wordId, WordDetailView view) {
        // Hands the page's detail view to the presenter with the id; showWordDetailInView takes
        // the same kind of view and fills it.
        presenter.loadWordDetail(wordId, view);
    }

    @Override
    public void showWordDetailInView(DetailWordBean detail, WordDetailView view) {
        view.setInfo(detail.getData());
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields declared above and wires the iv_left click to onViewClicked.
        ButterKnife.bind(this);
        System.gc();
        System.runFinalization();
    }

    /**
     * Only the back arrow is handled, and it finishes the activity; other ids do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchWord(SearchWordEvent event) {
        // Skipped when offline or when the word is empty; otherwise an analytics event is logged
        // before the lookup by name.
        if (!BaseApplication.isNetworkAvailable()) {
            return;
        }
        if (TextUtils.isEmpty(event.getWord())) {
            return;
        }
        MobclickAgent.onEvent(getActivity(), "SentDanciSearch");
        presenter.loadWordDetailByName(event.getWord());
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        if (vpPractice != null) {
            // Clears the pager's children and drops the cached page views; changeUserPron checks
            // for this null array.
            vpPractice.removeAllViewsInLayout();
            practiceViews = null;
        }
        if (rlAll != null && rlAll.getChildCount() > 0) {
            rlAll.removeAllViewsInLayout();
        }
        vpPractice = null;
        rlAll = null;
        if (wordList != null) {
            wordList.clear();
            wordList = null;
        }
        AnimUtils.getInstance().clear();

    }

    @Override
    public void onCollectClick() {
        MobclickAgent.onEvent(getActivity(), "ShouCangCiShu");
        // 收藏当前单词，先根据当前页获得当前单词的wordId，再进行网络请求
        if (practiceList.getData() != null && practiceList.getData().size() > vpPractice.getCurrentItem()) {
            // Passes the current page's word id and then getLexiconId() as the two arguments.
            presenter.loadLexiconUpdate(practiceList.getData().get(vpPractice.getCurrentItem()).getWord().getId(), getLexiconId());
        }
    }

    @Override
    public void onDeleteClick() {
        // Deleting is not offered on this screen; the tap only shows a toast.
        showToast("该模式下无法使用");
    }

    @Override
    public void showToast(String toast) {
        super.showToast(toast);
    }

    /**
     * Assumes Constants.User.currentLexicon is non-null, unlike onCollectChanged, which checks
     * first.
     */
    @Override
    public void onUserLexiconUpdated(LexiconUpdateBean effectiveUserLexiconBean, boolean isRefreshUserLexiconInfo) {
        // Replaces the whole user lexicon info with the returned data; the boolean argument is not
        // read.
        Constants.User.currentLexicon.setUserLexiconInfo(effectiveUserLexiconBean.getData());
    }

    @Override
    public void onWrongAnswer() {
        // Wrong, unknown and next-word callbacks all simply advance, so a wrong answer does not
        // repeat the item here.
        nextPractice();
    }

    @Override
    public void onUnknownAnswer() {
        nextPractice();
    }

    @Override
    public void onNextWord(int position) {
        // The position argument is ignored; the next page is based on the pager's current item.
        nextPractice();
    }

}

/*
 * Runs a word-drill screen in one of four modes (error-word, collected-word, review or normal
 * practice), showing one PracticeWordView page per exercise in a pager that moves only by code.
 * initData picks the mode from intent extras and either asks the presenter for a list or rebuilds
 * a list saved in SharedPreferences. Answer callbacks from the page views post handler messages;
 * handleMessage records each outcome in wordsVerify and advances the pager. At the last page,
 * error and collect modes open the error finish screen, while review and practice submit
 * wordsVerify and open a finish screen when the next lexicon update arrives. Leaving midway can
 * save the list, results and position under keys that the restore methods read back.
 */
package com.ellero.client.ui.practice;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.event.ChangeUserPronEvent;
import com.ellero.client.event.SearchWordEvent;
import com.ellero.client.module.netBody.PracticeWordListBody;
import com.ellero.client.module.netBody.SubmitPracticeBody;
import com.ellero.client.module.netBody.UpdateWordStatusBody;
import com.ellero.client.module.practice.LexiconUpdateBean;
import com.ellero.client.module.practice.PracticeListBean;
import com.ellero.client.module.word.DetailWordBean;
import com.ellero.client.module.word.WordVerifyBean;
import com.ellero.client.ui.my.wordsetting.WordSettingActivity;
import com.ellero.client.ui.practice.practicefinish.PracticeErrorFinishActivity;
import com.ellero.client.ui.practice.practicefinish.PracticeFinishActivity;
import com.ellero.client.ui.review.reviewfinish.ReviewFinishActivity;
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
 * 练词主页面 复习，测试
 */

public class PracticeWordActivity extends BaseActivity<PracticeWordPresenter> implements PracticeWordConstract.View, PracticeWordView.CommitCallback {

    /**
     * Guide overlay built by showNewbieGuide; its click callback uses this field to hide it.
     */
    public GuideView guideView;

    @BindView(R.id.tv_headback)
    public TextView tvHeadback;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.head_all)
    public LinearLayout headAll;

    /**
     * 练词列表数据
     */
    public PracticeListBean practiceList;

    /**
     * 当前位置
     */
    public int currentPosition = 0;

    /**
     * 组ID
     */
    public int groupId = -1;

    /**
     * 是否是错词复习
     */
    public boolean errorMode = false;
    /**
     * Set from the "collectMode" extra; like errorMode, it routes loading to loadCollectWords and
     * sends the end of the drill to PracticeErrorFinishActivity with no submission.
     */
    public boolean collectMode = false;

    /**
     * 是否是复习数据
     */
    public boolean reviewMode = false;

    /**
     * 已斩词计数
     */
    public int masteredCount = 0;

    /**
     * 本次练习涉及到的词汇列表
     */
    public List<DetailWordBean.DataBean> wordList = new ArrayList<>();

    /**
     * 该单词应该背诵的轮数
     */
    public int masterTimes = 1;
    /**
     * 是否可以更新单词
     */
    public boolean updatable = true;


    /**
     * Page views indexed by pager position. The empty initial array makes instantiateItem build a
     * view it never stores until a loaded list resizes the array to the list length;
     * removeCurrentWord resizes it to 200.
     */
    public PracticeWordView[] wordViews = new PracticeWordView[0];

    /**
     * Per-word answer record, merged by updateWordStatus, submitted by submitResult and passed as
     * "wordsData" to the finish screens. A saved copy is restored from the master-data preference
     * key.
     */
    public WordVerifyBean wordsVerify;

    /**
     * Last request used to fetch the drill list; loadWordsByIds also stores it as JSON so
     * restoreRequestBody can repeat the fetch later.
     */
    public PracticeWordListBody wordListBody;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Only hints to the runtime to collect garbage and run finalizers before the drill builds
        // its views; neither call is guaranteed to free anything.
        System.gc();
        System.runFinalization();
    }

    @BindView(R.id.vp_practice)
    public WordViewPager vpPractice;

    @BindView(R.id.rl_all)
    public LinearLayout rlAll;

    @BindView(R.id.progress_Bar)
    public ProgressBar progressBar;

    @BindView(R.id.iv_del)
    public ImageView ivDel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_practice_word;
    }

    @Override
    public void initData() {

        // The right-hand header text opens the word settings screen.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(WordSettingActivity.class);
            }
        });

        showNewbieGuide();

        // The group id travels in the "isReview" extra. When it is missing (-1), review mode falls
        // back to the last saved review group and plain practice to the last saved practice group;
        // error and collect modes keep -1.
        if (getIntent().getExtras() != null) {
            groupId = getIntent().getExtras().getInt("isReview", -1);
            errorMode = getIntent().getExtras().getBoolean("errorMode", false);
            collectMode = getIntent().getExtras().getBoolean("collectMode", false);
            reviewMode = getIntent().getExtras().getBoolean("reviewMode", false);

            if (reviewMode) {
                if (groupId == -1) {
                    groupId = (int) SharedPreferenceUtil.get(getContext(), "LastReviewGroupId" + getLexiconId(), -1);
                }
            } else {
                if (!errorMode && !collectMode) {
                    if (groupId == -1) {
                        groupId = (int) SharedPreferenceUtil.get(getContext(), "LastPracticeGroupId" + getLexiconId(), -1);
                    }
                }
            }

        } else {
            // With no extras at all the screen acts as plain practice, so it uses the practice
            // group key.
            groupId = (int) SharedPreferenceUtil.get(getContext(), "LastPracticeGroupId" + getLexiconId(), -1);
        }

        // Mode precedence is error, then collect, then review, then practice, so an intent
        // carrying both errorMode and reviewMode loads error words.
        if (errorMode) {
            loadErrorWords();
        } else if (collectMode) {
            loadCollectWords();
        } else {
            if (reviewMode) {
                restoreReviewState();
            } else {
                restorePracticeState();
            }
        }
    }

    /**
     * Erases saved progress for the current mode so the next launch starts fresh. Review keys
     * carry the group id and practice keys do not, which mirrors how confirmExit and
     * loadWordsByIds write them. The group-id key is reset to 0 rather than -1.
     */
    public final void clearLastProgress() {
        if (reviewMode) {
            SharedPreferenceUtil.put(getContext(), "LastReviewData" + getLexiconId() + groupId, "");
            SharedPreferenceUtil.put(getContext(), "LastReviewMasterData" + getLexiconId() + groupId, "");
            SharedPreferenceUtil.put(getContext(), "LastReviewPostion" + getLexiconId() + groupId, 0);
            SharedPreferenceUtil.put(getContext(), "LastReviewGroupId" + getLexiconId(), 0);
            SharedPreferenceUtil.put(getContext(), "LastReviewRequestBody" + getLexiconId() + groupId, "");
        } else {
            SharedPreferenceUtil.put(getContext(), "LastPracticeData" + getLexiconId(), "");
            SharedPreferenceUtil.put(getContext(), "LastPracticeMasterData" + getLexiconId(), "");
            SharedPreferenceUtil.put(getContext(), "LastPracticePostion" + getLexiconId(), 0);
            SharedPreferenceUtil.put(getContext(), "LastPracticeGroupId" + getLexiconId(), 0);
            SharedPreferenceUtil.put(getContext(), "LastPracticeRequestBody" + getLexiconId(), "");
        }
    }

    /**
     * Releases every cached page view, then drops the array. Notifying the adapter afterwards
     * makes the pager query its pages again.
     */
    public final void releaseWordViews() {
        if (wordViews != null) {
            if (wordViews.length > 0) {
                for (int i = 0; i < wordViews.length; i++) {
                    if (wordViews[i] != null) {
                        wordViews[i].releaseViews();
                    }
                }
                // Only a non-empty array is nulled; an empty one stays as it is.
                wordViews = null;
            }
        }
        if (vpPractice != null) {
            if (vpPractice.getAdapter() != null) {
                vpPractice.getAdapter().notifyDataSetChanged();
            }
        }
    }

    public final void loadCollectWords() {
        // The set size is stored as a string preference (default "20") and parsed, so a
        // non-numeric value throws NumberFormatException here.
        int errorWordSize = Integer.parseInt((String) SharedPreferenceUtil.get(getContext(), "collectWordSize", "20"));
        presenter.loadPracticeSelection(Constants.User.collectLexicon.getId(), errorWordSize, getIntent().getIntegerArrayListExtra("modeList"));
    }

    /**
     * Marks the current word as mastered in wordsVerify, drops every exercise for that word from
     * the list, then rebuilds the pager or ends the drill. For example, with entries [A, B, A, C]
     * and A current at 0, both A entries go, leaving [B, C].
     */
    public final void removeCurrentWord() {
        if (practiceList.getData() == null) {
            return;
        }
        int wordId = practiceList.getData().get(currentPosition).getWord().getId();
        // The forced status argument 2 makes updateWordStatus overwrite any earlier result for
        // this word in wordsVerify.
        practiceList.getData().get(currentPosition).getWord().setWordStatus(2);
        updateWordStatus(practiceList.getData().get(currentPosition).getWord(), 2);
        for (int i = 0; i < practiceList.getData().size(); i++) {
            if (practiceList.getData().get(i).getWord().getId() == wordId) {
                practiceList.getData().remove(i);
                // Stepping the index back after a removal keeps the next element, which shifted
                // into slot i, from being skipped.
                i--;
            }
        }
        // If items remain and the old index still falls inside the shorter list, the pager is
        // rebuilt in place; if the index now points past the end, the drill ends as if the last
        // page were done.
        if (practiceList.getData().size() > 0) {
            if (currentPosition < practiceList.getData().size()) {
                // The old child views are detached and a fresh 200-slot array is made, so
                // setupPager builds new views for the shifted entries instead of reusing views
                // bound to removed words.
                vpPractice.removeAllViewsInLayout();
                wordViews = null;
                wordViews = new PracticeWordView[200];
                // The position is taken from the pager, which still shows the same index; that
                // slot now holds the entry after the removed ones.
                currentPosition = vpPractice.getCurrentItem();
                setupPager();
                if (progressBar != null) {
                    // The max is kept at 1 or more so the bar stays valid for an empty list.
                    progressBar.setMax(practiceList.getData().size() > 0 ? practiceList.getData().size() : 1);
                    progressBar.setProgress(vpPractice.getCurrentItem() + 1);
                }
                if (tvTitle != null)
                    tvTitle.setText((vpPractice.getCurrentItem() + 1) + "/" + practiceList.getData().size());
            } else {
                // Error and collect drills end on the error finish screen with the results and the
                // count of words marked mastered; review and practice submit results to the
                // server.
                if (errorMode || collectMode) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("wordsData", wordsVerify);
                    bundle.putString("content", masteredCount + "");
                    bundle.putBoolean("collectMode", collectMode);
                    openActivity(PracticeErrorFinishActivity.class, bundle);
                } else {
                    submitResult();
                }
            }
        } else {
            if (errorMode || collectMode) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("wordsData", wordsVerify);
                bundle.putString("content", masteredCount + "");
                bundle.putBoolean("collectMode", collectMode);
                openActivity(PracticeErrorFinishActivity.class, bundle);
            } else {
                submitResult();
            }
        }
    }

    /**
     * Advances to the next exercise or ends the drill when the current one is the last.
     * currentPosition is not changed here; onPageSelected updates it once the pager moves.
     */
    public final void moveToNextWord() {
        if (practiceList != null && practiceList.getData() != null) {
            if (currentPosition == practiceList.getData().size() - 1) {
                if (errorMode || collectMode) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("wordsData", wordsVerify);
                    bundle.putString("content", masteredCount + "");
                    bundle.putBoolean("collectMode", collectMode);
                    openActivity(PracticeErrorFinishActivity.class, bundle);
                } else {
                    submitResult();
                }
            } else {
                // No animation is used, and because user paging is disabled this call is the
                // normal way pages advance.
                vpPractice.setCurrentItem(vpPractice.getCurrentItem() + 1, false);
            }
        }
    }

    public final void loadErrorWords() {
        // Same string-parsed size preference as loadCollectWords, under the "errorWordSize" key;
        // error words are fetched from the current lexicon.
        int errorWordSize = Integer.parseInt((String) SharedPreferenceUtil.get(getContext(), "errorWordSize", "20"));
        presenter.loadPracticeWords(getLexiconId(), errorWordSize, getIntent().getIntegerArrayListExtra("modeList"));
    }


    /**
     * Stored guide version; while none has been saved (the default) the guide is shown.
     */
    public String guideVersion;
    /**
     * Number of guide clicks handled so far.
     */
    public int guideStep;

    /**
     * Shows a one-time overlay pointing at the delete icon, which is made visible just for the
     * guide. The version key is written right after show(), so the guide never returns even if the
     * screen closes before it is dismissed.
     */
    public void showNewbieGuide() {
        //查看是否显示新手引导
        guideVersion = (String) SharedPreferenceUtil.get(getContext(), "practice_newguide_version", "");
        if ("".equals(guideVersion)) {
            ivDel.setVisibility(View.VISIBLE);
            guideStep = 0;
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(R.drawable.lainxiyindao_191223);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(params);

            ImageView ivCustom = new ImageView(getContext());

            // Both specs are UNSPECIFIED, so the image is measured at its natural size; the
            // measured height is read but not stored.
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            imageView.measure(w, h);
            imageView.getMeasuredHeight();

            guideView = GuideView.Builder
                    .newInstance(getContext())
                    .setTargetView(ivDel)
                    .setCustomGuideView(imageView)
                    .setCenterView(ivCustom)
                    .setOffset(0, 0)
                    .setPadding(0, 0, 0, 0)
                    .setDirection(GuideView.Direction.BOTTOM)
                    .setShape(GuideView.MyShape.RECTANGULAR)
                    .setRadius(10)
                    .setOutsideTouchable(false)
                    .setBgColor(Color.parseColor("#cc000000"))
                    .setOnClickCallback(new GuideView.OnClickCallback() {
                        @Override
                        public void onClickedGuideView() {
                            // The first click hides the guide and hides the delete icon again;
                            // later clicks only call hide.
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
            SharedPreferenceUtil.put(getContext(), "practice_newguide_version", "1");
        }

    }

    /**
     * Repeats the last saved list request when no saved list exists. The request is sent only when
     * it parses and has word ids; otherwise nothing loads and the pager stays empty.
     */
    public final void restoreRequestBody() {
        String requestBody = "";
        if (reviewMode) {
            requestBody = (String) SharedPreferenceUtil.get(getContext(), "LastReviewRequestBody" + getLexiconId() + groupId, "");
        } else {
            requestBody = (String) SharedPreferenceUtil.get(getContext(), "LastPracticeRequestBody" + getLexiconId(), "");
        }

        if (!TextUtils.isEmpty(requestBody)) {
            wordListBody = GsonUtil.fromJson(requestBody, PracticeWordListBody.class);
            if (wordListBody != null && wordListBody.getWordIds() != null) {
                presenter.loadPracticeList(wordListBody);
            }
        }
    }

    /**
     * Installs a new adapter and page listener for the current practiceList and positions the
     * pager at currentPosition. It runs again after every list change, so each call adds one more
     * page-change listener to the pager.
     */
    public final void setupPager() {
        if (vpPractice == null) {
            return;
        }
        vpPractice.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // With no list the adapter reports 200 empty pages; otherwise one page per
                // exercise entry.
                int count = 0;
                if (practiceList == null || practiceList.getData() == null || practiceList.getData().size() <= 0) {
                    count = 200;
                } else {
                    count = practiceList.getData().size();
                }
                return count;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {

                // Views are kept only for positions inside wordViews. An empty slot with data gets
                // a view built for the entry's type, tagged with its position so tag lookups can
                // find it, and its content is filled later through the 1634 handler message. An
                // empty slot without data gets a bare type-1 view.
                if (wordViews.length > position) {
                    if (wordViews[position] == null) {
                        if (practiceList == null || practiceList.getData() == null || practiceList.getData().size() <= position) {
                            PracticeWordView wordView = new PracticeWordView(getContext(), 1);
                            wordViews[position] = wordView;

                        } else {
                            PracticeWordView wordView = new PracticeWordView(getContext(), practiceList.getData().get(position).getType());
                            wordView.setmActivity(getContext());
                            wordView.setTag(position);
                            wordView.setCallback(PracticeWordActivity.this);
                            wordViews[position] = wordView;

                            if (practiceList.getData().get(position) != null) {
                                Message.obtain(handler, 1634, position).sendToTarget();
                            }
                        }
                    } else if (practiceList != null && practiceList.getData() != null && practiceList.getData().size() > position) {
                        PracticeWordView wordView = new PracticeWordView(getContext(), practiceList.getData().get(position).getType());
                        wordView.setmActivity(getContext());
                        wordView.setTag(position);
                        wordView.setCallback(PracticeWordActivity.this);
                        wordViews[position] = wordView;

                        if (practiceList.getData().get(position) != null) {
                            Message.obtain(handler, 1634, position).sendToTarget();
                        }
                    }
                    container.addView(wordViews[position]);
                    return wordViews[position];
                }

                // Positions beyond the array get a view that is returned but never added to the
                // container or stored.
                return new PracticeWordView(getContext(), 1);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // A view held in the array is released, detached and its slot cleared. When the
                // array is null or too short the view is found by its position tag or taken from
                // the object the pager passed in.
                if (wordViews != null && wordViews.length > position) {
                    if (wordViews[position] != null) {
                        wordViews[position].releaseViews();
                        container.removeView(wordViews[position]);
                        wordViews[position] = null;
                    }
                } else {
                    if (vpPractice != null && vpPractice.findViewWithTag(position) != null && vpPractice.findViewWithTag(position) instanceof PracticeWordView) {
                        ((PracticeWordView) vpPractice.findViewWithTag(position)).releaseViews();
                        container.removeView(vpPractice.findViewWithTag(position));
                    } else if (object instanceof PracticeWordView) {
                        ((PracticeWordView) object).releaseViews();
                        container.removeView((View) object);
                    } else {
                        container.removeView((View) object);
                    }
                }
            }
        });

        vpPractice.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @SuppressLint("WrongConstant")
            @Override
            public void onPageSelected(int position) {
                // Skips repeat selections of the same page, including the initial setCurrentItem
                // to the restored position, which is why setupPager starts the first page itself
                // after a delay.
                if (currentPosition == position) {
                    return;
                }
                currentPosition = position;
                if (practiceList != null && practiceList.getData() != null && practiceList.getData().size() > 0) {
                    if (tvTitle != null) {
                        tvTitle.setText((position + 1) + "/" + practiceList.getData().size());
                    }

                }
                if (progressBar != null) {
                    progressBar.setProgress(position + 1);
                }
                // The newly shown page gets focus and plays its question audio, and any open
                // detail is stopped. If the array has no view, the page is found by tag, then by
                // child index.
                if (wordViews[position] != null) {
                    wordViews[position].getFocus();
                    wordViews[position].playQuestionAudio();
                    wordViews[position].stopDetail();
                } else {
                    if (vpPractice.findViewWithTag(currentPosition) instanceof PracticeWordView) {
                        ((PracticeWordView) vpPractice.findViewWithTag(currentPosition)).getFocus();
                        ((PracticeWordView) vpPractice.findViewWithTag(currentPosition)).playQuestionAudio();
                        ((PracticeWordView) vpPractice.findViewWithTag(currentPosition)).stopDetail();
                        return;
                    } else {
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
                        }
                    }
                }

                // Every tenth page (10, 20, ...) trims memory; at position 20 onTrimMemory
                // releases the views at indices 0 to 18.
                if (position != 0 && position % 10 == 0) {
                    PracticeWordActivity.this.onTrimMemory(TRIM_MEMORY_UI_HIDDEN);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // User swiping is turned off while up to 3 pages on each side stay built, so
        // moveToNextWord advances the drill.
        vpPractice.setNextIsCanScrollble(true);
        vpPractice.setOffscreenPageLimit(3);
        vpPractice.setPagingEnabled(false);

        vpPractice.setCurrentItem(currentPosition, false);

        // onPageSelected does not start the starting page, whether it is page 0 or a restored or
        // rebuilt position. After a 1 second delay, focus and audio are started for it here.
        final int startPosition = currentPosition;
        vpPractice.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed start only runs if the user is still on the page that was current
                // when the pager was set up.
                if (currentPosition == startPosition) {
                    if (wordViews.length > startPosition && wordViews[startPosition] != null) {
                        wordViews[startPosition].getFocus();
                        wordViews[startPosition].playQuestionAudio();
                        wordViews[startPosition].stopDetail();
                    } else {
                        if (vpPractice.findViewWithTag(startPosition) instanceof PracticeWordView) {
                            ((PracticeWordView) vpPractice.findViewWithTag(startPosition)).getFocus();
                            ((PracticeWordView) vpPractice.findViewWithTag(startPosition)).playQuestionAudio();
                            ((PracticeWordView) vpPractice.findViewWithTag(startPosition)).stopDetail();
                            return;
                        }
                        if (vpPractice.getChildCount() <= startPosition) {
                            return;
                        }
                        if (vpPractice.getChildAt(startPosition) == null) {
                            return;
                        }
                        if (vpPractice.getChildAt(startPosition) instanceof PracticeWordView) {
                            ((PracticeWordView) vpPractice.getChildAt(startPosition)).getFocus();
                            ((PracticeWordView) vpPractice.getChildAt(startPosition)).playQuestionAudio();
                            ((PracticeWordView) vpPractice.getChildAt(startPosition)).stopDetail();
                        }
                    }
                }
            }
        }, 1000);

    }

    /**
     * Review progress is stored per group: each key ends with the word book id + groupId, whereas
     * practice keys end with the word book id only. The saved position is read first so that
     * setupPager and the progress bar can reuse it.
     */
    public final void restoreReviewState() {
        // The list, the answer record and the position are all read before the pager is built.
        String data = (String) SharedPreferenceUtil.get(getContext(), "LastReviewData" + getLexiconId() + groupId, "");
        String masterData = (String) SharedPreferenceUtil.get(getContext(), "LastReviewMasterData" + getLexiconId() + groupId, "");
        currentPosition = (int) SharedPreferenceUtil.get(getContext(), "LastReviewPostion" + getLexiconId() + groupId, 0);
        if (TextUtils.isEmpty(data)) {
            // When nothing is saved, explicit word ids from the intent take priority over
            // repeating the saved request.
            if (getIntent().getExtras() != null && getIntent().getExtras().getIntegerArrayList("ids") != null) {
                loadWordsByIds(getIntent().getExtras().getIntegerArrayList("ids"));
            } else {
                restoreRequestBody();
            }
        } else {
            practiceList = GsonUtil.fromJson(data, PracticeListBean.class);
            if (practiceList != null && practiceList.getData() != null && practiceList.getData().size() > 0) {
                // The view array is sized to the list so every page gets a stored view.
                wordViews = new PracticeWordView[practiceList.getData().size()];
                for (int i = 0; i < practiceList.getData().size(); i++) {
                    wordList.add(practiceList.getData().get(i).getWord());
                }
                wordList = removeDuplicateWords(wordList);
                // Rounds each word must be answered correctly before counting as mastered: entries
                // divided by distinct words, for example 30 entries over 10 words gives 3. Integer
                // division floors uneven counts, so 25 entries over 10 words gives 2.
                masterTimes = (practiceList.getData().size() / wordList.size());
            } else {
                if (getIntent().getExtras() != null && getIntent().getExtras().getIntegerArrayList("ids") != null) {
                    loadWordsByIds(getIntent().getExtras().getIntegerArrayList("ids"));
                } else {
                    restoreRequestBody();
                }
                // A saved list that is empty or fails to parse is treated like no saved list.
                return;
            }

            if (progressBar != null) {
                progressBar.setMax(practiceList.getData().size());
                progressBar.setProgress(currentPosition + 1);
            }
            if (tvTitle != null)
                tvTitle.setText((currentPosition + 1) + "/" + practiceList.getData().size());

            setupPager();

            // The saved answer record is restored after the pager is built; an empty string leaves
            // wordsVerify as it was.
            if (!TextUtils.isEmpty(masterData)) {
                wordsVerify = GsonUtil.fromJson(masterData, WordVerifyBean.class);
            }

        }
    }

    /**
     * Back-navigation handler. Error and collect drills only confirm and then open the error
     * finish screen with the results so far. Review and practice offer two actions: one saves the
     * list, results, position and group id under the mode's keys and closes; the other erases
     * saved progress and closes.
     */
    public final void confirmExit() {
        if (errorMode || collectMode) {
            ShowPopWinowUtil.showAlrtPopup(getContext(), tvTitle, "你确定要中途退出吗？\n去核对下本次巩固的结果吧", "取消", "确定", () -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("wordsData", wordsVerify);
                bundle.putString("content", masteredCount + "");
                bundle.putBoolean("collectMode", collectMode);
                openActivity(PracticeErrorFinishActivity.class, bundle);
            });
        } else {
            String text = "你确定要中途退出吗？\n是否保存练习进度？";
            if (reviewMode) {
                text = "你确定要中途退出吗？\n是否保存复习进度？";
            }
            ShowPopWinowUtil.showAlrtPopupWithCancel(getContext(), tvTitle, text, "直接退出", "保存并退出", () -> {
                if (reviewMode) {
                    // Review data is stored per group, and the last group id is recorded so
                    // initData can resume it when no group extra is passed.
                    SharedPreferenceUtil.put(getContext(), "LastReviewData" + getLexiconId() + groupId, GsonUtil.toJson(practiceList));
                    SharedPreferenceUtil.put(getContext(), "LastReviewMasterData" + getLexiconId() + groupId, GsonUtil.toJson(wordsVerify));
                    SharedPreferenceUtil.put(getContext(), "LastReviewPostion" + getLexiconId() + groupId, currentPosition);
                    SharedPreferenceUtil.put(getContext(), "LastReviewGroupId" + getLexiconId(), groupId);
                } else {
                    SharedPreferenceUtil.put(getContext(), "LastPracticeData" + getLexiconId(), GsonUtil.toJson(practiceList));
                    SharedPreferenceUtil.put(getContext(), "LastPracticeMasterData" + getLexiconId(), GsonUtil.toJson(wordsVerify));
                    SharedPreferenceUtil.put(getContext(), "LastPracticePostion" + getLexiconId(), currentPosition);
                    SharedPreferenceUtil.put(getContext(), "LastPracticeGroupId" + getLexiconId(), groupId);
                }
                finish();
            }, () -> {
                clearLastProgress();
                finish();
            });
        }
    }

    /**
     * Works like restoreReviewState but with practice keys that carry no group id. An answer
     * record passed in the "wordsData" extra is installed first and is replaced by the saved
     * record when one exists.
     */
    public final void restorePracticeState() {
        String data = (String) SharedPreferenceUtil.get(getContext(), "LastPracticeData" + getLexiconId(), "");
        String masterData = (String) SharedPreferenceUtil.get(getContext(), "LastPracticeMasterData" + getLexiconId(), "");
        currentPosition = (int) SharedPreferenceUtil.get(getContext(), "LastPracticePostion" + getLexiconId(), 0);
        if (getIntent().getExtras() != null) {
            wordsVerify = (WordVerifyBean) getIntent().getExtras().getSerializable("wordsData");
        }
        if (TextUtils.isEmpty(data)) {
            if (getIntent().getExtras() != null && getIntent().getExtras().getIntegerArrayList("ids") != null) {
                loadWordsByIds(getIntent().getExtras().getIntegerArrayList("ids"));
            } else {
                restoreRequestBody();
            }
        } else {
            practiceList = GsonUtil.fromJson(data, PracticeListBean.class);
            if (practiceList != null && practiceList.getData() != null && practiceList.getData().size() > 0) {
                wordViews = new PracticeWordView[practiceList.getData().size()];
                for (int i = 0; i < practiceList.getData().size(); i++) {
                    wordList.add(practiceList.getData().get(i).getWord());
                }
                wordList = removeDuplicateWords(wordList);
                masterTimes = (practiceList.getData().size() / wordList.size());
            } else {
                if (getIntent().getExtras() != null && getIntent().getExtras().getIntegerArrayList("ids") != null) {
                    loadWordsByIds(getIntent().getExtras().getIntegerArrayList("ids"));
                } else {
                    restoreRequestBody();
                }
                return;
            }

            if (progressBar != null) {
                progressBar.setMax(practiceList.getData().size());
                progressBar.setProgress(currentPosition + 1);
            }
            if (tvTitle != null)
                tvTitle.setText((currentPosition + 1) + "/" + practiceList.getData().size());

            setupPager();

            if (!TextUtils.isEmpty(masterData)) {
                wordsVerify = GsonUtil.fromJson(masterData, WordVerifyBean.class);
            }
        }
    }

    /**
     * Sends the answer record to the server. Review uses status 2 and practice 1. Each word's
     * status 4 is sent as 3, other statuses as they are. Nothing is sent and needSubmit stays
     * false when wordsVerify is null or empty.
     */
    public final void submitResult() {
        SubmitPracticeBody submitPracticeBody = new SubmitPracticeBody();

        if (reviewMode) {
            submitPracticeBody.setStatus(2);
        } else {
            submitPracticeBody.setStatus(1);
        }
        submitPracticeBody.setGroupId(groupId);
        submitPracticeBody.setLexiconId(getLexiconId());
        if (wordsVerify != null && wordsVerify.getData() != null && wordsVerify.getData().size() > 0) {
            List<SubmitPracticeBody.WordsBean> wordsBeans = new ArrayList<>();
            for (int i = 0; i < wordsVerify.getData().size(); i++) {
                SubmitPracticeBody.WordsBean wordsBean = new SubmitPracticeBody.WordsBean(
                        wordsVerify.getData().get(i).getId(),
                        (wordsVerify.getData().get(i).getWordStatus() == 4 ? 3 : wordsVerify.getData().get(i).getWordStatus())
                );
                wordsBeans.add(wordsBean);
            }
            submitPracticeBody.setWords(wordsBeans);
            presenter.submitPractice(submitPracticeBody);
            // Set only after the request is issued, so onUserLexiconUpdated opens a finish screen
            // only for a submission.
            needSubmit = true;
        }
    }

    /**
     * Raised by submitResult and cleared by the first onUserLexiconUpdated that follows, which
     * also opens the finish screen.
     */
    public boolean needSubmit = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUserPron(ChangeUserPronEvent changeUserPronEvent) {
        // The new pronunciation setting is stored globally, and the current page stops its detail.
        Constants.User.pronModel = changeUserPronEvent.getPronunciation();
        wordViews[currentPosition].stopDetail();
    }

    /**
     * Marks the current word as mastered on the server. updatable blocks further requests until
     * onUserLexiconUpdated with addCount true or showError sets it back; a click in the meantime
     * only shows a rate-limit tip.
     */
    @Override
    public void onDeleteClick() {
        if (updatable) {
            if (practiceList == null || practiceList.getData() == null || practiceList.getData().size() <= currentPosition) {
                return;
            }
            updatable = false;
            // Counted before the server answers, so a failed request still leaves the count
            // raised.
            masteredCount++;
            UpdateWordStatusBody body = new UpdateWordStatusBody();
            body.setLexiconId(getLexiconId());
            body.setWordId(practiceList.getData().get(currentPosition).getWord().getId());
            body.setWordStatus(2);
            presenter.updateWordStatus(body, true);
        } else {
            showTip("操作太过频繁，请稍后重试");
        }
    }

    @Override
    public void onCollectClick() {
        MobclickAgent.onEvent(getContext(),"ShouCangCiShu");
        // The entry is taken from the pager's current item rather than currentPosition; the usual
        // case is that both are equal.
        if (practiceList.getData() == null || practiceList.getData().size() <= vpPractice.getCurrentItem()) {
            return;
        }
        presenter.loadLexiconUpdate(
                practiceList.getData().get(vpPractice.getCurrentItem()).getWord().getId(),
                getLexiconId()
        );
    }

    @Override
    public void showMessage(String message) {
        showTip(message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                confirmExit();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Releases the views two or more pages behind the current one: at position 5 indices 0 to
        // 3 are released, and position 1 releases none.
        if (currentPosition != 0) {
            for (int i = 0; i < currentPosition - 1; i++) {
                if (wordViews[i] != null) {
                    wordViews[i].releaseViews();
                }
            }
        }
    }

    @OnClick({R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                confirmExit();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchWord(SearchWordEvent event) {
        // Word lookups requested by other components are served only once the base application is
        // initialized and the word is non-empty.
        if (BaseApplication.isInitialized() && !TextUtils.isEmpty(event.getWord())) {
            MobclickAgent.onEvent(getContext(),"SentDanciSearch");
            presenter.loadWordDetailByName(event.getWord());
        }
    }

    /**
     * Tears down the page views, the pager and the layout, then clears the word list and shared
     * animations. The pager and layout references are nulled afterwards, so code that runs later
     * must not assume they exist.
     */
    @Override
    public void releaseResources() {
        super.releaseResources();
        if (vpPractice != null) {
            if (vpPractice.findViewWithTag(currentPosition) != null && vpPractice.findViewWithTag(currentPosition) instanceof PracticeWordView) {
                ((PracticeWordView) vpPractice.findViewWithTag(currentPosition)).releaseViews();
            }
        }
        if (vpPractice != null) {
            vpPractice.removeAllViewsInLayout();
            releaseWordViews();
        }
        if (rlAll != null) {
            if (rlAll.getChildCount() > 0) {
                rlAll.removeAllViewsInLayout();
            }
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
    public PracticeWordPresenter createPresenter() {
        return new PracticeWordPresenter(this);
    }

    /**
     * 去除列表重复数据
     */
    public static List<DetailWordBean.DataBean> removeDuplicateWords(List<DetailWordBean.DataBean> list) {
        // Record each word that is not repeated
        Set<DetailWordBean.DataBean> set = new HashSet<>();

        // The first occurrence of each word is kept in order; equality follows DataBean's equals
        // and hashCode.
        List<DetailWordBean.DataBean> newList = new ArrayList<>();
        for (DetailWordBean.DataBean item : list) {
            if (set.add(item)) {
                newList.add(item);
            }
        }
        return newList;
    }

    @Override
    public void onNextWord(int wid) {
        // The word id goes in both arguments; the 1631 case in handleMessage reads arg1.
        Message.obtain(handler, 1631, wid, wid).sendToTarget();
    }

    /**
     * Builds a list request from explicit word ids plus any "modeList" extra and sends it. The
     * request is also saved under the mode's key, so restoreRequestBody can repeat it if progress
     * was not saved.
     */
    public final void loadWordsByIds(List<Integer> ids) {
        wordListBody = new PracticeWordListBody();
        wordListBody.setLexiconId(getLexiconId());
        wordListBody.setWordIds(ids);
        if (getIntent().getIntegerArrayListExtra("modeList") != null) {
            wordListBody.setModeIds(getIntent().getIntegerArrayListExtra("modeList"));
        }
        presenter.loadPracticeList(wordListBody);
        if (reviewMode) {
            SharedPreferenceUtil.put(getContext(), "LastReviewRequestBody" + getLexiconId() + groupId, GsonUtil.toJson(wordListBody));
        } else {
            SharedPreferenceUtil.put(getContext(), "LastPracticeRequestBody" + getLexiconId(), GsonUtil.toJson(wordListBody));
        }
    }

    @Override
    public void onWrongAnswer() {
        handler.sendEmptyMessage(1630);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1643:
                // Queued by onUserLexiconUpdated after a delete-click mastery update succeeds.
                removeCurrentWord();
                break;
            case 1631:
                // Correct-answer path. The word's hit count rises by one; when it reaches
                // masterTimes, the mastered count grows and a status update is sent for the
                // current entry's word. With masterTimes 3, the third correct answer for a word
                // triggers it.
                int wid = msg.arg1;
                if (practiceList.getData() != null && practiceList.getData().size() > currentPosition) {
                    for (int i = 0; i < wordList.size(); i++) {
                        if (wid == wordList.get(i).getId()) {
                            wordList.get(i).setIsMaster(wordList.get(i).getIsMaster() + 1);
                            int masterTime = wordList.get(i).getIsMaster();
                            if (masterTime == masterTimes) {
                                //在正常练词里，只有掌握的时候才加1
                                masteredCount++;
                                UpdateWordStatusBody body = new UpdateWordStatusBody();
                                body.setLexiconId(getLexiconId());
                                body.setWordId(practiceList.getData().get(currentPosition).getWord().getId());
                                body.setWordStatus(2);
                                presenter.updateWordStatus(body, false);
                            }
                            break;
                        }
                    }
                    // The entry itself is set to status 2 and merged with the non-forcing argument
                    // 1, so an earlier 3 in the record stays 3.
                    practiceList.getData().get(currentPosition).getWord().setWordStatus(2);
                    updateWordStatus(practiceList.getData().get(currentPosition).getWord(), 1);
                }
                moveToNextWord();
                break;
            case 1630:
                if (practiceList.getData() != null && practiceList.getData().size() > currentPosition) {
                    // Wrong-answer path: status 3 is merged into the record, which replaces an
                    // earlier 2 or 4.
                    practiceList.getData().get(currentPosition).getWord().setWordStatus(3);
                    updateWordStatus(practiceList.getData().get(currentPosition).getWord(), 1);
                }
                moveToNextWord();
                break;
            case 1632:
                if (practiceList.getData() != null && practiceList.getData().size() > currentPosition) {
                    // Unknown-answer path: status 4 is merged, which replaces an earlier 2 but
                    // leaves an earlier 3 alone.
                    practiceList.getData().get(currentPosition).getWord().setWordStatus(4);
                    updateWordStatus(practiceList.getData().get(currentPosition).getWord(), 1);
                }
                moveToNextWord();
                break;
            case 1634:
                int position = (int) msg.obj;
                // Fills the page view created by instantiateItem, provided it still exists and the
                // position is inside the list.
                if (wordViews[position] != null && practiceList.getData() != null && practiceList.getData().size() > position) {
                    wordViews[position].setInfo(practiceList.getData().get(position));
                }
                break;
        }
    }


    @Override
    public void showError(String message) {
        // A failed request re-enables the delete button that onDeleteClick locked.
        updatable = true;
        showTip(message);
    }

    @Override
    public void onUnknownAnswer() {
        handler.sendEmptyMessage(1632);
    }

    @Override
    public void showPracticeList(PracticeListBean practiceList) {
        // The new list is stored even when null; only then are the header and pager skipped.
        this.practiceList = practiceList;

        if (practiceList == null || practiceList.getData() == null) {
            return;
        }
        if (progressBar != null) {
            progressBar.setMax(practiceList.getData().size() > 0 ? practiceList.getData().size() : 1);
            // The saved or current position is kept, so a list from a repeated request resumes at
            // the same index.
            progressBar.setProgress(currentPosition + 1);
        }
        if (tvTitle != null)
            tvTitle.setText((currentPosition + 1) + "/" + this.practiceList.getData().size());

        if (practiceList.getData() != null && practiceList.getData().size() > 0) {
            wordViews = new PracticeWordView[this.practiceList.getData().size()];
            for (int i = 0; i < practiceList.getData().size(); i++) {
                // Words are appended to the existing wordList before removing duplicates, so a
                // second list adds to the words already tracked.
                wordList.add(practiceList.getData().get(i).getWord());
            }
            wordList = removeDuplicateWords(wordList);
            masterTimes = (practiceList.getData().size() / wordList.size());
        }

        setupPager();
    }


    @Override
    public void onCollectChanged(LexiconUpdateBean lexiconUpdateBean) {
        if (Constants.User.currentLexicon != null && Constants.User.currentLexicon.getUserLexiconInfo() != null) {
            Constants.User.currentLexicon.getUserLexiconInfo().setCollectCount(lexiconUpdateBean.getData().getCollectCount());
        }
        // The tip reads the entry's collection flag before toggleCollect runs, so a flag of 1
        // gives the message for removing the word.
        if (practiceList != null && practiceList.getData() != null && practiceList.getData().size() > vpPractice.getCurrentItem()) {
            showTip(practiceList.getData().get(vpPractice.getCurrentItem()).getWord().getIsCollection() == 1 ? "取消收藏成功" : "收藏成功");
        }
        wordViews[vpPractice.getCurrentItem()].toggleCollect();
    }

    @Override
    public void showToast(String message) {
        showTip(message);
    }

    @Override
    public void onUserLexiconUpdated(LexiconUpdateBean lexiconUpdateBean, boolean addCount) {
        // Each update replaces the cached lexicon info. A pending submission opens the review or
        // practice finish screen, and a delete-click update unlocks deletion and removes the word.
        Constants.User.currentLexicon.setUserLexiconInfo(lexiconUpdateBean.getData());
        if (needSubmit) {
            needSubmit = false;
            if (reviewMode) {
                Bundle bundle = new Bundle();
                bundle.putInt("GroupId", groupId);
                // Counts for the review finish screen come from the updated lexicon info.
                bundle.putInt("todayReviewNum", lexiconUpdateBean.getData().getReviewCount());
                bundle.putInt("haveNum", lexiconUpdateBean.getData().getReviewSum());
                openActivity(ReviewFinishActivity.class, bundle);
            } else {
                MobclickAgent.onEvent(getContext(),"RiQianZiDongShengChengShu");
                // A finished practice marks today's study as done in the global user state.
                Constants.User.todayStudyState = 1;
                Bundle bundle = new Bundle();
                bundle.putSerializable("wordsData", wordsVerify);
                openActivity(PracticeFinishActivity.class, bundle);
            }
        }
        if (addCount) {
            updatable = true;
            showTip("已将该词标记为已掌握");
            handler.sendEmptyMessage(1643);
        }
    }

    @Override
    public void showNotice(String result) {

    }

    @Override
    public void showWordDetailInView(DetailWordBean result, WordDetailView wordDetailView) {
        wordDetailView.setInfo(result.getData());
    }

    @Override
    public void showWordDetailPopup(DetailWordBean result) {
        if (result != null && result.getData() != null) {
            ShowPopWinowUtil.showSelectWord(getContext(), tvTitle, result);
        }
    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void bindWordDetail(int wid, WordDetailView view) {
        // The detail view is handed to the presenter with the word id; showWordDetailInView fills
        // that same view.
        presenter.loadWordDetail(wid, view);
    }

    /**
     * Merges one word's status into wordsVerify, adding an entry if the word is new. status 2
     * overwrites the stored status. Any other value only changes an entry that holds 2 (taking the
     * word's status) or 4 (becoming 3 only if the word's status is 3); an entry holding 3 is never
     * changed this way. For example, a stored 2 followed by a wrong answer becomes 3.
     */
    public final void updateWordStatus(DetailWordBean.DataBean word, int status) {
        if (wordsVerify == null) {
            wordsVerify = new WordVerifyBean();
        }
        if (wordsVerify.getData() == null) {
            wordsVerify.setData(new ArrayList<>());
        }
        if (wordsVerify.getData().size() > 0) {
            for (int i = 0; i < wordsVerify.getData().size(); i++) {
                if (wordsVerify.getData().get(i).getId() == word.getId()) {
                    if (status == 2) {
                        wordsVerify.getData().get(i).setWordStatus(status);
                    } else {
                        if (wordsVerify.getData().get(i).getWordStatus() == 2) {
                            wordsVerify.getData().get(i).setWordStatus(word.getWordStatus());
                        } else if (wordsVerify.getData().get(i).getWordStatus() == 4) {
                            wordsVerify.getData().get(i).setWordStatus(word.getWordStatus() == 3 ? 3 : 4);
                        }
                    }
                    break;
                }
                // Adding at the last index when no id matched appends the word once; the added
                // entry is past the loop bound, so it is not visited again.
                if (i == wordsVerify.getData().size() - 1) {
                    WordVerifyBean.DataBean dataBean = new WordVerifyBean.DataBean(word.getId(), word.getWord(), word.getTranslation(), word.getWordStatus());
                    wordsVerify.getData().add(dataBean);
                }
            }
        } else {
            WordVerifyBean.DataBean dataBean = new WordVerifyBean.DataBean(word.getId(), word.getWord(), word.getTranslation(), word.getWordStatus());
            wordsVerify.getData().add(dataBean);
        }
    }
}

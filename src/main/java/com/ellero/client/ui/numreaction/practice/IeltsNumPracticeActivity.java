/*
 * Runs a timed number-reaction drill: after the presenter delivers the group's items, each item
 * becomes a page in a pager, and the selected page plays its pronunciation. When a page reports
 * that playback completed, a progress animation and a once-per-second handler countdown start from
 * that item's expected seconds; either the countdown reaching zero or the keyboard closing submits
 * the answer and shows the menu. The next button advances the pager, resets the timer state and
 * adds to the total expected time, and on the last item it opens the share screen with the totals.
 * The static IeltsNumPracticeView.playCompleted flag is shared with the page view and gates the
 * progress animation, so it must be cleared before moving on.
 */
package com.ellero.client.ui.numreaction.practice;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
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
import com.ellero.client.module.numreaction.NumReactionPracticeData;
import com.ellero.client.ui.numreaction.finish.NumShareActivity;
import com.ellero.client.utils.AnimUtils;
import com.ellero.client.utils.CardTransformer;
import com.ellero.client.utils.FixedSpeedScroller;
import com.ellero.client.utils.ShowPopWinowUtil;
import com.ellero.client.utils.SoftKeyBoardListener;
import com.ellero.client.utils.StatusBarUtil;
import com.client.ytkorean.library_base.widgets.frame.widgets.CustomNoDragViewPager;
import com.ellero.client.widgets.practiceview.IeltsNumPracticeView;
import com.ellero.client.widgets.practiceview.NumPracticeView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 数字反应 练习界面
 */
public class IeltsNumPracticeActivity extends BaseActivity<NumPracticePresenter> implements NumPracticeConstract.View {

    public CustomNoDragViewPager cvPractice;

    public ImageView ivClose;
    public ProgressBar progressBar;
    public TextView tvTime;
    public LinearLayout rlPracticeTop;

    public NumReactionPracticeData practiceData;
    /**
     * Starts as a single empty slot so index checks see a valid array before data arrives;
     * showPracticeData replaces it with one slot per item, and releaseViews sets it to null.
     */
    public IeltsNumPracticeView[] practiceViews = new IeltsNumPracticeView[1];
    /**
     * Last page selected in the pager; onTrimMemory and releaseResources work from it.
     */
    public int currentPage = 0;
    public int groupId;//数字组合id
    /**
     * Seconds the current item allows; stays 5 until the first item's value is read.
     */
    public int expectTime = 5;//默认期望时长为5s
    /**
     * Sum of expectTime over every item shown so far, sent to the share screen; for example, items
     * of 5, 5 and 8 seconds give 18 by the last item.
     */
    public int allTime;//总时间

    public ValueAnimator progressAnimator;
    /**
     * Countdown ticks counted for the current item, reset on each next click and on timeout; its
     * value at submit time goes into recordTimes.
     */
    public int elapsed = 0;//已使用时间（秒为单位）

    /**
     * what code of the countdown messages, used to queue and remove them on the inherited handler.
     */
    private static final int WHAT_PROGRESS_BAR = 1726;


    /**
     * 键盘事件监听
     */
    public SoftKeyBoardListener.OnSoftKeyBoardChangeListener softKeyBoardListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {
        }

        @Override
        public void keyBoardHide(int height) {
            // When the keyboard closes, the current item's answer is submitted; the length check
            // keeps the index inside the array while it is still the one-slot placeholder.
            if (IeltsNumPracticeActivity.this.practiceViews.length > cvPractice.getCurrentItem() && IeltsNumPracticeActivity.this.practiceViews[IeltsNumPracticeActivity.this.cvPractice.getCurrentItem()] != null) {
                IeltsNumPracticeActivity.this.practiceViews[IeltsNumPracticeActivity.this.cvPractice.getCurrentItem()].submitAnswer();
                setMenuVisible(true);
            }

        }

    };

    @Override
    public void initData() {
        StatusBarUtil.setImmersionMode(getActivity());
        SoftKeyBoardListener.setListener(this, softKeyBoardListener);
        // groupId defaults to 0 when the intent lacks it, and it is passed on to the share screen
        // at the end.
        groupId = getIntent().getIntExtra("groupId", 0);
        ivClose.setOnClickListener(view -> {
            ShowPopWinowUtil.showNumExit(getActivity(), tvTime, new ShowPopWinowUtil.OnCommitButtonClickListener() {
                @Override
                public void onCommitButtonClick() {
                    finish();
                }
            });
        });
        // The pager is set up only after the presenter calls back showPracticeData.
        presenter.loadPracticeData(groupId);

    }


    @Override
    public void initListeners() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_ielts_num_practice;
    }

    @Override
    public NumPracticePresenter createPresenter() {
        return new NumPracticePresenter(this);
    }

    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed: it asks for confirmation through the exit popup while tvTime is
        // bound, and finishes directly once unbind has cleared it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (tvTime != null) {
                ShowPopWinowUtil.showNumExit(getActivity(), tvTime, new ShowPopWinowUtil.OnCommitButtonClickListener() {
                    @Override
                    public void onCommitButtonClick() {
                        finish();
                    }
                });
            } else finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Releases pages well behind the current one: for currentPage 10 the loop releases indices
        // 0 to 8, keeping the previous page and everything after it.
        if (currentPage != 0) {
            for (int i = 0; i < currentPage - 1; i++) {
                if (practiceViews[i] != null) practiceViews[i].release();
            }
        }

    }

    /**
     * Releases each created page view and drops the array; after this, code reaching practiceViews
     * must check for null, as destroyItem does.
     */
    public final void releaseViews() {
        if (practiceViews != null && practiceViews.length > 0) {
            for (int i = 0; i < practiceViews.length; i++) {
                if (practiceViews[i] != null) practiceViews[i].release();
            }
            practiceViews = null;
        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_practice_next:
                // Does nothing until the presenter has delivered data.
                if (practiceData != null && practiceData.getData() != null) {
                    elapsed = 0;
                    setMenuVisible(false);
                    // Clearing the shared flag makes a running progress animation cancel itself on
                    // its next frame, so the old bar stops before the new item starts.
                    IeltsNumPracticeView.playCompleted = false;

                    // On the last item, the recorded submit times are summed and sent with groupId
                    // and allTime; for example, recordTimes 2, 3 and 4 give allRecordTime 9. The
                    // method returns without advancing the pager or finishing this activity.
                    if (cvPractice.getCurrentItem() == practiceData.getData().size() - 1) {
                        int allRecordTime = 0;
                        if (recordTimes != null && recordTimes.size() > 0) {
                            for (int i = 0; i < recordTimes.size(); i++) {
                                allRecordTime += recordTimes.get(i);
                            }
                        }
                        //最后一题
                        Bundle b = new Bundle();
                        b.putInt("groupId", groupId);
                        b.putInt("allTime", allTime);
                        b.putInt("allRecordTime", allRecordTime);
                        openActivity(NumShareActivity.class, b);
                        return;
                    }
                    // Advancing fires onPageSelected, which plays the next item's pronunciation.
                    cvPractice.setCurrentItem(cvPractice.getCurrentItem() + 1, true);

                    // Drops any pending tick of the previous item's countdown and restores a full
                    // bar in its normal drawable, since startProgress may have switched it to red.
                    handler.removeMessages(WHAT_PROGRESS_BAR);
                    if (progressBar != null) {
                        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.num_progress_bar));
                        progressBar.setProgress(100);
                    }
                    // The new item's expected time drives both the countdown label and the running
                    // total.
                    if (practiceData.getData() != null && practiceData.getData().size() > cvPractice.getCurrentItem()) {
                        expectTime = practiceData.getData().get(cvPractice.getCurrentItem()).getExpectTime();
                    }
                    allTime += expectTime;
                    if (tvTime != null) {
                        tvTime.setText(expectTime + "");
                    }
                }

                break;
        }
    }

    /**
     * Tears down in order: releases the current page, empties the pager and the view array, stops
     * the animator and pending ticks, then drops view references and clears the AnimUtils
     * singleton.
     */
    @Override
    public void releaseResources() {
        super.releaseResources();
        if (cvPractice != null) {
            if (cvPractice.findViewWithTag(currentPage) != null && cvPractice.findViewWithTag(currentPage) instanceof NumPracticeView) {
                ((NumPracticeView) cvPractice.findViewWithTag(currentPage)).release();
            }
        }
        if (cvPractice != null) {
            cvPractice.removeAllViewsInLayout();
            releaseViews();
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        handler.removeMessages(WHAT_PROGRESS_BAR);
        if (progressBar != null) {
            progressBar.setProgress(0);
            progressBar = null;
        }
        if (rlAll != null && rlAll.getChildCount() > 0) {
            rlAll.removeAllViewsInLayout();
        }
        rlAll = null;
        cvPractice = null;
        AnimUtils.getInstance().clear();
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // On each tick while seconds remain, counts one more second, shows the remaining count and
        // queues the next tick after 998 ms. With expectTime 5, the label reads 4, 3, 2, 1, 0 over
        // five ticks and the sixth tick submits, about six seconds after onComplete, which matches
        // the expectTime + 1 second progress animation.
        if (msg.what == WHAT_PROGRESS_BAR) {
            if (expectTime - elapsed < 1) {
                if (practiceViews[cvPractice.getCurrentItem()] != null) {
                    practiceViews[cvPractice.getCurrentItem()].submitAnswer();
                    setMenuVisible(true);
                }
                // Resetting here without queueing another message ends this item's countdown.
                elapsed = 0;
                return;
            }
            elapsed++;
            if (tvTime != null) {
                tvTime.setText((expectTime - elapsed) + "");
            }
            handler.sendEmptyMessageDelayed(WHAT_PROGRESS_BAR, 998);
        }
    }

    public final void startProgress(ProgressBar progressBar) {
        // Runs the bar from 100 to 0 over expectTime + 1 seconds, so it empties at about the
        // moment the countdown submits.
        progressAnimator = ValueAnimator.ofInt(100, 0).setDuration((expectTime + 1) * 1000);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The shared flag gates every frame: while it is set, the bar follows the
                // animation and turns red once the label shows 1; after it is cleared, the
                // animator removes this listener and cancels itself.
                if (IeltsNumPracticeView.playCompleted) {
                    if (tvTime != null && "1".equals(tvTime.getText().toString())) {
                        if (IeltsNumPracticeActivity.this.progressBar != null)
                            IeltsNumPracticeActivity.this.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.num_progress_bar_red));
                    }
                    if (progressBar != null) {
                        progressBar.setProgress((Integer) animation.getAnimatedValue());
                    }
                } else {
                    if (progressAnimator != null) {
                        progressAnimator.removeUpdateListener(this);
                        progressAnimator.cancel();
                    }
                    animation.cancel();
                }
            }
        });
        progressAnimator.start();
    }


    @Override
    public void showPracticeData(NumReactionPracticeData data) {
        practiceData = data;
        // Null or empty data leaves the pager without an adapter and the timer idle.
        if (practiceData != null && practiceData.getData() != null && practiceData.getData().size() > 0) {
            // One slot per item; slots are filled lazily in instantiateItem and emptied in
            // destroyItem.
            practiceViews = new IeltsNumPracticeView[practiceData.getData().size()];
            expectTime = practiceData.getData().get(0).getExpectTime();
            tvTime.setText(expectTime + "");
            allTime += expectTime;
            setupPager(practiceData);

        }
    }


    public final void setupPager(NumReactionPracticeData data) {
        cvPractice.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.getData().size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Inside the array, a page view is built once per slot and rebuilt only after
                // destroyItem has nulled that slot.
                if (IeltsNumPracticeActivity.this.practiceViews.length > position) {
                    if (IeltsNumPracticeActivity.this.practiceViews[position] == null) {
                        IeltsNumPracticeView result = new IeltsNumPracticeView(getActivity());
                        // The tag lets destroyItem and releaseResources find the page by position;
                        // the label reads like 3/12 for the third of twelve items.
                        result.setTag(position);
                        result.bindData(data.getData().get(position), (position + 1) + "" + "/" + data.getData().size());
                        result.setCallback(new IeltsNumPracticeView.TimerCallback() {
                            @Override
                            public void onComplete() {
                                // Playback completion starts the bar at once and queues the first
                                // countdown tick one second later.
                                startProgress(IeltsNumPracticeActivity.this.progressBar);
                                handler.sendEmptyMessageDelayed(WHAT_PROGRESS_BAR, 1000);
                            }

                            @Override
                            public void onSubmit(String answer) {
                                setMenuVisible(true);
                                // elapsed here is the number of ticks counted for this item;
                                // removing the messages stops the countdown so it cannot submit a
                                // second time.
                                recordTimes.add(elapsed);
                                handler.removeMessages(WHAT_PROGRESS_BAR);
                            }
                        });

                        IeltsNumPracticeActivity.this.practiceViews[position] = result;
                        // Only the first page starts its pronunciation here and hides the menu;
                        // later pages start from onPageSelected.
                        if (position == 0 && IeltsNumPracticeActivity.this.practiceViews[0] != null) {
                            IeltsNumPracticeActivity.this.practiceViews[0].playPronounce();
                            setMenuVisible(false);
                        }
                    }
                    container.addView(IeltsNumPracticeActivity.this.practiceViews[position]);
                    return IeltsNumPracticeActivity.this.practiceViews[position];
                } else {
                    // Positions past the array get a bare NumPracticeView.
                    return new NumPracticeView(getActivity());
                }
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages tracked in the array are released, removed and their slot nulled; other
                // pages are found by tag or through the object passed in.
                if (IeltsNumPracticeActivity.this.practiceViews != null && IeltsNumPracticeActivity.this.practiceViews.length > position) {
                    if (IeltsNumPracticeActivity.this.practiceViews[position] != null) {
                        IeltsNumPracticeActivity.this.practiceViews[position].release();
                        container.removeView((View) IeltsNumPracticeActivity.this.practiceViews[position]);
                        IeltsNumPracticeActivity.this.practiceViews[position] = null;
                    }
                } else {
                    if (cvPractice != null && cvPractice.findViewWithTag(position) != null && cvPractice.findViewWithTag(position) instanceof NumPracticeView) {
                        ((NumPracticeView) cvPractice.findViewWithTag(position)).release();
                        container.removeView(cvPractice.findViewWithTag(position));
                    } else {
                        if (object instanceof NumPracticeView) {
                            ((NumPracticeView) object).release();
                            container.removeView((View) object);
                        } else {
                            container.removeView((View) object);
                        }
                    }
                }
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page view is its own key object, because instantiateItem returns the view
                // itself.
                return view == object;
            }
        });
        // Keeps up to three pages on each side alive; for example, 2 items give a limit of 2 and
        // 12 items a limit of 3.
        cvPractice.setOffscreenPageLimit(data.getData().size() <= 3 ? data.getData().size() : 3);
        cvPractice.setPageTransformer(true, new CardTransformer());
        // 重新定义viewpager的滑动速度
        try {
            // Replaces ViewPager's private scroller by reflection so page changes animate in 250
            // ms; if this fails, the default scroller stays and the error is only printed.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            FixedSpeedScroller mScroller = new FixedSpeedScroller(cvPractice.getContext(),
                    new AccelerateInterpolator());
            field.set(cvPractice, mScroller);
            mScroller.setmDuration(250);
        } catch (Exception e) {
            e.printStackTrace();
        }

        cvPractice.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @SuppressLint("WrongConstant")
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                if (IeltsNumPracticeActivity.this.practiceViews[position] != null) {
                    IeltsNumPracticeActivity.this.practiceViews[position].playPronounce();
                    // Every tenth page (10, 20, and so on) releases the views well behind the
                    // current one to limit memory.
                    if (position != 0 && position % 10 == 0) {
                        IeltsNumPracticeActivity.this.onTrimMemory(TRIM_MEMORY_UI_HIDDEN);
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        cvPractice.setCurrentItem(0);
    }


    /**
     * The menu and bottom bar are shown together after a submit and hidden while an item plays.
     */
    public final void setMenuVisible(boolean visible) {
        if (visible) {
            rlMenu.setVisibility(View.VISIBLE);
            rlPracticeButtom.setVisibility(View.VISIBLE);
        } else {
            rlMenu.setVisibility(View.GONE);
            rlPracticeButtom.setVisibility(View.GONE);
        }
    }

    public ImageView ivPracticeNext;
    public LinearLayout rlMenu;
    public LinearLayout rlPracticeButtom;

    /**
     * Tick counts recorded at each submit, summed into allRecordTime on the last item.
     */
    public List<Integer> recordTimes = new ArrayList<>();
    public RelativeLayout rlAll;
}

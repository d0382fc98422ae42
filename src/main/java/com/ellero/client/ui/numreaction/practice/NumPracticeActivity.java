/*
 * Runs a timed speaking drill over a group of numbered items. The presenter fetches the items,
 * showPracticeData sizes the page cache and seeds the countdown from the first item, and
 * setupPager builds one recording page per item. While a page records, a ValueAnimator drains the
 * progress bar and handler message 1726 ticks remainingSeconds down once a second. At zero the
 * current recording stops and the controls reappear. The next button moves on, reseeds both
 * timers, and on the last item opens the share screen with totals. practiceViews, currentPage and
 * recordDurations are shared by the adapter, page listener, handler and teardown code.
 */
package com.ellero.client.ui.numreaction.practice;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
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
import com.ellero.client.utils.StatusBarUtil;
import com.client.ytkorean.library_base.widgets.frame.widgets.CustomNoDragViewPager;
import com.ellero.client.widgets.practiceview.NumPracticeView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 数字反应力Activity
 */

public class NumPracticeActivity extends BaseActivity<NumPracticePresenter> implements NumPracticeConstract.View {

    /**
     * Filled by the ButterKnife binding; releaseResources later nulls progressBar, rlAll and
     * cvPractice, which is why several uses check them for null.
     */
    ProgressBar progressBar;
    TextView tvTime;
    LinearLayout rlPracticeTop;
    LinearLayout rlMenu;
    CustomNoDragViewPager cvPractice;
    ImageView ivRightPlay;
    ImageView ivMyRecord;
    ImageView ivPracticeNext;
    ImageView ivClose;
    LinearLayout rlPracticeButtom;
    RelativeLayout rlAll;

    /**
     * Kept even when it has no items, so onViewClicked can null-check it before use.
     */
    private NumReactionPracticeData practiceData;
    /**
     * Seconds left on the current item: reseeded from each item's getExpectTime, decremented by
     * handleMessage, and read by startCountdown to size the animation.
     */
    private int remainingSeconds = 5; // 默认倒计时秒数
    private int groupId;
    /**
     * Page cache with one slot per item once data arrives; instantiateItem fills slots,
     * destroyItem clears them, and releaseViews sets the whole array to null.
     */
    private NumPracticeView[] practiceViews = new NumPracticeView[1]; // 预初始化大小
    private ValueAnimator countdownAnimator;
    private int currentPage = 0;
    /**
     * Only the most recent finished recording is kept, overwritten by each page rather than stored
     * per item.
     */
    private String recordPath;
    /**
     * Length in milliseconds of each measured recording, in the order they stopped.
     */
    private List<Integer> recordDurations = new ArrayList<>();
    /**
     * Running sum of expected seconds: item 0 is added in showPracticeData and each later item is
     * added when the next button moves to it.
     */
    private int totalTime;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        StatusBarUtil.setImmersionMode(getActivity());
        // Defaults to 0 when the extra is absent; the value goes to the presenter and later to the
        // share screen.
        groupId = getIntent().getIntExtra("groupId", 0);
        // Closing asks for confirmation in a popup anchored on tvTime and finishes only on commit.
        ivClose.setOnClickListener(view -> ShowPopWinowUtil.showNumExit(getActivity(), tvTime, new ShowPopWinowUtil.OnCommitButtonClickListener() {
            @Override
            public void onCommitButtonClick() {
                finish();
            }
        }));
        // The result arrives later through showPracticeData, or as a toast on failure.
        presenter.loadPracticeData(groupId);
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_num_practice;
    }

    @Override
    public NumPracticePresenter createPresenter() {
        return new NumPracticePresenter(this);
    }


    @Override
    public void showPracticeData(NumReactionPracticeData practiceData) {
        this.practiceData = practiceData;
        // With no items the screen gets no adapter and no timers start.
        if (practiceData == null || practiceData.getData() == null || practiceData.getData().size() <= 0) {
            return;
        }
        // Replaces the one-slot placeholder so every position has its own cache slot.
        practiceViews = new NumPracticeView[practiceData.getData().size()];
       // Example: a first item with expected time 5 shows "5", and totalTime goes from 0 to 5.
       remainingSeconds = practiceData.getData().get(0).getExpectTime();
        tvTime.setText(remainingSeconds + "");
        totalTime = totalTime + remainingSeconds;
        setupPager(practiceData);

    }


    private void setupPager(NumReactionPracticeData practiceData) {

        cvPractice.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return practiceData.getData().size();
            }

            @Override
            @NonNull
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Positions outside the array get a fresh unbound view that is neither cached nor
                // added to the container.
                if (practiceViews.length > position) {
                    if (practiceViews[position] == null) {
                        NumPracticeView view = new NumPracticeView(getActivity());
                        // The position tag is how destroyItem and releaseResources find this page
                        // with findViewWithTag.
                        view.setTag(position);
                        view.bindData(practiceData.getData().get(position), (position + 1) + "/" + practiceData.getData().size());
                        // Controls hide while recording; on stop, the path is stored, its length
                        // measured, the controls shown, and the pending tick cancelled so the
                        // countdown halts.
                        view.setCallback(new NumPracticeView.RecordCallback() {
                            @Override
                            public void onRecordStart() {
                                setControlsVisible(false);
                            }

                            @Override
                            public void onRecordStop(String recordPath) {
                                try {
                                    NumPracticeActivity.this.recordPath = recordPath;
                                    loadRecordDuration(NumPracticeActivity.this.recordPath);
                                    setControlsVisible(true);
                                    handler.removeMessages(1726);
                                } catch (Exception e) {
                                    showToast("stopRecord:" + e.getMessage());
                                }
                            }
                        });
                        practiceViews[position] = view;
                        // Only page 0, on its first creation, starts recording and both timers
                        // here; later pages are started from onPageSelected.
                        if (position == 0) {
                            if (practiceViews[0] != null) {
                                practiceViews[0].beginRecording();
                            }
                            startCountdown(progressBar);
                            handler.sendEmptyMessageDelayed(1726, 1000);
                        }
                    }
                    // A cached page is added back to the container when the pager instantiates it
                    // again.
                    container.addView(practiceViews[position]);
                    return practiceViews[position];
                } else {
                    return new NumPracticeView(getActivity());
                }
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // When the cache cannot cover the position, the page is found by tag, or else
                // taken from the passed object, then released and removed.
                if (practiceViews == null || practiceViews.length <= position) {
                    if (cvPractice != null && cvPractice.findViewWithTag(position) != null && cvPractice.findViewWithTag(position) instanceof NumPracticeView) {
                        NumPracticeView view = (NumPracticeView) cvPractice.findViewWithTag(position);
                        view.release();
                        container.removeView(cvPractice.findViewWithTag(position));
                    } else {
                        if (object instanceof NumPracticeView) {
                            ((NumPracticeView) object).release();
                            container.removeView((View) object);
                        } else {
                            container.removeView((View) object);
                        }
                    }
                } else {
                    // Clearing the slot makes the next instantiateItem for this position build and
                    // bind a new page.
                    if (practiceViews[position] != null) {
                        practiceViews[position].release();
                        container.removeView(practiceViews[position]);
                        practiceViews[position] = null;
                    }
                }
            }


            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        // Keeps at most three pages on each side alive: 2 items give a limit of 2, 10 items give
        // 3.
        cvPractice.setOffscreenPageLimit(practiceData.getData().size() <= 3 ? practiceData.getData().size() : 3);
        cvPractice.setPageTransformer(true, new CardTransformer());
        // 替换ViewPager的滚动器以固定翻页速度
        try {
            // Swaps ViewPager's private mScroller by reflection, so page turns take 250 ms on an
            // accelerating curve; if the lookup fails, the default scroller stays.
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(cvPractice.getContext(), new AccelerateInterpolator());
            mScroller.set(cvPractice, scroller);
            scroller.setmDuration(250);
        } catch (Exception e) {
            e.printStackTrace();
        }
        cvPractice.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            @SuppressLint("WrongConstant")
            public void onPageSelected(int position) {
                // Recording starts here only if the page is already cached; remainingSeconds is
                // not reseeded here but by the next button.
                currentPage = position;
                if (practiceViews[position] != null) {
                    practiceViews[position].beginRecording();
                    startCountdown(progressBar);
                    // Example: reaching page 10 calls onTrimMemory, which releases pages 0 through
                    // 8.
                    if (position != 0 && position % 10 == 0) { //每10页释放一次之前的页面
                        onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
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
     * The bar runs from 100 to 0 over remainingSeconds + 1 seconds, so 5 s gives 6000 ms. Any
     * earlier animator is cancelled first, so only one drives the bar.
     */
    private void startCountdown(ProgressBar countdownBar) {
        if (countdownAnimator != null) {
            countdownAnimator.cancel();
        }
        countdownAnimator = ValueAnimator.ofInt(100, 0).setDuration(((remainingSeconds + 1) * 1000L));
        countdownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // While recording, the bar follows the animation and turns red once tvTime reads
                // "1". When recording ends, the listener detaches itself and cancels, which
                // freezes the bar.
                if (NumPracticeView.recording) {
                    if (tvTime != null && "1".equals(tvTime.getText().toString())) {
                        if (progressBar != null) {
                            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.num_progress_bar_red));
                        }
                    }
                    if (countdownBar != null) {
                        countdownBar.setProgress((int) animation.getAnimatedValue());
                    }
                } else {
                    if (countdownAnimator != null) {
                        countdownAnimator.removeUpdateListener(this);
                        countdownAnimator.cancel();
                    }
                    animation.cancel();
                }
            }
        });
        countdownAnimator.start();
    }

    /**
     * 控制控件的显示或隐藏。
     */
    private void setControlsVisible(boolean visible) {
        if (visible) {
            rlMenu.setVisibility(View.VISIBLE);
            rlPracticeButtom.setVisibility(View.VISIBLE);
        } else {
            rlMenu.setVisibility(View.GONE);
            rlPracticeButtom.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Each tick above zero decrements, updates tvTime and reposts itself. From 5 it shows 4,
        // 3, 2, 1, 0, and the next tick stops the current recording without reposting.
        if (msg.what == 1726) {
            if (remainingSeconds < 1) {
                // 倒计时结束
                if (practiceViews[cvPractice.getCurrentItem()] != null) {
                    if (NumPracticeView.recording) {
                        practiceViews[cvPractice.getCurrentItem()].stopRecording(true); // 停止录音
                        setControlsVisible(true);
                    }
                }
            } else {
                remainingSeconds--;
                if (tvTime != null) {
                    tvTime.setText(remainingSeconds + "");
                }
                handler.sendEmptyMessageDelayed(1726, 1000 - 2);
            }
        }
    }

    /**
     * Called by the binding for the play, my-record and next buttons.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right_play:
                // Plays the current item's pronounce value with an animation on the clicked image;
                // an empty value shows a toast instead.
                if (practiceData != null && practiceData.getData() != null && practiceData.getData().size() > cvPractice.getCurrentItem()) {
                    if (TextUtils.isEmpty(practiceData.getData().get(cvPractice.getCurrentItem()).getPronounce())) {
                        showToast("暂无音频");
                        return;
                    }
                    AnimUtils.getInstance().startPlayAnim((ImageView) view, R.drawable.anim_num_play_record,
                            practiceData.getData().get(cvPractice.getCurrentItem()).getPronounce(), R.drawable.v1);
                }
                break;
            case R.id.iv_my_record:
                // Replays whichever recording finished last, which may belong to an earlier page.
                if (!TextUtils.isEmpty(recordPath)) {
                    AnimUtils.getInstance().startPlayAnim((ImageView) view, R.drawable.anim_num_play_record, recordPath, R.drawable.v1);
                } else {
                    showToast("获得录音失败");
                }
                break;
            case R.id.iv_practice_next:
                if (practiceData == null || practiceData.getData() == null) {
                    return;
                }
                // On the last item, the millisecond lengths are summed and sent as whole seconds:
                // 2500 + 3800 = 6300 gives 6. This branch returns before the timers are reset, and
                // the activity stays open.
                if (cvPractice.getCurrentItem() == practiceData.getData().size() - 1) {
                    int allRecordTime = 0;
                    if (recordDurations != null && recordDurations.size() > 0) {
                        for (int i = 0; i < recordDurations.size(); i++) {
                            allRecordTime += recordDurations.get(i);
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("groupId", groupId);
                    bundle.putInt("allTime", totalTime);
                    bundle.putInt("allRecordTime", allRecordTime / 1000);
                    openActivity(NumShareActivity.class, bundle);
                    return;
                } else {
                    // Dropping the pending tick keeps the old countdown from firing into the new
                    // page.
                    cvPractice.setCurrentItem(cvPractice.getCurrentItem() + 1, true);
                    handler.removeMessages(1726);
                }
                if (progressBar != null) {
                    //将进度条的背景还原
                    progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.num_progress_bar));
                    progressBar.setProgress(100);
                }
                // getCurrentItem already points at the new page, so this is the new item's time.
                // It is added to totalTime, and the tick chain restarts one second later.
                remainingSeconds = practiceData.getData().get(cvPractice.getCurrentItem()).getExpectTime();
                totalTime = totalTime + remainingSeconds;
                if(tvTime != null) {
                    tvTime.setText(remainingSeconds + "");
                }
                startCountdown(progressBar);
                handler.sendEmptyMessageDelayed(1726, 1000);
                break;
        }
    }

    /**
     * Measures a recording by preparing a MediaPlayer on the file and appending its duration in
     * milliseconds. On any exception nothing is appended, so the list can hold fewer entries than
     * pages; the player is reset and released either way.
     */
    private void loadRecordDuration(String audioFilePath) {
        if (TextUtils.isEmpty(audioFilePath)) {
            showToast("录音文件路径为空");
            return;
        }
        File file = new File(audioFilePath);
        if (file.exists()) {
            MediaPlayer mp = new MediaPlayer();
            try {
                mp.setDataSource(new FileInputStream(file).getFD());
                mp.prepare();
                int duration = mp.getDuration(); // 获取音频总时长，单位为毫秒
                recordDurations.add(duration);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mp.reset();
            mp.release();
        } else {
            showToast("录音文件不存在");
        }
    }

    /**
     * Releases the pages before currentPage - 1, keeping the current and previous page; page 0
     * releases nothing. Example: currentPage 4 releases pages 0 to 2.
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (currentPage != 0) {
            for (int i = 0; i < currentPage - 1; i++) {
                if (practiceViews[i] != null) {
                    practiceViews[i].release();
                }
            }
        }
    }

    /**
     * Teardown releases the current page found by tag and every cached page, then stops the
     * animator and the tick and clears the layouts. Afterward practiceViews, cvPractice,
     * progressBar and rlAll are null.
     */
    @Override
    public void releaseResources() {
        super.releaseResources();
        if (cvPractice != null && cvPractice.findViewWithTag(currentPage) != null && cvPractice.findViewWithTag(currentPage) instanceof NumPracticeView) {
            NumPracticeView view = (NumPracticeView) cvPractice.findViewWithTag(currentPage);
            view.release();
        }
        if (cvPractice != null) {
            cvPractice.removeAllViewsInLayout();
            releaseViews();
        }
        if (countdownAnimator != null) {
            countdownAnimator.cancel(); // 停止动画
            countdownAnimator = null;
        }
        handler.removeMessages(1726);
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

    /**
     * Returns early when there is no cache; otherwise releases every cached page and drops the
     * array.
     */
    public void releaseViews() {
        if (practiceViews == null || practiceViews.length <= 0) {
            return;
        }
        for (int i = 0; i < practiceViews.length; i++) {
            if (practiceViews[i] != null) {
                practiceViews[i].release();
            }
        }
        practiceViews = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the same exit confirmation as the close button, or finishes at once if tvTime
        // is gone; the key is consumed in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (tvTime != null) {
                ShowPopWinowUtil.showNumExit(getActivity(), tvTime, new ShowPopWinowUtil.OnCommitButtonClickListener() {
                    @Override
                    public void onCommitButtonClick() {
                        finish();
                    }
                });
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}

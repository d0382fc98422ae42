/*
 * Shows a swipeable pager of word-detail pages built from the word ids passed in the intent,
 * starting at the given index. Each time the pager creates a page, it asks WordDetailPresenter to
 * fetch that word, and the result comes back through showWordDetail with the same position,
 * filling the view stored at wordViews[position]. Near the end of the loaded ids it posts
 * RequestLoadMoreEvent, and ids delivered by addIdListEvent are appended so more positions become
 * loadable. Clicks on a page act on the view at the pager's current item. Collect results toggle
 * that view and update the current lexicon's collect count, while search events are sent to the
 * presenter and shown in a popup.
 */
package com.ellero.client.ui.study.worddetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.event.RequestLoadMoreEvent;
import com.ellero.client.event.SearchWordEvent;
import com.ellero.client.event.addIdListEvent;
import com.ellero.client.module.practice.LexiconUpdateBean;
import com.ellero.client.module.word.DetailWordBean;
import com.ellero.client.ui.practice.PracticeSingleWordActivity;
import com.ellero.client.utils.AnimUtils;
import com.ellero.client.utils.ShowPopWinowUtil;
import com.ellero.client.widgets.WordViewPager;
import com.ellero.client.widgets.practiceview.WordDetailView;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WordDetailActivity extends BaseActivity<WordDetailPresenter> implements WordDetailConstract.View, View.OnClickListener {

    public ImageView ivLeft;
    public TextView tvHeadback;
    public TextView tvTitle;
    public ImageView ivRight;
    public TextView tvRight;
    public LinearLayout headAll;
    public WordViewPager vpWordDetail;
    public LinearLayout rlAll;


    /**
     * Page views indexed by pager position, sized to match the 3500 returned by getCount. Slots
     * are filled lazily and are not emptied in destroyItem, so a view created once is reused when
     * its page comes back.
     */
    public WordDetailView[] wordViews = new WordDetailView[3500];
    /**
     * Word ids in pager order: position i shows wordIds.get(i). The list grows at its end through
     * addIdList.
     */
    public List<Integer> wordIds = new ArrayList<>();
    public int currentIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_word_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        tvTitle.setText("详细释义");
        // Replaces the initial empty list with the one from the intent, so the intent must carry
        // extras with an "ids" list.
        wordIds = getIntent().getExtras().getIntegerArrayList("ids");
        currentIndex = getIntent().getExtras().getInt("index", 0);
        WordDetailView view = new WordDetailView(getContext());
        view.setClickListener(this);
        // Keeps the start index inside the view array, for example an index of 4000 becomes 3499.
        if (currentIndex >= wordViews.length) {
            currentIndex = wordViews.length - 1;
        }
        // Pre-creates the starting page's view so instantiateItem reuses it instead of building a
        // new one.
        wordViews[currentIndex] = view;
        initViewPager();
    }


    public final void initViewPager() {
        vpWordDetail.setAdapter(new PagerAdapter() {

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Asks for more ids when the page is within the last ten loaded ids. For example,
                // with 30 ids any position from 20 up posts the event, and with fewer than ten ids
                // every page does. It is posted on each instantiation, so repeats are possible.
                if (position >= wordIds.size() - 10) {
                    EventBus.getDefault().post(new RequestLoadMoreEvent());
                }

                // Pages past the loaded ids get an empty view, which is only fetched if the pager
                // instantiates that position again after more ids arrive.
                if (wordIds.size() > position) {
                    presenter.loadWordDetail(wordIds.get(position), position);
                }

                if (wordViews[position] == null) {
                    WordDetailView view = new WordDetailView(getContext());
                    view.setClickListener(WordDetailActivity.this);
                    wordViews[position] = view;
                }
                container.addView(wordViews[position]);
                return wordViews[position];
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object o) {
                // Clears the view's contents but keeps it in the array for reuse. The view is
                // detached from the container on the next line.
                if (wordViews[position] != null) {
                    wordViews[position].clearViews();
                }
                container.removeView(wordViews[position]);
            }

            @Override
            public int getCount() {
                // A fixed count that does not depend on wordIds.size(). Moving past the last
                // loaded id is limited by the page-change listener below.
                return 3500;
            }

        });
        vpWordDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // On the last loaded id, unless the pager reports a rightward drag, scrolling on
                // is switched off with setNextIsCanScrollbleLeft(false). Any other page switches
                // it back on.
                if (position == wordIds.size() - 1) { //终点
                    if (!vpWordDetail.isDraggingRight()) {
                        vpWordDetail.setNextIsCanScrollbleLeft(false);
                    }
                } else {
                    vpWordDetail.setNextIsCanScrollble(true);
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        vpWordDetail.setNextIsCanScrollble(true);
        // Keeps five pages on each side alive, so instantiateItem, and with it a detail fetch,
        // runs for those neighbours as well.
        vpWordDetail.setOffscreenPageLimit(5);
        vpWordDetail.setPagingEnabled(true);
        // Set after the adapter so that the pager opens on the requested word.
        vpWordDetail.setCurrentItem(currentIndex);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addIdList(addIdListEvent event) {
        // Only acts while the app is in the foreground. Null or empty lists are ignored, and new
        // ids extend the range of pages that can load.
        if (BaseApplication.isForeground()) {
            if (event.getIdList() != null && event.getIdList().size() > 0) {
                wordIds.addAll(event.getIdList());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Reads the data of the page being shown. It is null until that page's fetch has returned,
        // so clicks made before then do nothing.
        DetailWordBean.DataBean wordsBean = wordViews[vpWordDetail.getCurrentItem()].getmWordData();
        if (wordsBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_en_play: {
                if (wordsBean != null) {
                    AnimUtils.getInstance().startPlayAnim(((ImageView) v), R.drawable.anim_word_play_detail, wordsBean.getAudioEm(), R.drawable.voice_play3_191125);
                }
            }
            break;
            case R.id.iv_ca_play: {
                if (wordsBean != null) {
                    AnimUtils.getInstance().startPlayAnim(((ImageView) v), R.drawable.anim_word_play_detail, wordsBean.getAudioAm(), R.drawable.voice_play3_191125);
                }
            }
            break;
            case R.id.tv_practice_word: {
                MobclickAgent.onEvent(getContext(), "DanciLianxi");
                ArrayList<Integer> integers = new ArrayList<>();
                // Passes a one-element id list for the shown word together with its already loaded
                // data.
                integers.add(wordIds.get(vpWordDetail.getCurrentItem()));
                bundle.putIntegerArrayList("ids", integers);
                if (wordsBean != null) {
                    bundle.putSerializable("wordsData", wordsBean);
                }
                openActivity(PracticeSingleWordActivity.class, bundle);
            }
            break;
            // Sends the shown word and the current lexicon's id. The outcome comes back through
            // showLexiconUpdate.
            case R.id.iv_word_collect: {
                MobclickAgent.onEvent(getContext(), "ShouCangCiShu");
                //收藏单词
                presenter.collectWord(wordsBean.getId(), Constants.User.currentLexicon.getId());
            }
            break;
            case R.id.iv_word_record: {
                MobclickAgent.onEvent(getContext(), "DanCiGenDu");
                ShowPopWinowUtil.showWordRecord(getContext(), tvTitle, wordsBean);
            }
            break;
        }
    }


    /**
     * Bound to the iv_left click by the view binding and closes the screen.
     */
    public void onViewClicked() {
        finish();
    }

    //单词搜索
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchWord(SearchWordEvent event) {
        // Searches only while the app is in the foreground and the word is not empty. The result
        // arrives in showSelectWord.
        if (BaseApplication.isForeground()) {
            if (!TextUtils.isEmpty(event.getWord())) {
                MobclickAgent.onEvent(getContext(), "SentDanciSearch");
                presenter.searchWord(event.getWord());
            }
        }
    }


    @Override
    public void showWordDetail(DetailWordBean data, int position) {
        // The position is the one passed to loadWordDetail, so the data fills the page it was
        // requested for, not necessarily the one being shown.
        wordViews[position].setInfo(data.getData());
        MobclickAgent.onEvent(getContext(), "DanCiXiangQingDianJi");
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public WordDetailPresenter createPresenter() {
        return new WordDetailPresenter(this);
    }

    @Override
    public void showSelectWord(DetailWordBean data) {
        if (data != null && data.getData() != null) {
            ShowPopWinowUtil.showSelectWord(getContext(), tvTitle, data);
        }
    }

    @Override
    public void showLexiconUpdate(LexiconUpdateBean bean) {
        if ("success".equals(bean.getMsg())) {
            // toggleCollection returns the new state: true shows the collected toast, false shows
            // the removed one. It acts on the page shown when the response arrives.
            if (wordViews[vpWordDetail.getCurrentItem()].toggleCollection()) {
                showToast("收藏成功");
            } else {
                showToast("已为您取消收藏");
            }
            // Copies the collect count returned by the server into the current lexicon's info when
            // that info exists.
            if (Constants.User.currentLexicon != null && Constants.User.currentLexicon.getUserLexiconInfo() != null) {
                Constants.User.currentLexicon.getUserLexiconInfo().setCollectCount(bean.getData().getCollectCount());
                if (Constants.User.currentLexicon != null && Constants.User.currentLexicon.getId() == Constants.User.currentLexicon.getId()) {
                    Constants.User.currentLexicon.getUserLexiconInfo().setCollectCount(bean.getData().getCollectCount());
                }
            }
        }
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        // Detaches the pager's and the root layout's children, drops the pager reference and
        // clears AnimUtils' state when the activity releases its resources.
        if (vpWordDetail != null && vpWordDetail.getChildCount() > 0) {
            vpWordDetail.removeAllViewsInLayout();
        }
        if (rlAll != null && rlAll.getChildCount() > 0) {
            rlAll.removeAllViewsInLayout();
        }
        vpWordDetail = null;
        AnimUtils.getInstance().clear();
    }
}

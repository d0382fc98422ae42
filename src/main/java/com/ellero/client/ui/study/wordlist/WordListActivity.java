/*
 * Shows the current lexicon's word counts as four HTML count labels and three WordListFragment
 * pages in a ViewPager. The fields are filled by WordListActivity_ViewBinding, which routes view
 * clicks to onViewClicked(View). Selecting a page, by swiping, by the tab strip or by tapping a
 * count label, redraws the old and new page's labels, shows the practice button only on page 0 and
 * logs an analytics event. currentPosition and the per-label TextStringData lists are shared with
 * updateStatText, which clears and rebuilds them. Load-more events from EventBus go to the visible
 * page's handler, or are re-posted as addIdListEvent for page 0.
 */
package com.ellero.client.ui.study.wordlist;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.event.RequestLoadMoreEvent;
import com.ellero.client.event.addIdListEvent;
import com.ellero.client.module.TextStringData;
import com.ellero.client.service.MusicControl;
import com.ellero.client.ui.base.BConstract;
import com.ellero.client.ui.base.BPresenter;
import com.ellero.client.ui.study.StudyWordDetailActivity;
import com.ellero.client.widgets.CustomSlidingTabLayout;
import com.client.ytkorean.library_base.widgets.frame.widgets.CustomNoDragViewPager;
import com.ellero.client.widgets.html.HtmlTextUtils;
import com.ellero.client.widgets.html.HtmlTextView;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WordListActivity extends BaseActivity<BPresenter> implements BConstract.View {

    public ImageView ivLeft;
    public TextView tvHeadback;
    public TextView tvTitle;
    public ImageView ivRight;
    public TextView tvRight;
    public LinearLayout headAll;

    public HtmlTextView tvAllNum;
    public HtmlTextView tvLearnNum;
    public HtmlTextView tvMasterNum;
    public HtmlTextView tvCollectNum;
    public CustomSlidingTabLayout slideWordList;
    public CustomNoDragViewPager vpWordlist;
    public TextView tvStartPractice;

    /**
     * Index of the page whose count label is drawn in the highlight colour. It starts at 0 because
     * initLexiconViews draws the all-words label highlighted.
     */
    public int currentPosition = 0;
    /**
     * Each label list holds two segments: the number at size 36, then a caption at size 26 that
     * starts with a line break. HtmlTextUtils.buildHtml turns the list into the label's HTML.
     */
    public List<TextStringData> allWords = new ArrayList<>();
    public List<TextStringData> learnedWords = new ArrayList<>();
    public List<TextStringData> masteredWords = new ArrayList<>();
    public List<TextStringData> collectedWords = new ArrayList<>();
    /**
     * Three pages whose indices match the pager positions and the cases in updateStatText. The
     * pager adapter hands out these same instances.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_word_list;
    }

    @Override
    public void initData() {
    }

    @OnClick
    public void onViewClicked() {

    }


    @Override
    public void initView() {
        vpWordlist.setPagingEnabled(true);

        if (Constants.User.currentLexicon != null) {
            tvTitle.setText(getLexiconName() + "列表");   //set lexicon name
        }
        tvRight.setText("多选");

        initLexiconViews();
    }

    @Override
    public BPresenter createPresenter() {
        return new BPresenter(this);
    }

    /**
     * set Views
     */
    public final void initLexiconViews() {
        // Both checks are needed because the learned, mastered and collected counts come from the
        // user info. Without them no pages are built and only a toast is shown.
        if (Constants.User.currentLexicon != null && Constants.User.currentLexicon.getUserLexiconInfo() != null) {
            // Initial drawing: the all-words label is highlighted and bold, and the other three
            // are grey and plain, matching currentPosition 0.
            allWords.add(new TextStringData(wrapStrong("" + Constants.User.currentLexicon.getWordCount()), "#406afe", 36));
            allWords.add(new TextStringData(wrapStrong("<br>全部词"), "#406afe", 26));
            tvAllNum.setHtmlColorSize(HtmlTextUtils.buildHtml(allWords));

            learnedWords.add(new TextStringData("" + Constants.User.currentLexicon.getUserLexiconInfo().getLearningCount(), "#afafaf", 36));
            learnedWords.add(new TextStringData("<br>已学词", "#afafaf", 26));
            tvLearnNum.setHtmlColorSize(HtmlTextUtils.buildHtml(learnedWords));

            masteredWords.add(new TextStringData("" + Constants.User.currentLexicon.getUserLexiconInfo().getMasterCount(), "#afafaf", 36));
            masteredWords.add(new TextStringData("<br>已掌握", "#afafaf", 26));
            tvMasterNum.setHtmlColorSize(HtmlTextUtils.buildHtml(masteredWords));

            collectedWords.add(new TextStringData("" + Constants.User.currentLexicon.getUserLexiconInfo().getCollectCount(), "#afafaf", 36));
            collectedWords.add(new TextStringData("<br>收藏词", "#afafaf", 26));
            tvCollectNum.setHtmlColorSize(HtmlTextUtils.buildHtml(collectedWords));

            // One blank tab title per page, so the tab strip gets three entries.
            List<String> tabs = new ArrayList<>();
            tabs.add(" ");
            tabs.add(" ");
            tabs.add(" ");

            fragments.add(WordListFragment.newInstance(0));
            fragments.add(WordListFragment.newInstance(1));
            fragments.add(WordListFragment.newInstance(2));
            //set Fragment
            vpWordlist.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
                @NonNull
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getCount() {
                    return fragments.size();
                }
            });
            // With three pages the limit is 2, so from any position both other pages stay
            // attached. loadMoreHandle relies on this because it messages a page's handler
            // directly.
            vpWordlist.setOffscreenPageLimit(fragments.size() - 1);
            // The list has three elements, so toArray returns a new String[3] rather than filling
            // the length-1 array.
            slideWordList.setViewPager(vpWordlist, tabs.toArray(new String[1]));
            vpWordlist.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float offset, int offsetPixels) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Redraws only on a real change. For example, moving from 0 to 2 turns the
                    // all-words label grey and plain and makes the mastered label highlighted and
                    // bold.
                    if (currentPosition != i) {
                        updateStatText(currentPosition, "#afafaf");
                        updateStatText(i, "#406afe");
                        currentPosition = i;
                    }
                    // The right header text is hidden on every page. Start practice is visible
                    // only on page 0; INVISIBLE on pages 1 and 2 keeps its layout space.
                    if (i == 0) {
                        tvRight.setVisibility(View.GONE);
                        tvStartPractice.setVisibility(View.VISIBLE);
                        MobclickAgent.onEvent(getContext(), "QuanBuCi");
                    } else if (i == 1) {
                        tvRight.setVisibility(View.GONE);
                        tvStartPractice.setVisibility(View.INVISIBLE);
                        MobclickAgent.onEvent(getContext(), "YiXueCi");

                    } else if (i == 2) {
                        tvRight.setVisibility(View.GONE);
                        tvStartPractice.setVisibility(View.INVISIBLE);
                        MobclickAgent.onEvent(getContext(), "YiZhangWo");
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The listener was added after the adapter, so the starting page 0 gets no
            // onPageSelected call and its event is logged here instead.
            MobclickAgent.onEvent(getContext(), "QuanBuCi");
        } else {
            showToast("词库信息加载失败，请切换词库后重试");
        }
    }

    //append <strong> and </strong>
    public final String wrapStrong(String text) {
        // For example, "12" becomes "<strong>12</strong>".
        return "<strong>" + text + "</strong>";
    }

    //redraw the count label of the given tab in the given color, bold unless grey
    public final void updateStatText(int position, String color) {
        // Bold depends only on the colour: a colour containing "afafaf" gives plain text, and any
        // other colour is wrapped in strong tags. Positions other than 0 to 2 change nothing. This
        // reads currentLexicon and its user info without null checks; it is only called from the
        // page listener, which exists only after initLexiconViews found both.
        switch (position) {
            case 0:
                allWords.clear();
                allWords.add(new TextStringData(color.indexOf("afafaf") == -1 ? wrapStrong("" + Constants.User.currentLexicon.getWordCount()) : "" + Constants.User.currentLexicon.getWordCount(), color, 36));
                allWords.add(new TextStringData(color.indexOf("afafaf") == -1 ? wrapStrong("<br>全部词") : "<br>全部词", color, 26));
                tvAllNum.setHtmlColorSize(HtmlTextUtils.buildHtml(allWords));
                break;
            case 1:
                learnedWords.clear();
                learnedWords.add(new TextStringData(color.indexOf("afafaf") == -1 ? wrapStrong("" + Constants.User.currentLexicon.getUserLexiconInfo().getLearningCount()) : "" + Constants.User.currentLexicon.getUserLexiconInfo().getLearningCount(), color, 36));
                learnedWords.add(new TextStringData(color.indexOf("afafaf") == -1 ? wrapStrong("<br>已学词") : "<br>已学词", color, 26));
                tvLearnNum.setHtmlColorSize(HtmlTextUtils.buildHtml(learnedWords));
                break;
            case 2:
                masteredWords.clear();
                masteredWords.add(new TextStringData(color.indexOf("afafaf") == -1 ? wrapStrong("" + Constants.User.currentLexicon.getUserLexiconInfo().getMasterCount()) : "" + Constants.User.currentLexicon.getUserLexiconInfo().getMasterCount(), color, 36));
                masteredWords.add(new TextStringData(color.indexOf("afafaf") == -1 ? wrapStrong("<br>已掌握") : "<br>已掌握", color, 26));
                tvMasterNum.setHtmlColorSize(HtmlTextUtils.buildHtml(masteredWords));
                break;
        }
    }


    /**
     * Handles clicks routed from WordListActivity_ViewBinding. The back icon closes the screen.
     * The three count labels change the page, and the page listener then redraws the labels. Start
     * practice stops MusicControl playback and opens the detail screen. Ids with no case here,
     * such as tv_right and tv_collect_num, do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_all_num:
                vpWordlist.setCurrentItem(0);
                break;
            case R.id.tv_learn_num:
                vpWordlist.setCurrentItem(1);
                break;
            case R.id.tv_master_num:
                vpWordlist.setCurrentItem(2);
                break;
            case R.id.tv_start_practice:
                MusicControl.getInstance(getContext()).stop();
                openActivity(StudyWordDetailActivity.class);
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and click listeners through WordListActivity_ViewBinding.
        ButterKnife.bind(this);
        System.gc();
        System.runFinalization();   //强制调用已失去引用对象的 finalize 方法
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadMoreHandle(RequestLoadMoreEvent event) { //forward the load-more request to the current page
        // The whole request is dropped unless BaseApplication.isAvailable() returns true.
        if (BaseApplication.isAvailable()) {
            if (vpWordlist.getCurrentItem() != 0) {
                // Message.obtain sets the page's handler as target with what 99, and sendToTarget
                // queues it there. The cast assumes every page in fragments is a WordListFragment.
                Message msg = Message.obtain(((WordListFragment) fragments.get(vpWordlist.getCurrentItem())).handler, 99);
                msg.sendToTarget();
            } else {
                // Page 0 is not messaged directly; instead an addIdListEvent with a null argument
                // goes back out on the default bus.
                EventBus.getDefault().post(new addIdListEvent(null));
            }
        }
    }
}

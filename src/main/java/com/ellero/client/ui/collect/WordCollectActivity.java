/*
 * Shows the words collected in one lexicon as a paged list, backed by WordCollectPresenter, which
 * fetches data and calls back into the view methods here. initView picks the lexicon from the
 * shared static Constants.User state, wires the header and builds the list, and the list's first
 * page request goes out at once. initData separately fetches lexicon info for the title's chooser
 * dialog. Word pages arrive in showWordList and pass through LoadMoreHelp, which picks between
 * replacing and appending rows. Row taps open the detail screen, toggle collection or play audio,
 * and an EventBus event switches the lexicon and reloads from page one.
 */
package com.ellero.client.ui.collect;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.event.EditUserCollectLexiconEvent;
import com.ellero.client.module.practice.LexiconUpdateBean;
import com.ellero.client.module.word.WordListBean;
import com.ellero.client.ui.error.errorword.ErrorSettingActivity;
import com.ellero.client.ui.my.wordsetting.WordSettingActivity;
import com.ellero.client.ui.study.worddetail.WordDetailActivity;
import com.ellero.client.ui.study.wordlist.WordListAdapter;
import com.ellero.client.utils.AnimUtils;
import com.ellero.client.utils.GsonUtil;
import com.ellero.client.utils.LoadMoreHelp;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.ellero.client.utils.ShowDialogUtils;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WordCollectActivity extends BaseActivity<WordCollectPresenter> implements WordCollectConstract.View {
    /**
     * Filled in by WordCollectActivity_ViewBinding and cleared on unbind, like the other view
     * fields below; here it serves as the header button that opens WordSettingActivity.
     */
    public TextView tvRight;

    @Override
    public void initData() {
        presenter.loadCurrentLexicon();
    }

    /**
     * Created in initList; holds the page index and page size that loadWords reads on every
     * request.
     */
    public LoadMoreHelp loadMoreHelper;
    public WordListAdapter wordAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_word_collect;
    }

    public ImageView ivLeft;

    public TextView tvHeadback;

    public TextView tvTitle;

    public ImageView ivRight;

    public LinearLayout headAll;
    public TextView tvWordNum;
    public RecyclerView rvReviewList;
    public TextView tvStartReview;

    /**
     * Stays null until showLexiconInfo runs; the title click checks it before opening the chooser.
     */
    public LexiconInfoBean lexiconInfo;
    /**
     * Row index of the last collect-icon tap; showUpdateResult flips that row when the server
     * answers.
     */
    public int selectedPosition = 0;

    @Override
    public void initView() {
        // Falls back to the current lexicon when none is set for collection; this is shared static
        // state, so loadWords and the event handler later read the same object.
        if (Constants.User.collectLexicon == null) Constants.User.collectLexicon = Constants.User.currentLexicon;

        tvTitle.setText(Constants.User.collectLexicon.getName() + "");
        // The word count comes from the lexicon's user info, not from the number of rows loaded.
        tvWordNum.setText("共" + Constants.User.collectLexicon.getUserLexiconInfo().getCollectCount() + "词");

        tvRight.setText("设置");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(v -> {
            openActivity(WordSettingActivity.class);
        });
        Drawable drawable = getResources().getDrawable(R.drawable.ic_xiala_05051);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // intrinsic minimum size first; without them the arrow would have no size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvTitle.setCompoundDrawables(null, null, drawable, null);
        tvTitle.setOnClickListener(v -> {
            // When the lexicon info has not arrived yet or failed to load, the tap retries the
            // fetch instead of opening the dialog.
            if (lexiconInfo == null) {
                showToast("未获取到词库信息，正在重试...");
                presenter.loadCurrentLexicon();
            } else {
                ShowDialogUtils.showChooseLexicon(getContext(), lexiconInfo, true);
            }
        });
        ivLeft.setOnClickListener(v -> {
            finish();
        });
        initList();
    }

    /**
     * Reads the page index from the helper at call time, so one method serves both the first load
     * and each load-more.
     */
    public final void loadWords() {
        presenter.loadWordList(3, Constants.User.collectLexicon.getId(), loadMoreHelper.getPageIndex(), loadMoreHelper.getPageSize());
    }

    public final void initList() {
        loadMoreHelper = new LoadMoreHelp();
        // Each request asks for 50 words; LoadMoreHelp compares the count returned against this
        // size.
        loadMoreHelper.setPageSize(50);
        wordAdapter = new WordListAdapter(new ArrayList());
        wordAdapter.bindToRecyclerView(rvReviewList);
        rvReviewList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvReviewList.setAdapter(wordAdapter);
        wordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_word_item:
                        MobclickAgent.onEvent(getContext(), "DanCiXiangQingDianJi");
                        ArrayList<Integer> ids = new ArrayList<>();
                        // Gathers the id of every row loaded so far, in list order, so the detail
                        // screen can page through them starting at the tapped position; rows not
                        // yet loaded are not included.
                        for (int i = 0; i < wordAdapter.getData().size(); i++) {
                            ids.add(wordAdapter.getItem(i).getId());
                        }
                        Bundle bundle = new Bundle();
                        bundle.putIntegerArrayList("ids", ids);
                        bundle.putInt("index", position);
                        openActivity(WordDetailActivity.class, bundle);
                        break;
                    case R.id.iv_word_collect:
                        // Recorded before the bounds check, so showUpdateResult later knows which
                        // row to flip.
                        selectedPosition = position;
                        // Skips positions past the end of the data, as can happen after the list
                        // was replaced.
                        if (wordAdapter.getData() == null || wordAdapter.getData().size() <= position) {
                            return;
                        }
                        MobclickAgent.onEvent(getContext(), "ShouCangCiShu");
                        presenter.toggleCollect(wordAdapter.getItem(position).getId(), Constants.User.collectLexicon.getId());
                        break;
                    case R.id.iv_word_play:
                        if (wordAdapter.getData() == null || wordAdapter.getData().size() <= position) {
                            return;
                        }
                        // Starts the frame animation on the tapped icon and plays the word's
                        // AudioAm audio, with libiao_voice1_191126 as the icon's resting image.
                        AnimUtils.getInstance().startPlayAnim(((ImageView) view), R.drawable.anim_word_play_liebiao,
                                wordAdapter.getItem(position).getAudioAm(), R.drawable.libiao_voice1_191126);
                        break;
                    default:
                        break;
                }
            }
        });
        // The load-more callback reuses loadWords; it has to return a value, so it returns null.
        loadMoreHelper.init(rvReviewList, wordAdapter, () -> {
            loadWords();
            return null;
        });
        // First page request, sent as soon as the list is set up.
        loadWords();
    }

    /**
     * Installs the empty-state layout and overwrites its default text with a message about this
     * list.
     */
    public final void showEmptyView() {
        wordAdapter.setEmptyView(R.layout.recycle_errorempty);
        TextView tvNoData = wordAdapter.getEmptyView().findViewById(R.id.tv_nodata);
        tvNoData.setText("目前该词库还没有收藏单词哦~\n请先去收藏几个单词吧，或者切换词库后试试~");
    }

    /**
     * Runs on the main thread whenever an EditUserCollectLexiconEvent is posted, so it can touch
     * the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editUserCollectLexicon(EditUserCollectLexiconEvent event) {
        // Resetting to page 1 means the reply goes down the fresh-page path in showWordList and
        // replaces the old rows.
        loadMoreHelper.setPageIndex(1);
        // This first page uses the helper's page size, the same as loadWords.
        presenter.loadWordList(3, event.getLexicon().getId(), 1, loadMoreHelper.getPageSize());
        // Saves collectLexicon as JSON under the key LastCollectLexicon; the title, by contrast,
        // takes its name from the event's lexicon.
        SharedPreferenceUtil.put(getContext(), "LastCollectLexicon", GsonUtil.toJson(Constants.User.collectLexicon));
        tvTitle.setText(event.getLexicon().getName());
        tvWordNum.setText("共" + Constants.User.collectLexicon.getUserLexiconInfo().getCollectCount() + "词");
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind builds WordCollectActivity_ViewBinding, which fills the view fields;
        // until it runs they are null.
        ButterKnife.bind(this);
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public WordCollectPresenter createPresenter() {
        return new WordCollectPresenter(this);
    }

    @Override
    public void showLexiconInfo(LexiconInfoBean t) {
        // Only stores the info; the chooser dialog uses it on the next title tap.
        lexiconInfo = t;
    }

    @Override
    public void showWordList(WordListBean bean) {
        // A null list counts as zero words. The first lambda handles a fresh page and the second
        // appends further pages.
        loadMoreHelper.onRequestComplete(bean.getData() == null ? 0 : bean.getData().size(), () -> {
            // A null or empty page clears the rows, shows the empty view and hides both the word
            // count and the start-review button; a page with, say, 12 words shows them again.
            if (bean.getData() == null || bean.getData().size() <= 0) {
                wordAdapter.setNewData(bean.getData());
                showEmptyView();
                tvWordNum.setVisibility(View.GONE);
                tvStartReview.setVisibility(View.GONE);
            } else {
                wordAdapter.setNewData(bean.getData());
                tvWordNum.setVisibility(View.VISIBLE);
                tvStartReview.setVisibility(View.VISIBLE);
            }
            return null;
        }, () -> {
            wordAdapter.addData(bean.getData());
            return null;
        });
    }

    @Override
    public void showUpdateResult(LexiconUpdateBean bean) {
        // The presenter already filters out responses other than success; this check repeats that
        // test.
        if ("success".equals(bean.getMsg())) {
            // Flips isCollection between 1 and 0 on the row at selectedPosition; the row stays in
            // the list and only its icon state and the toast change.
            wordAdapter.getItem(selectedPosition).setIsCollection(wordAdapter.getItem(selectedPosition).getIsCollection() == 1 ? 0 : 1);
            wordAdapter.notifyItemChanged(selectedPosition);
            showToast(wordAdapter.getItem(selectedPosition).getIsCollection() == 1 ? "收藏成功" : "取消收藏成功");
        }
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
    }

    /**
     * Called from the start-review button through the view binding; opens ErrorSettingActivity
     * with collectMode set to true.
     */
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("collectMode", true);
        openActivity(ErrorSettingActivity.class, bundle);
    }
}

/*
 * Lists the words of one review group and lets the user collect a word, play it or open its
 * detail, or start a review practice of the whole group. initData reads the "group" and
 * "canPractice" extras set by ReviewGroupActivity and asks the presenter for the word list.
 * onWordListLoaded then fills the list and picks the start button's label. A collect tap stores
 * its row in currentPosition; onLexiconUpdated later flips that row's flag and adjusts the shared
 * collect count in Constants.User.currentLexicon. Both WordDetailActivity and PracticeWordActivity
 * receive the ids of the whole list.
 */
package com.ellero.client.ui.review;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.ellero.client.event.CollectWordEvent;
import com.ellero.client.module.practice.LexiconUpdateBean;
import com.ellero.client.module.review.ReviewGroupBean;
import com.ellero.client.module.word.DetailWordListBean;
import com.ellero.client.ui.my.wordsetting.WordSettingActivity;
import com.ellero.client.ui.practice.PracticeWordActivity;
import com.ellero.client.ui.review.adapter.ReviewWordListAdapter;
import com.ellero.client.ui.study.worddetail.WordDetailActivity;
import com.ellero.client.utils.AnimUtils;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.client.ytkorean.library_base.constants.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:按组复习列表页面
 */
public class ReviewWordListActivity extends BaseActivity<ReviewGroupPresenter> implements ReviewGroupConstract.View {


    public ImageView ivLeft;
    public TextView tvHeadback;
    public TextView tvTitle;
    public ImageView ivRight;
    public TextView tvRight;
    public LinearLayout headAll;
    public TextView tvWordNum;
    public RecyclerView rvReviewList;
    public TextView tvStartReview;
    public ReviewWordListAdapter adapter;
    /**
     * Starts at 1, is overwritten from the "group" extra, and is overwritten again from the loaded
     * data's group id.
     */
    public int groupNum = 1;
    public boolean canPractice;
    /**
     * Row of the last collect tap; onLexiconUpdated relies on it still pointing at the same word
     * when the response arrives.
     */
    public int currentPosition;

    @Override
    public void onLexiconUpdated(LexiconUpdateBean bean) {
        // The presenter only calls this for a "success" msg, so this check repeats that filter.
        if ("success".equals(bean.getMsg())) {
            // Toggles a flag of 1 to 0 and any other value to 1. For example, 0 becomes 1 and the
            // following toast reports a successful collect.
            adapter.getItem(currentPosition).setIsCollection(adapter.getItem(currentPosition).getIsCollection() == 1 ? 0 : 1);
            adapter.notifyItemChanged(currentPosition);
            showToast(adapter.getItem(currentPosition).getIsCollection() == 1 ? "收藏成功" : "取消收藏成功");
            if (adapter.getItem(currentPosition).getIsCollection() == 1) {
                // Keeps the shared lexicon's collect count in step with the toggle.
                Constants.User.currentLexicon.getUserLexiconInfo().setCollectCount(Constants.User.currentLexicon.getUserLexiconInfo().getCollectCount() + 1);
            } else {
                // Decrements but never below zero: a count of 3 becomes 2, and a count of 0 stays
                // 0.
                Constants.User.currentLexicon.getUserLexiconInfo().setCollectCount(Constants.User.currentLexicon.getUserLexiconInfo().getCollectCount() > 0 ? Constants.User.currentLexicon.getUserLexiconInfo().getCollectCount() - 1 : Constants.User.currentLexicon.getUserLexiconInfo().getCollectCount());
            }
            // Notifies EventBus subscribers that a word's collection state changed.
            EventBus.getDefault().post(new CollectWordEvent());
        }
    }

    @Override
    public void onGroupsLoaded(ReviewGroupBean bean) {

    }

    @Override
    public void onWordListLoaded(DetailWordListBean bean) {
        showWords(bean);
        // Without data, groupNum keeps the value taken from the extra.
        if (bean.getData() != null) {
            groupNum = bean.getData().getGroupId();
        }
        // The key joins the lexicon id and group number with no separator; for example, lexicon 12
        // and group 3 give LastReviewData123. A non-empty stored value switches the label to
        // "continue review".
        String strTime = (String) SharedPreferenceUtil.get(getContext(), "LastReviewData" + getLexiconId() + groupNum, "");
        if (canPractice) {
            if (!TextUtils.isEmpty(strTime)) {
                tvStartReview.setText("继续复习");
            } else {
                tvStartReview.setText("开始复习");
            }
        } else {
            // For a group that cannot be practised, the button stays disabled from initData and
            // only shows a hint to finish practising the group first.
            tvStartReview.setText("练完该组词再复习");
        }
    }

    @Override
    public void onSuccess(String result) {

    }

    @Override
    public void showErrorMessage(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_review_word_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvRight.setText("设置");
        tvRight.setVisibility(View.VISIBLE);
        // Requires the intent to carry extras, since getExtras() is dereferenced directly.
        canPractice = getIntent().getExtras().getBoolean("canPractice", false);
        tvStartReview.setEnabled(canPractice);
        // The enabled state and the background both follow canPractice, so a locked group shows a
        // grey, untappable button.
        tvStartReview.setBackgroundResource(canPractice ? R.drawable.shape_btn_post : R.drawable.bg_post_exp_commit_grey);
        groupNum = getIntent().getExtras().getInt("group", 1);
        tvTitle.setText("第" + groupNum + "组");
        // The adapter assigned a few lines below must exist by the time onWordListLoaded runs,
        // because showWords writes into it.
        presenter.loadWordList(groupNum, Constants.User.currentLexicon.getId());
        rvReviewList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ReviewWordListAdapter(new ArrayList<>(), getContext());
        rvReviewList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_word_collect:
                        // Set before the bounds check so onLexiconUpdated knows which row to flip.
                        currentPosition = position;
                        // The size check skips positions that no longer exist in the data.
                        if (ReviewWordListActivity.this.adapter.getData() != null && ReviewWordListActivity.this.adapter.getData().size() > position) {
                            // Counts the collect tap as an Umeng analytics event named
                            // ShouCangCiShu.
                            MobclickAgent.onEvent(getContext(), "ShouCangCiShu");
                            presenter.collectWord(ReviewWordListActivity.this.adapter.getItem(position).getId(), Constants.User.currentLexicon.getId());
                        }
                        break;
                    case R.id.iv_word_play:
                        if (ReviewWordListActivity.this.adapter.getData() != null && ReviewWordListActivity.this.adapter.getData().size() > position) {
                            // Hands AnimUtils the tapped icon, an animation drawable, the word's
                            // American audio and a resting drawable.
                            AnimUtils.getInstance().startPlayAnim(((ImageView) view), R.drawable.anim_word_play_liebiao, ReviewWordListActivity.this.adapter.getItem(position).getAudioAm(), R.drawable.libiao_voice1_191126);
                        }
                        break;
                    case R.id.rl_word_item:
                        // The detail screen receives every id in list order plus the tapped index.
                        ArrayList<Integer> ids=new ArrayList<>();
                        for (int i=0;i<ReviewWordListActivity.this.adapter.getData().size();i++){
                            ids.add(ReviewWordListActivity.this.adapter.getItem(i).getId());
                        }
                        Bundle b=new Bundle();
                        b.putIntegerArrayList("ids",ids);
                        b.putInt("index",position);
                        openActivity(WordDetailActivity.class,b);
                        break;
                }
            }
        });
    }
    /**
     * A null data object shows "共0词" and an empty list.
     */
    public final void showWords(DetailWordListBean bean) {
        // The count is the list size; for example, 20 words give 共20词.
        if (bean.getData() != null && bean.getData().getWords().size() > 0) {
            tvWordNum.setText("共" + bean.getData().getWords().size() + "词");
        } else {
            tvWordNum.setText("共0词");
        }
        // Passing an empty list instead of null keeps getData() usable for the size loops in the
        // click handlers.
        adapter.setNewData(bean.getData() != null ? bean.getData().getWords() : new ArrayList<>());
    }


    @Override
    public ReviewGroupPresenter createPresenter() {
        return new ReviewGroupPresenter(this);

    }

    @Override
    public void initListener() {

    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // AnimUtils is a shared instance, so it is cleared when this screen is destroyed.
        AnimUtils.getInstance().clear();
    }

    /**
     * Handles clicks on iv_left, tv_right and tv_start_review; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                openActivity(WordSettingActivity.class);
                break;
            case R.id.tv_start_review:
                ArrayList<Integer> ids=new ArrayList<>();
                // Collects every word id in list order, so the practice covers the whole group as
                // currently loaded.
                for (int i=0;i<adapter.getData().size();i++){
                    ids.add(adapter.getItem(i).getId());
                }
                Bundle bundle=new Bundle();
                bundle.putIntegerArrayList("ids",ids);
                // The group number travels under the key isReview, alongside reviewMode set to
                // true.
                bundle.putInt("isReview",groupNum);
                bundle.putBoolean("reviewMode",true);
                openActivity(PracticeWordActivity.class,bundle);
                break;
        }
    }
}

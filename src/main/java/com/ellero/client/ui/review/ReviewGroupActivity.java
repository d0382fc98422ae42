/*
 * Shows the review groups of the current lexicon as a three-column grid and opens the word list of
 * a tapped group. initData sets up an empty adapter and asks the presenter to load the groups for
 * getLexiconId(). The result comes back in onGroupsLoaded, which replaces the adapter data and
 * shows or hides the grid. A request failure comes back in showError as a toast. The view fields
 * are filled by ButterKnife.bind(this) in onCreate.
 */
package com.ellero.client.ui.review;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.module.practice.LexiconUpdateBean;
import com.ellero.client.module.review.ReviewGroupBean;
import com.ellero.client.module.word.DetailWordListBean;
import com.ellero.client.ui.review.adapter.ReviewGroupAdapter;

import java.util.ArrayList;

/**
 * 描述:按组复习列表页面
 */
public class ReviewGroupActivity extends BaseActivity<ReviewGroupPresenter> implements ReviewGroupConstract.View {


    public ImageView ivLeft;
    public TextView tvHeadback;
    public TextView tvTitle;
    public ImageView ivRight;
    public TextView tvRight;
    public LinearLayout headAll;
    public RecyclerView rvReviewGroup;
    public ImageView ivNodata;
    public TextView tvNodata;
    public LinearLayout rlEmpty;

    public ReviewGroupAdapter adapter;
    @Override
    public void onLexiconUpdated(LexiconUpdateBean bean) {

    }

    @Override
    public void onGroupsLoaded(ReviewGroupBean bean) {
        // setNewData runs before the size check, so an empty result also replaces any groups shown
        // earlier.
        adapter.setNewData(bean.getData());
        if (bean.getData()!=null&&bean.getData().size()>0){
            rvReviewGroup.setVisibility(View.VISIBLE);
        }else {
            rvReviewGroup.setVisibility(View.GONE);
            // Only the empty-state text is changed here; rlEmpty's visibility is not touched in
            // this method.
            tvNodata.setText("该词库暂无数据~\n正在补充中....");
        }
    }

    @Override
    public void onWordListLoaded(DetailWordListBean bean) {

    }

    @Override
    public void onSuccess(String result) {

    }

    @Override
    public void showErrorMessage(String errorMsg) {

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_review_group;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("按组复习");
        // Three groups per row.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),3);
        rvReviewGroup.setLayoutManager(gridLayoutManager);
        adapter=new ReviewGroupAdapter(new ArrayList<>());
        rvReviewGroup.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the rl_group child of an item navigate; other child ids are
                // ignored.
                if (view.getId()==R.id.rl_group){//进入复习页面
                    Bundle bundle=new Bundle();
                    // The outer adapter field is named explicitly because the listener's own
                    // adapter parameter shadows it.
                    bundle.putInt("group",ReviewGroupActivity.this.adapter.getItem(position).getGroupNum());
                    // Any status other than 0 counts as allowed: status 1 gives canPractice true,
                    // status 0 gives false. ReviewWordListActivity uses this flag to enable or
                    // disable its start button.
                    bundle.putBoolean("canPractice",ReviewGroupActivity.this.adapter.getItem(position).getStatus()!=0);//status 是否可以复习当前组 0：不可以 1：可以;
                    openActivity(ReviewWordListActivity.class,bundle);
                }
            }
        });
        // The response arrives later in onGroupsLoaded or, on failure, in showError.
        presenter.loadReviewGroups(getLexiconId());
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

    /**
     * Wired to the iv_left back image by ReviewGroupActivity_ViewBinding.
     */
    public void onViewClicked() {
        finish();
    }
}

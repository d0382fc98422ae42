/*
 * Lists review modes from a two-entry placeholder list and reacts to taps on a row: the first row
 * does nothing, and the other row opens ReviewGroupActivity. The back icon closes the screen. The
 * view fields are filled by ReviewModeActivity_ViewBinding, which ButterKnife.bind creates in
 * onCreate.
 */
package com.ellero.client.ui.review.mode;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.ui.review.ReviewGroupActivity;
import com.ellero.client.ui.review.adapter.ReviewModeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReviewModeActivity extends BaseActivity<ReviewModePresenter> implements ReviewModeConstract.View {
    public ImageView ivLeft;
    public TextView tvHeadback;
    public TextView tvTitle;
    public ImageView ivRight;
    public TextView tvRight;
    public LinearLayout headAll;
    public RecyclerView rvMode;

    public ReviewModeAdapter adapter;

    @Override
    public void initData() {
        ivLeft.setOnClickListener(v -> finish());
        rvMode.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The entries are empty because ReviewModeAdapter never reads them; two entries give two
        // rows.
        List<String> list=new ArrayList<>();
        list.add("");
        list.add("");
        adapter = new ReviewModeAdapter(list);
        rvMode.setAdapter(adapter);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            // Position 0 is ignored; with two rows, only position 1 opens the group screen.
            if(position!=0){
                openActivity(ReviewGroupActivity.class);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields from this activity's window through
        // ReviewModeActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_review_mode;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public ReviewModePresenter createPresenter() {
        return new ReviewModePresenter(this);
    }
}

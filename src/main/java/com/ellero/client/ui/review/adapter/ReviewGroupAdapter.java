/*
 * Renders each review group as a row labelled with its group number, styled by the item's status.
 * The row container rl_group is registered as a child-click target, so the owning screen's
 * item-child click listener receives taps on it.
 */
package com.ellero.client.ui.review.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellero.client.R;
import com.ellero.client.module.review.ReviewGroupBean;

import java.util.List;

public class ReviewGroupAdapter extends BaseQuickAdapter<ReviewGroupBean.DataBean, BaseViewHolder> {


    public ReviewGroupAdapter(List<ReviewGroupBean.DataBean> list) {
        super(R.layout.item_review_group, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ReviewGroupBean.DataBean item) {
        baseViewHolder.setText(R.id.tv_group, "第" + item.getGroupNum() + "组");
        // Status 2 shows iv_select and uses the first colour; status 1 hides iv_select but keeps
        // that colour; any other value hides it and uses the second colour. Each branch sets both
        // properties, so a recycled row never keeps the previous item's look.
        if (item.getStatus() == 2) {
            baseViewHolder.setVisible(R.id.iv_select, true);
            baseViewHolder.setTextColor(R.id.tv_group, Color.parseColor("#517ffe"));
        } else if (item.getStatus() == 1) {
            baseViewHolder.setVisible(R.id.iv_select, false);
            baseViewHolder.setTextColor(R.id.tv_group, Color.parseColor("#517ffe"));
        } else {
            baseViewHolder.setVisible(R.id.iv_select, false);
            baseViewHolder.setTextColor(R.id.tv_group, Color.parseColor("#333333"));
        }
        baseViewHolder.addOnClickListener(R.id.rl_group);
    }

}

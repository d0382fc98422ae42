/*
 * Shows each ReplyBean as one row of item_question_type, with its text in either the left or the
 * right bubble.
 */
package com.client.ytkorean.user_welfare.ui.welfare;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.client.ytkorean.user_welfare.R;
import com.client.ytkorean.user_welfare.module.ReplyBean;

import java.util.List;

public class QuestionAdapter extends BaseQuickAdapter<ReplyBean, BaseViewHolder> {

    public QuestionAdapter( List<ReplyBean> data) {
        super(R.layout.item_question_type, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, ReplyBean item) {
        // Both bubbles get a visibility on every bind because recycled rows may still show the
        // other side's state.
        if (item.isLeft()) {
            helper.getView(R.id.mLeft).setVisibility(View.VISIBLE);
            helper.getView(R.id.mRight).setVisibility(View.GONE);
            helper.setText(R.id.mLeft, item.getText());
        } else {
            helper.getView(R.id.mLeft).setVisibility(View.GONE);
            helper.getView(R.id.mRight).setVisibility(View.VISIBLE);
            helper.setText(R.id.mRight, item.getText());
        }

    }
}

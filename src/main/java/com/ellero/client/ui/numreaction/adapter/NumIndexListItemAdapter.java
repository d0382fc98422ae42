/*
 * Binds number groups to rows of the index list and turns a row tap into an event. Each row shows
 * the group name, and one specific group name also gets a divider line, a practice label and a
 * recommend badge. Tapping a row posts a SelectReactionEvent on the default EventBus, so the
 * adapter holds no reference to whoever handles the selection.
 */
package com.ellero.client.ui.numreaction.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellero.client.R;
import com.ellero.client.event.SelectReactionEvent;
import com.ellero.client.module.numreaction.NumReactionIndexData;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NumIndexListItemAdapter extends BaseQuickAdapter<NumReactionIndexData.DataBean.NumberOrYearsBean.NumberGroupsBean, BaseViewHolder> {

    public TextView tvNumLine;
    public TextView tvNumTitle;
    public TextView tvPractice;

    public NumIndexListItemAdapter(List<NumReactionIndexData.DataBean.NumberOrYearsBean.NumberGroupsBean> list) {
        super(R.layout.item_num_index, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NumReactionIndexData.DataBean.NumberOrYearsBean.NumberGroupsBean result) {
        helper.setText(R.id.tv_num_title, result.getGroupName());
        // Rows are recycled by the list, so both branches set all three of these views; without
        // the else branch, the badge and label would stay on unrelated groups.
        if (!TextUtils.isEmpty(result.getGroupName()) && "基础数字组合".equals(result.getGroupName())) {
            helper.setVisible(R.id.tv_num_line, true).setText(R.id.tv_practice, "混合练习");
            helper.getView(R.id.mRecommend).setVisibility(View.VISIBLE);
        } else {
            helper.setVisible(R.id.tv_num_line, false).setText(R.id.tv_practice, "");
            helper.getView(R.id.mRecommend).setVisibility(View.GONE);
        }
        // The listener is replaced on every bind, so after recycling a tap posts the group
        // currently shown, not one bound earlier.
        helper.getView(R.id.rl_num_item).setOnClickListener(v -> {
            EventBus.getDefault().post(new SelectReactionEvent(helper.getAdapterPosition(), result));
        });
    }

}

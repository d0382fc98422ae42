/*
 * Fills each item_num_index row from one number group in the home data. The title always shows the
 * group name. A divider line and a practice label appear only for the group whose name matches one
 * fixed literal. Clicks are reported through the row container, so the hosting screen decides what
 * a tap does.
 */
package com.ellero.client.ui.numreaction.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellero.client.R;
import com.ellero.client.module.numreaction.NumReactionIndexData;

import java.util.List;

public class NumIndexListAdapter extends BaseQuickAdapter<NumReactionIndexData.DataBean.NumberOrYearsBean.NumberGroupsBean, BaseViewHolder> {

    public TextView tvNumTitle,tvNumLine,tvPractice;

    public NumIndexListAdapter(List<NumReactionIndexData.DataBean.NumberOrYearsBean.NumberGroupsBean> data) {
        super(R.layout.item_num_index, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NumReactionIndexData.DataBean.NumberOrYearsBean.NumberGroupsBean item) {
        helper.setText(R.id.tv_num_title,item.getGroupName());
        // Both branches set the line's visibility and the label's text, because recycled rows keep
        // values from the item they last showed. Only an exact name match shows the line and
        // label.
        if (!TextUtils.isEmpty(item.getGroupName()) && "基础数字组合".equals(item.getGroupName())){
            helper.setVisible(R.id.tv_num_line,true);
            helper.setText(R.id.tv_practice,"混合练习");
        }else  {
            helper.setVisible(R.id.tv_num_line,false);
            helper.setText(R.id.tv_practice,"");

        }
        // Registers rl_num_item as a child click target, so the adapter's item-child click
        // listener receives the tap with the row position.
        helper.addOnClickListener(R.id.rl_num_item);

    }
}

/*
 * Draws each RadioListBean as a row showing its name, its count and a category icon chosen by
 * name. Taps on the row container are reported to the activity as child clicks.
 */
package com.ellero.client.ui.wordradio.radiolist;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellero.client.R;
import com.ellero.client.module.radio.RadioListBean;

import java.util.List;

public class RadioListAdapter extends BaseQuickAdapter<RadioListBean, BaseViewHolder> {

    public RadioListAdapter(List<RadioListBean> data) {
        super(R.layout.item_radio_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RadioListBean item) {
        // Concatenating with an empty string converts each value to text for setText.
        helper.setText(R.id.tv_radio_name, item.getName() + "");
        helper.setText(R.id.tv_radio_num, item.getNum() + "");
        // The icon is picked by exact label; a name that matches no case leaves the row's image as
        // it already was.
        switch (item.getName()) {
            case "全部单词":
                helper.setImageResource(R.id.iv_radio_list, R.drawable.ic_quanbu_0505);
                break;
            case "已学习单词":
                helper.setImageResource(R.id.iv_radio_list, R.drawable.ic_yixue_0505);
                break;
            case "已掌握单词":
                helper.setImageResource(R.id.iv_radio_list, R.drawable.ic_yizhangwo_0505);
                break;
            case "收藏夹单词":
                helper.setImageResource(R.id.iv_radio_list, R.drawable.ic_shouc_0505);
                break;
            case "错词本":
                helper.setImageResource(R.id.iv_radio_list, R.drawable.ic_cuoci_0505);
                break;
            default:
                break;
        }
        // Registers the row container so that taps reach the activity's OnItemChildClickListener,
        // which opens the category screen.
        helper.addOnClickListener(R.id.rl_item_all);
    }
}

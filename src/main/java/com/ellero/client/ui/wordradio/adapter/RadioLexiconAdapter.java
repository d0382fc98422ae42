/*
 * Binds each RadioListBean into an item_radio_list row. The name and count go into two text views,
 * an icon is picked by matching the name against five fixed strings, and the whole row is
 * registered for child clicks.
 */
package com.ellero.client.ui.wordradio.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellero.client.R;
import com.ellero.client.module.radio.RadioListBean;

public class RadioLexiconAdapter extends BaseQuickAdapter<RadioListBean, BaseViewHolder> {

    /**
     * Rows use the radio list's row layout.
     */
    protected RadioLexiconAdapter() {
        // Passes null as the initial data, so rows only appear once data is supplied later through
        // the base adapter.
        super(R.layout.item_radio_list, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final RadioListBean bean) {
        helper.setText(R.id.tv_radio_name, bean.getName() + "");
        helper.setText(R.id.tv_radio_num, bean.getNum() + "");
        // A name matching none of the five cases leaves the icon view untouched by this call.
        switch (bean.getName()) {
            case "\u5168\u90e8\u5355\u8bcd":
                helper.setImageResource(R.id.iv_radio_list, R.drawable.ic_quanbu_0505);
                break;
            case "\u5df2\u5b66\u4e60\u5355\u8bcd":
                helper.setImageResource(R.id.iv_radio_list, R.drawable.ic_yixue_0505);
                break;
            case "\u5df2\u638c\u63e1\u5355\u8bcd":
                helper.setImageResource(R.id.iv_radio_list, R.drawable.ic_yizhangwo_0505);
                break;
            case "\u6536\u85cf\u5939\u5355\u8bcd":
                helper.setImageResource(R.id.iv_radio_list, R.drawable.ic_shouc_0505);
                break;
            case "\u9519\u8bcd\u672c":
                helper.setImageResource(R.id.iv_radio_list, R.drawable.ic_cuoci_0505);
                break;

        }

        // Registers the row root for child clicks, so the adapter's child-click listener receives
        // taps anywhere on the row.
        helper.addOnClickListener(R.id.rl_item_all);

    }

}

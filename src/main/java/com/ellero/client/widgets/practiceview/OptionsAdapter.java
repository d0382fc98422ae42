/*
 * Binds each answer option of a multiple-choice practice item to a row, using plain styling until
 * showResult is on and then marking each option by its isRight code. Rows are recycled, so every
 * branch sets the text colour, the background and the status icon's visibility, which keeps
 * styling from a previous item out of the row. Taps on the row container are forwarded as child
 * clicks through BaseQuickAdapter's item-child-click listener.
 */
package com.ellero.client.widgets.practiceview;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellero.client.R;
import com.ellero.client.module.practice.PracticeListBean;

import java.util.List;

public class OptionsAdapter extends BaseQuickAdapter<PracticeListBean.DataBean.SelectsBean, BaseViewHolder> {

    public boolean showResult = false;

    public OptionsAdapter(List<PracticeListBean.DataBean.SelectsBean> data) {
        super(R.layout.item_options, data);
    }

    /**
     * Only stores the flag. Rows already on screen keep their look until they are rebound, for
     * example after notifyDataSetChanged.
     */
    public void setShowResult(boolean showResult) {
        this.showResult = showResult;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PracticeListBean.DataBean.SelectsBean item) {
        helper.setText(R.id.tv_option, item.getContent());
        if (showResult) {
            // isRight 1 marks an option correct, and 2 or 3 marks it wrong. Any other value, such
            // as 0, falls to the plain style even when results are shown.
            if (item.getIsRight() == 1) {
                //正确
                helper.setVisible(R.id.iv_option_status, true);
                helper.setTextColor(R.id.tv_option, Color.parseColor("#1ecb9a"));
                helper.setBackgroundColor(R.id.rl_option, Color.parseColor("#d9f8f0"));
                helper.setImageResource(R.id.iv_option_status, R.drawable.lainxi_ture_191126);
            } else if (item.getIsRight() == 2 || item.getIsRight() == 3) {
                //错误
                helper.setTextColor(R.id.tv_option, Color.parseColor("#fc303f"));
                helper.setBackgroundColor(R.id.rl_option, Color.parseColor("#ffe0e2"));
                helper.setVisible(R.id.iv_option_status, true);
                helper.setImageResource(R.id.iv_option_status, R.drawable.wrong_191126);
            } else {
                //普通
                helper.setTextColor(R.id.tv_option, Color.parseColor("#1a1a1a"));
                helper.setBackgroundColor(R.id.rl_option, Color.parseColor("#f7f8fc"));
                helper.setVisible(R.id.iv_option_status, false);
            }
        } else {
            helper.setTextColor(R.id.tv_option, Color.parseColor("#1a1a1a"));
            helper.setBackgroundColor(R.id.rl_option, Color.parseColor("#f7f8fc"));
            helper.setVisible(R.id.iv_option_status, false);
        }
        // Registered on every bind, so recycled rows keep forwarding clicks on rl_option.
        helper.addOnClickListener(R.id.rl_option);
    }
}

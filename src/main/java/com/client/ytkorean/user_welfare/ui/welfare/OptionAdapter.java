/*
 * Renders answer options as text buttons and tracks which are chosen. In mode 1 each option has
 * its own on/off flag; in any other mode one position is selected at a time. Clicks are not
 * handled here: the content view is registered as a child click target, and the owning activity
 * updates the selection state.
 */
package com.client.ytkorean.user_welfare.ui.welfare;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.client.ytkorean.user_welfare.R;

import java.util.List;

public class OptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * One entry per option, 1 for selected and 0 for not, sized to the list at construction. The
     * list must not change length afterwards, since convert indexes this array by adapter
     * position.
     */
    public int[] selectedFlags;

    /**
     * -1 means nothing has been picked yet.
     */
    public int selectedPosition = -1;

    public int selectMode;

    public OptionAdapter( List<String> data, int selectMode) {
        super(R.layout.item_option_type, data);
        this.selectMode = selectMode;
        if (selectMode == 1) {
            selectedFlags = new int[data.size()];
        }
    }

    public void setSelected(int index) {
        this.selectedPosition = index;
        // A full refresh repaints both the old and the new selection.
        notifyDataSetChanged();
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        if (selectMode == 1) {
            if (selectedFlags[helper.getAdapterPosition()] == 1) {
                helper.setTextColor(R.id.mContent, Color.parseColor("#ffffff"));
                helper.setBackgroundRes(R.id.mContent, R.drawable.bg_option_select);
            } else {
                helper.setTextColor(R.id.mContent, Color.parseColor("#1a1a1a"));
                helper.setBackgroundRes(R.id.mContent, R.drawable.bg_option_normal);
            }
        } else {
            if (helper.getAdapterPosition() == selectedPosition) {
                helper.setTextColor(R.id.mContent, Color.parseColor("#ffffff"));
                helper.setBackgroundRes(R.id.mContent, R.drawable.bg_option_select);
            } else {
                helper.setTextColor(R.id.mContent, Color.parseColor("#1a1a1a"));
                helper.setBackgroundRes(R.id.mContent, R.drawable.bg_option_normal);
            }
        }

        helper.setText(R.id.mContent, item);
        helper.addOnClickListener(R.id.mContent);
    }
}

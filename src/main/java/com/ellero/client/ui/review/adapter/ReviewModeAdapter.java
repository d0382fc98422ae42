/*
 * Shows one row per list entry and never reads the strings themselves, so only the list's size
 * matters. Each row's rl_item_all is registered for the adapter's item-child click listener.
 */
package com.ellero.client.ui.review.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellero.client.R;

import java.util.List;

public class ReviewModeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ReviewModeAdapter(List<String> list) {
        super(R.layout.item_review_mode, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String item) {
        baseViewHolder.addOnClickListener(R.id.rl_item_all);
    }

}

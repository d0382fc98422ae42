/*
 * Binds each word to a row showing the word, its translation and a collect icon chosen by the
 * item's collection flag, and registers the collect, play and row views as child-click targets.
 * The last row is found by comparing ids with the final list item, so any item that shares that id
 * also gets the extra bottom margin. Every other row is reset to a zero margin, because a recycled
 * row may still carry the margin from an earlier binding.
 */
package com.ellero.client.ui.review.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellero.client.R;
import com.ellero.client.module.word.DetailWordBean;
import com.ellero.client.utils.DensityUtils;

import java.util.List;

public class ReviewWordListAdapter extends BaseQuickAdapter<DetailWordBean.DataBean, BaseViewHolder> {
    /**
     * Used only to convert the last row's bottom margin through DensityUtils.dip2px.
     */
    public Context context;

    public ReviewWordListAdapter(List<DetailWordBean.DataBean> list, Context context) {
        super(R.layout.item_word_list, list);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, DetailWordBean.DataBean item) {
        baseViewHolder.setText(R.id.tv_list_word, item.getWord());
        baseViewHolder.setText(R.id.tv_list_trans, item.getTranslation());
        // Only the value 1 selects the "on" icon; any other value selects the plain one.
        if (item.getIsCollection() == 1) {
            baseViewHolder.setImageResource(R.id.iv_word_collect, R.drawable.liebiao_shoucang_on_191126);
        } else {
            baseViewHolder.setImageResource(R.id.iv_word_collect, R.drawable.liebiao_shoucang_191126);
        }

        // The three ids reach the screen's item-child click listener, which must tell them apart
        // by view id.
        baseViewHolder.addOnClickListener(R.id.iv_word_collect);
        baseViewHolder.addOnClickListener(R.id.iv_word_play);
        baseViewHolder.addOnClickListener(R.id.rl_word_item);

        // Extra bottom margin on the last item
        if (item.getId() == getData().get(getData().size() - 1).getId()) {
            ((RecyclerView.LayoutParams) baseViewHolder.getView(R.id.rl_word_item).getLayoutParams()).setMargins(0, 0, 0, DensityUtils.dip2px(context, 70f));
        } else {
            ((RecyclerView.LayoutParams) baseViewHolder.getView(R.id.rl_word_item).getLayoutParams()).setMargins(0, 0, 0, 0);
        }
    }

}

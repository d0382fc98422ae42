/*
 * Binds WordListBean.DataBean rows into item_word_list using the BaseQuickAdapter base: word,
 * translation and a collection icon. It also registers the collect, play and row views as
 * clickable children, so their clicks reach the adapter's child-click listener.
 */
package com.ellero.client.ui.study.wordlist;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellero.client.R;
import com.ellero.client.module.word.WordListBean;

import java.util.List;

public class WordListAdapter extends BaseQuickAdapter<WordListBean.DataBean, BaseViewHolder> {
    public WordListAdapter(List<WordListBean.DataBean> data) {
        super(R.layout.item_word_list, data);
    }

    public void setMultiSelectMode(boolean isMultiSelectMode) {
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WordListBean.DataBean item) {
         // Rows are recycled, so every field and the icon must be set on each bind. That is why
         // both branches set the icon.
         helper.setText(R.id.tv_list_word, item.getWord());
         helper.setText(R.id.tv_list_trans, item.getTranslation());
         // Only the value 1 shows the filled icon; any other value shows the outline one.
         if (item.getIsCollection() == 1) {
             helper.setImageResource(R.id.iv_word_collect, R.drawable.liebiao_shoucang_on_191126);
         } else {
             helper.setImageResource(R.id.iv_word_collect, R.drawable.liebiao_shoucang_191126);
         }
        //设置子条目也响应点击事件（子条目注意要设置android:id）
        helper.addOnClickListener(R.id.iv_word_collect, R.id.iv_word_play, R.id.rl_word_item);
    }
}

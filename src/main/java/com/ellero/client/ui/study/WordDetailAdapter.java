/*
 * Binds study-group words to item_study_word cards and rebinds them all when the pronunciation
 * type changes. The global Constants.SP.transShow flag decides whether each card's rl_dismiss view
 * is hidden or shown. Taps on six views of a card all go to the holder, so the listener tells them
 * apart by view id.
 */
package com.ellero.client.ui.study;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellero.client.R;
import com.ellero.client.common.Constants;
import com.ellero.client.module.word.DetailWordBean;
import com.dreamliner.rvhelper.adapter.BaseAdapter;
import com.dreamliner.rvhelper.interfaces.ItemClickListener;
import com.dreamliner.rvhelper.viewholder.BaseViewHolder;

/**
 * One card per word of the study group: word, phonetic of the chosen pronunciation (1 British,
 * else American), translation and first example; its buttons report to the item click listener.
 */
public class WordDetailAdapter extends BaseAdapter<DetailWordBean.DataBean, WordDetailAdapter.ViewHolder> {

    /**
     * Read on every bind; change it only through setPhoneticType so that visible cards refresh.
     */
    public int phoneticType = 1;

    public WordDetailAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    public void setPhoneticType(int phoneticType) {
        this.phoneticType = phoneticType;
        // notifyDataSetChanged rebinds every card, because each card shows the phonetic for the
        // current type.
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItemView(R.layout.item_study_word, parent), getItemClickListener());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DetailWordBean.DataBean word = getItem(position);
        holder.tvWord.setText(word.getWord());
        holder.tvPhonetic.setText(phoneticType == 1 ? word.getPhoneticEm() : word.getPhoneticAm());
        holder.tvTrans.setText(word.getTranslation());
        // rl_dismiss is gone while transShow is true and visible otherwise. A card picks up a
        // change to the flag only on its next bind.
        holder.rlDismiss.setVisibility(Constants.SP.transShow ? View.GONE : View.VISIBLE);
        // An original sentence takes precedence over the examples and has no translation, so the
        // translation line is blanked. Otherwise the first example supplies both the English and
        // the Chinese.
        if (word.getWordOriginals() != null && word.getWordOriginals().size() > 0) {
            holder.tvSent.setText(word.getWordOriginals().get(0).getOriginal());
            holder.tvSentTrans.setText("");
        } else if (word.getExampleList() != null && word.getExampleList().size() > 0) {
            holder.tvSent.setText(word.getExampleList().get(0).getEnglish());
            holder.tvSentTrans.setText(word.getExampleList().get(0).getChinese());
        }
        // isCollection 1 shows the filled collect icon; any other value shows the empty one.
        holder.ivCollect.setImageResource(word.getIsCollection() == 1 ? R.drawable.collect_191126 : R.drawable.collect_no_191126);
    }

    public class ViewHolder extends BaseViewHolder {
        public TextView tvWord;
        public TextView tvPhonetic;
        public TextView tvTrans;
        public TextView tvSent;
        public TextView tvSentTrans;
        public ImageView ivCollect;
        public View rlDismiss;

        public ViewHolder(View view, ItemClickListener itemClickListener) {
            super(view, itemClickListener);
            tvWord = view.findViewById(R.id.tv_word);
            tvPhonetic = view.findViewById(R.id.tv_phonetic);
            tvTrans = view.findViewById(R.id.tv_trans);
            tvSent = view.findViewById(R.id.tv_sent);
            tvSentTrans = view.findViewById(R.id.tv_sent_trans);
            ivCollect = view.findViewById(R.id.iv_collect);
            rlDismiss = view.findViewById(R.id.rl_dismiss);
            // All six views use the holder as their click listener, so they reach the same
            // ItemClickListener.
            for (int id : new int[]{R.id.iv_collect, R.id.iv_master, R.id.rl_dismiss, R.id.iv_large, R.id.iv_sent_play, R.id.iv_play}) {
                view.findViewById(id).setOnClickListener(this);
            }
        }
    }
}

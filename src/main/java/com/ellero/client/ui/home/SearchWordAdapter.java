/*
 * Binds SearchWordData hits to rows of item_search_word, showing each hit's word and translation,
 * and passes the click listener given at construction down to every view holder.
 */
package com.ellero.client.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dreamliner.rvhelper.adapter.BaseAdapter;
import com.dreamliner.rvhelper.interfaces.ItemClickListener;
import com.dreamliner.rvhelper.viewholder.BaseViewHolder;
import com.ellero.client.R;
import com.ellero.client.module.word.SearchWordData;

/** The words the local search found: the word and its meaning; tapping one opens its detail. */
public class SearchWordAdapter extends BaseAdapter<SearchWordData, SearchWordAdapter.ViewHolder> {

    public SearchWordAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItemView(R.layout.item_search_word, parent), getItemClickListener());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both texts are set on every bind, so a recycled row never keeps the previous hit's text.
        holder.tvWord.setText(getItem(position).getTopic_word());
        holder.tvTranslation.setText(getItem(position).getTranslation());
    }

    /**
     * An inner class, so each holder is tied to the adapter instance that created it.
     */
    public class ViewHolder extends BaseViewHolder {
        public TextView tvWord;
        public TextView tvTranslation;

        public ViewHolder(View view, ItemClickListener itemClickListener) {
            super(view, itemClickListener);
            tvWord = view.findViewById(R.id.tv_word);
            tvTranslation = view.findViewById(R.id.tv_translation);
            // Compiles only because BaseViewHolder is a View.OnClickListener; the holder itself
            // takes the row's taps.
            view.setOnClickListener(this);
        }
    }
}

// Stand-in for dreamliner RvHelper (com.dreamliner.rvhelper): not served by any registry; members the app calls, written from its callers.
package com.dreamliner.rvhelper.adapter;

import com.dreamliner.rvhelper.interfaces.ItemClickListener;
import com.dreamliner.rvhelper.viewholder.BaseViewHolder;

/** Holders are created as BaseViewHolder; subclasses bind them as their own VH type. */
public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends BaseDataAdapter<T, BaseViewHolder> {
    private ItemClickListener itemClickListener;

    public BaseAdapter() {
    }

    public BaseAdapter(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public abstract void onBindViewHolder(VH holder, int position);

    @SuppressWarnings("unchecked")
    @Override
    void bindHolder(BaseViewHolder holder, int position) {
        onBindViewHolder((VH) holder, position);
    }
}

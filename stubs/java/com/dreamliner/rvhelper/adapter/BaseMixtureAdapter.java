// Stand-in for dreamliner RvHelper (com.dreamliner.rvhelper): not served by any registry; members the app calls, written from its callers.
package com.dreamliner.rvhelper.adapter;

import com.dreamliner.rvhelper.interfaces.ItemClickListener;
import com.dreamliner.rvhelper.viewholder.BaseViewHolder;

/** An adapter whose rows use several holder types. */
public abstract class BaseMixtureAdapter<T> extends BaseAdapter<T, BaseViewHolder> {
    public BaseMixtureAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public abstract void onBindViewHolder(BaseViewHolder holder, int position);
}

// Stand-in for dreamliner RvHelper (com.dreamliner.rvhelper): not served by any registry; members the app calls, written from its callers.
package com.dreamliner.rvhelper.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dreamliner.rvhelper.interfaces.ItemClickListener;

public class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private ItemClickListener itemClickListener;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(View itemView, ItemClickListener itemClickListener) {
        super(itemView);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) itemClickListener.onItemClick(v, getLayoutPosition());
    }
}

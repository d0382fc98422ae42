package com.ellero.client.widgets;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore when the list comes to rest at its end.
 */
public abstract class LoadMoreRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Fires every time scrolling stops at the bottom, so it can fire repeatedly and onLoadMore
        // must ignore duplicate calls.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
            onLoadMore();
        }
    }

    public abstract void onLoadMore();
}

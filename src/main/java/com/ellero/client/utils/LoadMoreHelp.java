package com.ellero.client.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Pages a list: the next page is asked for when the list is scrolled to its end and the last page came full. */
public class LoadMoreHelp {

    public int pageIndex = 1;
    public int pageSize = 10;
    public boolean loading;
    public boolean hasMore = true;

    public void init(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, Function0<Unit> loadMore) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Fires only on a downward scroll that reaches the bottom of a non-empty list.
                // While loading, no second request is made.
                if (!loading && hasMore && dy > 0 && adapter.getItemCount() > 0 && !rv.canScrollVertically(1)) {
                    loading = true;
                    // The index moves ahead before the callback, so loadMore reads the new page
                    // number.
                    pageIndex++;
                    loadMore.invoke();
                }
            }
        });
    }

    public void onRefresh(Function0<Unit> refresh) {
        pageIndex = 1;
        hasMore = true;
        refresh.invoke();
    }

    /** firstPage takes page 1, nextPage the later ones; a page of fewer than pageSize items is the last. */
    public void onRequestComplete(int count, Function0<Unit> firstPage, Function0<Unit> nextPage) {
        // Page 1 replaces the list's content; later pages are added to it.
        if (pageIndex == 1) {
            firstPage.invoke();
        } else {
            nextPage.invoke();
        }
        // With pageSize 10, a page of 7 ends paging. A full page of 10 asks for one more page,
        // which may come back empty.
        hasMore = count >= pageSize;
        loading = false;
    }

    /** The failed page is asked for again on the next scroll to the end. */
    public void onRequestFaild() {
        // The index never goes below 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        loading = false;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}

// Stand-in for BRVAH v2 (BaseRecyclerViewAdapterHelper): not served by any registry; members the app calls, written from its callers.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}

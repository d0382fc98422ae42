// Stand-in for dreamliner RvHelper (com.dreamliner.rvhelper): not served by any registry; members the app calls, written from its callers.
package com.dreamliner.rvhelper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class OptimumRecyclerView extends RecyclerView {
    public OptimumRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for dreamliner RvHelper (com.dreamliner.rvhelper): not served by any registry; members the app calls, written from its callers.
package com.dreamliner.rvhelper.interfaces;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);
}

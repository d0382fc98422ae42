// Stand-in for dreamliner ptrlib (a fork of ultra-ptr): not served by any registry; hands on to the served in.srain.cube ultra-ptr.
package com.dreamliner.ptrlib;

import android.view.View;

public interface PtrHandler {
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}

// Stand-in for dreamliner ptrlib (a fork of ultra-ptr): not served by any registry; hands on to the served in.srain.cube ultra-ptr.
package com.dreamliner.ptrlib;

import com.dreamliner.ptrlib.indicator.PtrIndicator;

public interface PtrUIHandler {
    void onUIReset(PtrFrameLayout frame);

    void onUIRefreshPrepare(PtrFrameLayout frame);

    void onUIRefreshBegin(PtrFrameLayout frame);

    void onUIRefreshComplete(PtrFrameLayout frame);

    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator);
}

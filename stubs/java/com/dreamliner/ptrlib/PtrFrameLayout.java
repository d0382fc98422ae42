// Stand-in for dreamliner ptrlib (a fork of ultra-ptr): not served by any registry; hands on to the served in.srain.cube ultra-ptr.
package com.dreamliner.ptrlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dreamliner.ptrlib.indicator.PtrIndicator;

/** ultra-ptr's layout, taking this fork's handler types. */
public class PtrFrameLayout extends in.srain.cube.views.ptr.PtrFrameLayout {
    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPtrIndicator(new PtrIndicator());
    }

    public void setPtrHandler(PtrHandler handler) {
        super.setPtrHandler(new in.srain.cube.views.ptr.PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(in.srain.cube.views.ptr.PtrFrameLayout frame, View content, View header) {
                return handler.checkCanDoRefresh(PtrFrameLayout.this, content, header);
            }

            @Override
            public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout frame) {
                handler.onRefreshBegin(PtrFrameLayout.this);
            }
        });
    }

    public void addPtrUIHandler(PtrUIHandler handler) {
        super.addPtrUIHandler(new in.srain.cube.views.ptr.PtrUIHandler() {
            @Override
            public void onUIReset(in.srain.cube.views.ptr.PtrFrameLayout frame) {
                handler.onUIReset(PtrFrameLayout.this);
            }

            @Override
            public void onUIRefreshPrepare(in.srain.cube.views.ptr.PtrFrameLayout frame) {
                handler.onUIRefreshPrepare(PtrFrameLayout.this);
            }

            @Override
            public void onUIRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout frame) {
                handler.onUIRefreshBegin(PtrFrameLayout.this);
            }

            @Override
            public void onUIRefreshComplete(in.srain.cube.views.ptr.PtrFrameLayout frame) {
                handler.onUIRefreshComplete(PtrFrameLayout.this);
            }

            @Override
            public void onUIPositionChange(in.srain.cube.views.ptr.PtrFrameLayout frame, boolean isUnderTouch, byte status,
                                           in.srain.cube.views.ptr.indicator.PtrIndicator indicator) {
                handler.onUIPositionChange(PtrFrameLayout.this, isUnderTouch, status, (PtrIndicator) indicator);
            }
        });
    }
}

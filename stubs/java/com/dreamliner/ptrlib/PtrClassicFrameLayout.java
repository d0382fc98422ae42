// Stand-in for dreamliner ptrlib (a fork of ultra-ptr): not served by any registry; hands on to the served in.srain.cube ultra-ptr.
package com.dreamliner.ptrlib;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;

public class PtrClassicFrameLayout extends PtrFrameLayout {
    private final PtrClassicDefaultHeader header;

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = new PtrClassicDefaultHeader(context);
        setHeaderView(header);
        addPtrUIHandler(header);
    }

    public void setLastUpdateTimeRelateObject(Object object) {
        header.setLastUpdateTimeRelateObject(object);
    }
}

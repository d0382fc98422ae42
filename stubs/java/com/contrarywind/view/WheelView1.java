// Stand-in for contrarywind WheelView (Android-PickerView): not served by any registry; members the app calls, written from its callers.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;

/** The app's own wheel variant; behaves as WheelView. */
public class WheelView1 extends WheelView {
    public WheelView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

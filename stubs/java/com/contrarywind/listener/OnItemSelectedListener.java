// Stand-in for contrarywind WheelView (Android-PickerView): not served by any registry; members the app calls, written from its callers.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}

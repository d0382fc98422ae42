// Stand-in for Android-PickerView's OnOptionsSelectChangeListener (with the local copy's five-wheel form): not served by any registry; members the app calls, written from its callers.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);

    void onOptionsSelectChanged(int options1, int options2, int options3, int options4, int options5);
}

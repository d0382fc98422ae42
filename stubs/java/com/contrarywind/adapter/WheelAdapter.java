// Stand-in for contrarywind WheelView (Android-PickerView): not served by any registry; members the app calls, written from its callers.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}

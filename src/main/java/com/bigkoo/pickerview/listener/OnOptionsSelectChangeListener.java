package com.bigkoo.pickerview.listener;

/**
 * Told the wheel positions whenever a wheel of the options picker changes.
 */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);

    void onOptionsSelectChanged(int options1, int options2, int options3, int options4, int options5);
}

/*
 * Reports a second-wheel scroll to the options-change callback, combined with the first and third
 * wheels' current positions.
 */
package com.bigkoo.pickerview.pickerview.view;

import com.contrarywind.listener.OnItemSelectedListener;

public class SecondWheelChangeListener implements OnItemSelectedListener {
    public WheelOptions options;

    @Override
    public void onItemSelected(int index) {
        String s = "onItemSelected:2 " + index;
        // Called without a null check, so the callback must already be set.
        WheelOptions.getOptionsSelectChangeListener(options).onOptionsSelectChanged(WheelOptions.getFirstWheel(options).getCurrentItem(), index, WheelOptions.getThirdWheel(options).getCurrentItem());
    }
}

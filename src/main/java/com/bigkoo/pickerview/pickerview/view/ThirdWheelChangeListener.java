/*
 * Reports a third-wheel scroll to the options-change callback, combined with the first and second
 * wheels' current positions.
 */
package com.bigkoo.pickerview.pickerview.view;

import com.contrarywind.listener.OnItemSelectedListener;

public class ThirdWheelChangeListener implements OnItemSelectedListener {
    public WheelOptions options;

    @Override
    public void onItemSelected(int index) {
        String s = "onItemSelected: 3" + index;
        // Called without a null check, so the callback must already be set.
        WheelOptions.getOptionsSelectChangeListener(options).onOptionsSelectChanged(WheelOptions.getFirstWheel(options).getCurrentItem(), WheelOptions.getSecondWheel(options).getCurrentItem(), index);
    }
}

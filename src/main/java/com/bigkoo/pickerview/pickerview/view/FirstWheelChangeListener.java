/*
 * Reports a first-wheel scroll to the options-change callback, together with the second and third
 * wheels' current positions.
 */
package com.bigkoo.pickerview.pickerview.view;

import com.contrarywind.listener.OnItemSelectedListener;

public class FirstWheelChangeListener implements OnItemSelectedListener {
    public WheelOptions options;

    @Override
    public void onItemSelected(int index) {
        // There is no null check here, so the callback must be set before this fires.
        WheelOptions.getOptionsSelectChangeListener(options).onOptionsSelectChanged(index, WheelOptions.getSecondWheel(options).getCurrentItem(), WheelOptions.getThirdWheel(options).getCurrentItem());
    }
}

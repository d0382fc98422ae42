/*
 * Reports a second-wheel scroll as five indices, reading the other four from the wheels' current
 * positions.
 */
package com.bigkoo.pickerview.pickerview.view;

import com.contrarywind.listener.OnItemSelectedListener;

public class FiveWheelSecondListener implements OnItemSelectedListener {
    public WheelOptions options;

    @Override
    public void onItemSelected(int index) {
        // The callback is not null-checked, so options and its listener must both be set first.
        WheelOptions.getOptionsSelectChangeListener(options).onOptionsSelectChanged(WheelOptions.getFirstWheel(options).getCurrentItem(), index, WheelOptions.getThirdWheel(options).getCurrentItem(), WheelOptions.getFourthWheel(options).getCurrentItem(), WheelOptions.getFifthWheel(options).getCurrentItem());
    }
}

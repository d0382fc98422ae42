/*
 * Reports a fifth-wheel scroll as five indices, reading the first four from the wheels' current
 * positions.
 */
package com.bigkoo.pickerview.pickerview.view;

import com.contrarywind.listener.OnItemSelectedListener;

public class FiveWheelFifthListener implements OnItemSelectedListener {
    public WheelOptions options;

    @Override
    public void onItemSelected(int index) {
        // The callback is not null-checked, so options and its listener must both be set first.
        WheelOptions.getOptionsSelectChangeListener(options).onOptionsSelectChanged(WheelOptions.getFirstWheel(options).getCurrentItem(), WheelOptions.getSecondWheel(options).getCurrentItem(), WheelOptions.getThirdWheel(options).getCurrentItem(), WheelOptions.getFourthWheel(options).getCurrentItem(), index);
    }
}

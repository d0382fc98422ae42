/*
 * Reports a second-wheel scroll with the first and third wheels' current positions.
 */
package com.bigkoo.pickerview.pickerview.view;

import com.contrarywind.listener.OnItemSelectedListener;

public class WheelOptions1SecondChangeListener implements OnItemSelectedListener {
    public WheelOptions1 options;

    @Override
    public void onItemSelected(int index) {
        // Called without a null check, so a callback is required.
        WheelOptions1.getOptionsSelectChangeListener(options).onOptionsSelectChanged(WheelOptions1.getFirstWheel(options).getCurrentItem(), index, WheelOptions1.getThirdWheel(options).getCurrentItem());
    }
}

/*
 * Reports a first-wheel scroll with the second and third wheels' current positions.
 */
package com.bigkoo.pickerview.pickerview.view;

import com.contrarywind.listener.OnItemSelectedListener;

public class WheelOptions1FirstChangeListener implements OnItemSelectedListener {
    public WheelOptions1 options;

    @Override
    public void onItemSelected(int index) {
        // There is no null check, so the callback must be set first.
        WheelOptions1.getOptionsSelectChangeListener(options).onOptionsSelectChanged(index, WheelOptions1.getSecondWheel(options).getCurrentItem(), WheelOptions1.getThirdWheel(options).getCurrentItem());
    }
}

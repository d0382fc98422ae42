/*
 * Passes a third-wheel selection to the options-change callback, together with the first two
 * wheels' positions.
 */
package com.bigkoo.pickerview.pickerview.view;

import com.contrarywind.listener.OnItemSelectedListener;

public class ThirdWheelSelectListener implements OnItemSelectedListener {
    public WheelOptions options;

    @Override
    public void onItemSelected(int index) {
        // The callback is not null-checked, so it must be present.
        WheelOptions.getOptionsSelectChangeListener(options).onOptionsSelectChanged(WheelOptions.getFirstWheel(options).getCurrentItem(), WheelOptions.getSecondWheel(options).getCurrentItem(), index);
    }
}

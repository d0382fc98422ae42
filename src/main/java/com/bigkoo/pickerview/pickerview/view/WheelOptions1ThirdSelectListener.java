/*
 * Forwards a third-wheel selection, with the first two wheels' current positions, to the
 * options-change callback.
 */
package com.bigkoo.pickerview.pickerview.view;

import com.contrarywind.listener.OnItemSelectedListener;

public class WheelOptions1ThirdSelectListener implements OnItemSelectedListener {
    public WheelOptions1 options;

    @Override
    public void onItemSelected(int index) {
        // The callback is not null-checked, so it must be set first.
        WheelOptions1.getOptionsSelectChangeListener(options).onOptionsSelectChanged(WheelOptions1.getFirstWheel(options).getCurrentItem(), WheelOptions1.getSecondWheel(options).getCurrentItem(), index);
    }
}

package com.bigkoo.pickerview.pickerview.view;

import com.contrarywind.listener.OnItemSelectedListener;

// Moves the other two wheels to the same position as the second one.
public class WheelOptions1SecondSyncListener implements OnItemSelectedListener {
    public WheelOptions1 options;

    /**
     * Applies the index unchanged, so it must be valid on both other wheels. No change is
     * reported.
     */
    @Override
    public void onItemSelected(int index) {
        WheelOptions1.getFirstWheel(options).setCurrentItem(index);
        WheelOptions1.getThirdWheel(options).setCurrentItem(index);
    }
}

package com.bigkoo.pickerview.pickerview.view;

import com.contrarywind.listener.OnItemSelectedListener;

// Moves the other two wheels to the same position as the third one.
public class WheelOptions1ThirdSyncListener implements OnItemSelectedListener {
    public WheelOptions1 options;

    /**
     * Applies the index unchanged, so it must be valid on both other wheels. No change is
     * reported.
     */
    @Override
    public void onItemSelected(int index) {
        WheelOptions1.getFirstWheel(options).setCurrentItem(index);
        WheelOptions1.getSecondWheel(options).setCurrentItem(index);
    }
}

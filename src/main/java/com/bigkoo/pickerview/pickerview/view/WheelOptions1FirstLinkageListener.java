/*
 * Refills the WheelView1 second wheel whenever the first wheel settles, then either forwards to
 * the stored item listener or reports the indices directly. All state comes from WheelOptions1's
 * accessors on the options field, which must be assigned beforehand.
 */
package com.bigkoo.pickerview.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.List;

// Refills the second wheel for the chosen first-level item and passes the change on.
public class WheelOptions1FirstLinkageListener implements OnItemSelectedListener {
    public WheelOptions1 options;

    @Override
    public void onItemSelected(int index) {
        // With no second-level lists only the first index is reported, with zeros for the other
        // two.
        if (WheelOptions1.getSecondLevelItems(options) == null) {
            if (WheelOptions1.getOptionsSelectChangeListener(options) != null) {
                WheelOptions1.getOptionsSelectChangeListener(options).onOptionsSelectChanged(WheelOptions1.getFirstWheel(options).getCurrentItem(), 0, 0);
            }
        } else {
            int itemIndex;
            // If the wheel is not cyclic, the old second position is kept but capped at the last
            // index of the new list: position 7 with a 4-item list becomes 3. If it is cyclic, the
            // position resets to 0.
            if (!WheelOptions1.isCyclic(options)) {
                itemIndex = WheelOptions1.getSecondWheel(options).getCurrentItem();
                if (itemIndex >= ((List) WheelOptions1.getSecondLevelItems(options).get(index)).size() - 1) {
                    itemIndex = ((List) WheelOptions1.getSecondLevelItems(options).get(index)).size() - 1;
                }
            } else {
                itemIndex = 0;
            }
            // Setting the adapter first makes the following position apply to the new items.
            WheelOptions1.getSecondWheel(options).setAdapter(new ArrayWheelAdapter<>((List) WheelOptions1.getSecondLevelItems(options).get(index)));
            WheelOptions1.getSecondWheel(options).setCurrentItem(itemIndex);
            // When third-level data exists, the item listener continues the chain with the new
            // second index. Otherwise the pair is reported with 0 as the third index.
            if (WheelOptions1.getThirdLevelItems(options) != null) {
                WheelOptions1.getItemSelectedListener(options).onItemSelected(itemIndex);
            } else if (WheelOptions1.getOptionsSelectChangeListener(options) != null) {
                WheelOptions1.getOptionsSelectChangeListener(options).onOptionsSelectChanged(index, itemIndex, 0);
            }
        }
    }
}

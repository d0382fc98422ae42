/*
 * Keeps the second wheel's items in step with the first wheel, then either hands off to the shared
 * item listener or reports the indices itself. All state is read through WheelOptions' static
 * accessors on the options field, so that field must be assigned before the wheel can fire.
 */
package com.bigkoo.pickerview.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.List;

// Refills the second wheel for the chosen first-level item and passes the change on.
public class FirstWheelLinkageListener implements OnItemSelectedListener {
    public WheelOptions options;

    @Override
    public void onItemSelected(int index) {
        // Without second-level data only the first wheel matters, so the lower indices are
        // reported as 0.
        if (WheelOptions.getSecondLevelItems(options) == null) {
            if (WheelOptions.getOptionsSelectChangeListener(options) != null) {
                WheelOptions.getOptionsSelectChangeListener(options).onOptionsSelectChanged(WheelOptions.getFirstWheel(options).getCurrentItem(), 0, 0);
            }
        } else {
            int itemIndex;
            // A non-cyclic wheel keeps its current second position, clamped to the new list's last
            // index: position 5 with a 3-item list becomes 2. A cyclic wheel restarts at 0.
            if (!WheelOptions.isCyclic(options)) {
                itemIndex = WheelOptions.getSecondWheel(options).getCurrentItem();
                if (itemIndex >= ((List) WheelOptions.getSecondLevelItems(options).get(index)).size() - 1) {
                    itemIndex = ((List) WheelOptions.getSecondLevelItems(options).get(index)).size() - 1;
                }
            } else {
                itemIndex = 0;
            }
            // The adapter is swapped before setCurrentItem so that the position refers to the new
            // list.
            WheelOptions.getSecondWheel(options).setAdapter(new ArrayWheelAdapter<>((List) WheelOptions.getSecondLevelItems(options).get(index)));
            WheelOptions.getSecondWheel(options).setCurrentItem(itemIndex);
            // When a third level exists, the stored item listener receives the new second index so
            // the next level can be refilled. Otherwise the pair is reported with 0 as the third
            // index.
            if (WheelOptions.getThirdLevelItems(options) != null) {
                WheelOptions.getItemSelectedListener(options).onItemSelected(itemIndex);
            } else if (WheelOptions.getOptionsSelectChangeListener(options) != null) {
                WheelOptions.getOptionsSelectChangeListener(options).onOptionsSelectChanged(index, itemIndex, 0);
            }
        }
    }
}

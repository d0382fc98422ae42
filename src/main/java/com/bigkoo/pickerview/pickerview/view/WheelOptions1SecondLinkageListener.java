/*
 * Refills the third wheel from the nested third-level lists each time the second wheel settles,
 * then reports the three indices. State is read through WheelOptions1's accessors. When there is
 * no third-level data it only reports, with 0 as the third index.
 */
package com.bigkoo.pickerview.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.List;

// Refills the third wheel for the chosen second-level item and reports the selection.
public class WheelOptions1SecondLinkageListener implements OnItemSelectedListener {
    public WheelOptions1 options;

    @Override
    public void onItemSelected(int index) {
        List list = WheelOptions1.getThirdLevelItems(options);
        int thirdIndex = 0;
        if (list != null) {
            int firstIndex = WheelOptions1.getFirstWheel(options).getCurrentItem();
            // The first position is capped at the last index of the third-level list: with 2
            // entries, a first position of 3 becomes 1.
            if (firstIndex >= WheelOptions1.getThirdLevelItems(options).size() - 1) {
                firstIndex = WheelOptions1.getThirdLevelItems(options).size() - 1;
            }
            // The second index is capped at the last entry of the matching second-level list. This
            // clamped value is the one passed to the callback.
            if (index >= ((List) WheelOptions1.getSecondLevelItems(options).get(firstIndex)).size() - 1) {
                index = ((List) WheelOptions1.getSecondLevelItems(options).get(firstIndex)).size() - 1;
            }
            // For a non-cyclic wheel the current third position is kept unless it exceeds the new
            // list's last index. For a cyclic wheel thirdIndex stays 0.
            if (!WheelOptions1.isCyclic(options)) {
                thirdIndex = WheelOptions1.getThirdWheel(options).getCurrentItem()
                        >= ((List) ((List) WheelOptions1.getThirdLevelItems(options).get(firstIndex)).get(index)).size() - 1
                        ? ((List) ((List) WheelOptions1.getThirdLevelItems(options).get(firstIndex)).get(index)).size() - 1
                        : WheelOptions1.getThirdWheel(options).getCurrentItem();
            }
            // The adapter is replaced before setCurrentItem, so the position refers to the new
            // list.
            WheelOptions1.getThirdWheel(options)
                    .setAdapter(new ArrayWheelAdapter<>((List) ((List) WheelOptions1.getThirdLevelItems(options)
                    .get(WheelOptions1.getFirstWheel(options).getCurrentItem())).get(index)));
            WheelOptions1.getThirdWheel(options).setCurrentItem(thirdIndex);
            // The callback is null-checked here, so this listener works even when none is set.
            if (WheelOptions1.getOptionsSelectChangeListener(options) != null) {
                WheelOptions1.getOptionsSelectChangeListener(options).onOptionsSelectChanged(WheelOptions1.getFirstWheel(options).getCurrentItem(), index, thirdIndex);
            }
        } else if (WheelOptions1.getOptionsSelectChangeListener(options) != null) {
            WheelOptions1.getOptionsSelectChangeListener(options).onOptionsSelectChanged(WheelOptions1.getFirstWheel(options).getCurrentItem(), index, 0);
        }
    }
}

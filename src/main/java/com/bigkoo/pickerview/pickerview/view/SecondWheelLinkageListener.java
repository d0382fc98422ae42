/*
 * Rebuilds the third wheel from the nested third-level lists whenever the second wheel settles,
 * then reports the resulting three indices. All state comes from WheelOptions' accessors. Without
 * third-level data it only reports, using 0 for the third index.
 */
package com.bigkoo.pickerview.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.List;

// Refills the third wheel for the chosen second-level item and reports the selection.
public class SecondWheelLinkageListener implements OnItemSelectedListener {
    public WheelOptions options;

    @Override
    public void onItemSelected(int index) {
        List list = WheelOptions.getThirdLevelItems(options);
        int thirdIndex = 0;
        if (list != null) {
            int firstIndex = WheelOptions.getFirstWheel(options).getCurrentItem();
            // The first position is clamped to the last entry of the third-level list: a first
            // position of 4 with 3 entries becomes 2.
            if (firstIndex >= WheelOptions.getThirdLevelItems(options).size() - 1) {
                firstIndex = WheelOptions.getThirdLevelItems(options).size() - 1;
            }
            // The second index is clamped to the last entry of the chosen second-level list. The
            // clamped value is the one reported below.
            if (index >= ((List) WheelOptions.getSecondLevelItems(options).get(firstIndex)).size() - 1) {
                index = ((List) WheelOptions.getSecondLevelItems(options).get(firstIndex)).size() - 1;
            }
            // A non-cyclic third wheel keeps its position unless that position passes the new
            // list's last index. A cyclic wheel stays at the initial 0.
            if (!WheelOptions.isCyclic(options)) {
                thirdIndex = WheelOptions.getThirdWheel(options).getCurrentItem()
                        >= ((List) ((List) WheelOptions.getThirdLevelItems(options).get(firstIndex)).get(index)).size() - 1
                        ? ((List) ((List) WheelOptions.getThirdLevelItems(options).get(firstIndex)).get(index)).size() - 1
                        : WheelOptions.getThirdWheel(options).getCurrentItem();
            }
            // The adapter is replaced before the position is set, so thirdIndex refers to the new
            // list.
            WheelOptions.getThirdWheel(options)
                    .setAdapter(new ArrayWheelAdapter<>((List) ((List) WheelOptions.getThirdLevelItems(options)
                    .get(WheelOptions.getFirstWheel(options).getCurrentItem())).get(index)));
            WheelOptions.getThirdWheel(options).setCurrentItem(thirdIndex);
            // The callback is null-checked here, so this listener can run without one.
            if (WheelOptions.getOptionsSelectChangeListener(options) != null) {
                WheelOptions.getOptionsSelectChangeListener(options).onOptionsSelectChanged(WheelOptions.getFirstWheel(options).getCurrentItem(), index, thirdIndex);
            }
        } else if (WheelOptions.getOptionsSelectChangeListener(options) != null) {
            WheelOptions.getOptionsSelectChangeListener(options).onOptionsSelectChanged(WheelOptions.getFirstWheel(options).getCurrentItem(), index, 0);
        }
    }
}

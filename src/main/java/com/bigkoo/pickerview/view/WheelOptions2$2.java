/*
 * Listener for the second wheel. When third-level data g exists, it caps the first position to g
 * and the second to its sublist in f. It then loads the matching nested list into wheel c, keeps
 * or resets c's index, and reports three positions to l. Without g it reports the first two
 * positions and a zero.
 */
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.List;

//Options2滚动监听
public class WheelOptions2$2 implements OnItemSelectedListener {
    public WheelOptions2 a;

    @Override
    public void onItemSelected(int options2CurItem) {
        //不为空的情况下
        if (a.g != null) {
            int options1CurItem = a.a.getCurrentItem();
            if (options1CurItem >= a.g.size() - 1) {
                options1CurItem = a.g.size() - 1;
            }
            if (options2CurItem >= ((List) a.f.get(options1CurItem)).size() - 1) {
                options2CurItem = ((List) a.f.get(options1CurItem)).size() - 1;
            }
            int options3ItemCurItem = 0;

            // When j is set, wheel c starts at 0. Otherwise a kept position of 4 over a two-item
            // list is capped to 1.
            if (!a.j) {
                // 限制在第三级的范围内，避免数组越界
                options3ItemCurItem = a.c.getCurrentItem();
                if (options3ItemCurItem >= ((List) ((List) a.g.get(options1CurItem)).get(options2CurItem)).size() - 1) {
                    options3ItemCurItem = ((List) ((List) a.g.get(options1CurItem)).get(options2CurItem)).size() - 1;
                }
            }
            a.c.setAdapter(
                    new ArrayWheelAdapter((List) ((List) a.g.get(a.a.getCurrentItem())).get(options2CurItem)));

            a.c.setCurrentItem(options3ItemCurItem);

            if (a.l != null) {
                a.l.onOptionsSelectChanged(a.a.getCurrentItem(), options2CurItem, options3ItemCurItem);
            }
        } else {
            if (a.l != null) {
                a.l.onOptionsSelectChanged(a.a.getCurrentItem(), options2CurItem, 0);
            }
        }
    }
}

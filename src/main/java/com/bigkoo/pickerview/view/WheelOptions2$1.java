/*
 * Listener for the first wheel. Without second-level data f it reports the first position with
 * zeros. Otherwise it loads the sublist of f at the new position into wheel b, keeps or resets b's
 * index, and then either chains to k or reports to l.
 */
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.List;

//Options1滚动监听
public class WheelOptions2$1 implements OnItemSelectedListener {
    public WheelOptions2 a;

    @Override
    public void onItemSelected(int options1CurItem) {
        //不联动情况下
        if (a.f == null) {
            if (a.l != null) {
                a.l.onOptionsSelectChanged(a.a.getCurrentItem()
                        , 0, 0);
            }
        } else {
            int options2ItemCurItem = 0;

            // When j is set, wheel b restarts at 0. Otherwise its old index is kept but capped at
            // the sublist's last item, so index 5 over a three-item sublist becomes 2.
            if (!a.j) {
                options2ItemCurItem = a.b.getCurrentItem();
                if (options2ItemCurItem >= ((List) a.f.get(options1CurItem)).size() - 1) {
                    options2ItemCurItem = ((List) a.f.get(options1CurItem)).size() - 1;
                }
            }

            a.b.setAdapter(new ArrayWheelAdapter((List) a.f.get(options1CurItem)));
            a.b.setCurrentItem(options2ItemCurItem);
            if (a.g != null) {
                //联动监听器
                a.k.onItemSelected(options2ItemCurItem);
            } else {
                //回调监听器
                if (a.l != null) {
                    a.l.onOptionsSelectChanged(options1CurItem, options2ItemCurItem, 0);
                }
            }
        }
    }
}

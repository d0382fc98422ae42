/*
 * Listener for wheel e. It reports all five positions to l, putting the new index fifth and
 * reading the other four from their wheels.
 */
package com.bigkoo.pickerview.view;

import com.contrarywind.listener.OnItemSelectedListener;

public class WheelOptions2$11 implements OnItemSelectedListener {
    public WheelOptions2 a;

    @Override
    public void onItemSelected(int index) {
        a.l.onOptionsSelectChanged(a.a.getCurrentItem()
                , a.b.getCurrentItem()
                , a.c.getCurrentItem()
                , a.d.getCurrentItem()
                , index);
    }
}

/*
 * Reports five positions to l: the new index first, followed by the current items of wheels b, c,
 * d and e.
 */
package com.bigkoo.pickerview.view;

import com.contrarywind.listener.OnItemSelectedListener;

public class WheelOptions2$7 implements OnItemSelectedListener {
    public WheelOptions2 a;

    @Override
    public void onItemSelected(int index) {
        a.l.onOptionsSelectChanged(index
                , a.b.getCurrentItem()
                , a.c.getCurrentItem()
                , a.d.getCurrentItem()
                , a.e.getCurrentItem());
    }
}

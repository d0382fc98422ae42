/*
 * Reports three positions to l, with the new index second, between the current items of wheels a
 * and c.
 */
package com.bigkoo.pickerview.view;

import com.contrarywind.listener.OnItemSelectedListener;

public class WheelOptions2$5 implements OnItemSelectedListener {
    public WheelOptions2 a;

    @Override
    public void onItemSelected(int index) {
        String content = "onItemSelected:2 " + index;

        a.l.onOptionsSelectChanged(a.a.getCurrentItem()
        , index
        , a.c.getCurrentItem());
    }
}

/*
 * Reports three positions to l: the current items of wheels a and b, with the new index third.
 */
package com.bigkoo.pickerview.view;

import com.contrarywind.listener.OnItemSelectedListener;

public class WheelOptions2$6 implements OnItemSelectedListener {
    public WheelOptions2 a;

    @Override
    public void onItemSelected(int index) {
        String content =  "onItemSelected: 3" + index;

        a.l.onOptionsSelectChanged(a.a.getCurrentItem()
                , a.b.getCurrentItem()
                , index);
    }
}

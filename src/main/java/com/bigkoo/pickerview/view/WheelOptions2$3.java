/*
 * Listener for the third wheel. It reports to l the current positions of wheels a and b, followed
 * by the new index.
 */
package com.bigkoo.pickerview.view;

import com.contrarywind.listener.OnItemSelectedListener;

//Options3滚动监听
public class WheelOptions2$3 implements OnItemSelectedListener {
    public WheelOptions2 a;

    @Override
    public void onItemSelected(int index) {
        a.l.onOptionsSelectChanged(a.a.getCurrentItem()
                , a.b.getCurrentItem()
                , index);
    }
}

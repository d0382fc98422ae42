/*
 * Holds five wheels, their option data and two listeners as public state that the numbered
 * listener classes read and update. f and g hold nested lists indexed by the positions of wheels a
 * and b, feeding wheels b and c. h and i are flat lists checked against wheels d and e. Each
 * static accessor returns one field of the given instance, and a() collects the current positions
 * of all five wheels.
 */
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class WheelOptions2<T> {
    public WheelView a;
    public WheelView b;
    public WheelView c;
    public WheelView d;
    public WheelView e;
    public List<List<T>> f;
    public List<List<List<T>>> g;
    public List<T> h;
    public List<T> i;
    /**
     * When true, the first two wheel listeners reset the next wheel to 0 instead of keeping its
     * capped position.
     */
    public boolean j;
    public OnItemSelectedListener k;
    public OnOptionsSelectChangeListener l;

    public static List a(WheelOptions2 options) {
        return options.f;
    }

    public static OnOptionsSelectChangeListener b(WheelOptions2 options) {
        return options.l;
    }

    public static WheelView c(WheelOptions2 options) {
        return options.a;
    }

    public static boolean d(WheelOptions2 options) {
        return options.j;
    }

    public static WheelView e(WheelOptions2 options) {
        return options.b;
    }

    public static List f(WheelOptions2 options) {
        return options.g;
    }

    public static OnItemSelectedListener g(WheelOptions2 options) {
        return options.k;
    }

    public static WheelView h(WheelOptions2 options) {
        return options.c;
    }

    public static WheelView i(WheelOptions2 options) {
        return options.d;
    }

    public static WheelView j(WheelOptions2 options) {
        return options.e;
    }

    //返回五个滚轮当前选中的位置，超出范围时取 0
    public int[] a() {
        int[] currentItems = new int[5];

        currentItems[0] = a.getCurrentItem();

        // Without data for a level, the wheel's raw position is passed through unchanged.
        if (f != null && f.size() > 0) {
            // Checked against the sublist picked by the first position: a position of 4 over three
            // entries gives 0 rather than being capped.
            currentItems[1] = b.getCurrentItem() > f.get(currentItems[0]).size() - 1 ? 0 : b.getCurrentItem();
        } else {
            currentItems[1] = b.getCurrentItem();
        }

        if (g != null && g.size() > 0) {
            currentItems[2] = c.getCurrentItem() > g.get(currentItems[0]).get(currentItems[1]).size() - 1 ? 0 : c.getCurrentItem();
        } else {
            currentItems[2] = c.getCurrentItem();
        }

        if (h != null && h.size() > 0) {
            currentItems[3] = d.getCurrentItem() > h.size() - 1 ? 0 : d.getCurrentItem();
        } else {
            currentItems[3] = d.getCurrentItem();
        }
        if (i != null && i.size() > 0) {
            currentItems[4] = e.getCurrentItem() > i.size() - 1 ? 0 : e.getCurrentItem();
        }else {
            currentItems[4] = e.getCurrentItem();;
        }

        return currentItems;
    }
}

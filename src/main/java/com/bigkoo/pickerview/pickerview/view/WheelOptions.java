/*
 * Holds the shared picker state for up to five wheels, which the listener classes read through
 * static accessors that take the instance as an argument. In linked three-level use, the upper
 * wheels' positions index the nested lists. The five-wheel listeners only read wheel positions and
 * the callback.
 */
package com.bigkoo.pickerview.pickerview.view;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class WheelOptions<T> {
    public WheelView firstWheel;
    public WheelView secondWheel;
    public WheelView thirdWheel;
    public WheelView fourthWheel;
    public WheelView fifthWheel;
    /**
     * Indexed by first-wheel position. Each inner list becomes the second wheel's items.
     */
    public List<List<T>> secondLevelItems;
    /**
     * Indexed first by first-wheel position, then by second-wheel position. Each innermost list
     * fills the third wheel.
     */
    public List<List<List<T>>> thirdLevelItems;
    /**
     * When true, the linkage listeners reset the dependent wheel to 0 instead of keeping its
     * clamped position.
     */
    public boolean cyclic;
    /**
     * Invoked by the first-level linkage with the new second index, but only when thirdLevelItems
     * is non-null.
     */
    public OnItemSelectedListener itemSelectedListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;

    /**
     * Returns a raw List, so callers cast the inner elements themselves.
     */
    public static List getSecondLevelItems(WheelOptions options) {
        return options.secondLevelItems;
    }

    public static OnOptionsSelectChangeListener getOptionsSelectChangeListener(WheelOptions options) {
        return options.optionsSelectChangeListener;
    }

    public static WheelView getFirstWheel(WheelOptions options) {
        return options.firstWheel;
    }

    public static boolean isCyclic(WheelOptions options) {
        return options.cyclic;
    }

    public static WheelView getSecondWheel(WheelOptions options) {
        return options.secondWheel;
    }

    public static List getThirdLevelItems(WheelOptions options) {
        return options.thirdLevelItems;
    }

    public static OnItemSelectedListener getItemSelectedListener(WheelOptions options) {
        return options.itemSelectedListener;
    }

    public static WheelView getThirdWheel(WheelOptions options) {
        return options.thirdWheel;
    }

    public static WheelView getFourthWheel(WheelOptions options) {
        return options.fourthWheel;
    }

    public static WheelView getFifthWheel(WheelOptions options) {
        return options.fifthWheel;
    }
}

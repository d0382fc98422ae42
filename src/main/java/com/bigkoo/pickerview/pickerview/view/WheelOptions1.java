/*
 * Holds the state for a three-wheel picker whose second wheel is a WheelView1. The WheelOptions1
 * listeners read it through the same static-accessor pattern.
 */
package com.bigkoo.pickerview.pickerview.view;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.contrarywind.view.WheelView1;

import java.util.List;

public class WheelOptions1<T> {
    public WheelView firstWheel;
    public WheelView1 secondWheel;
    public WheelView thirdWheel;
    /**
     * One inner list per first-wheel position, used as the second wheel's items.
     */
    public List<List<T>> secondLevelItems;
    /**
     * Indexed by first-wheel position, then second-wheel position. The innermost list fills the
     * third wheel.
     */
    public List<List<List<T>>> thirdLevelItems;
    /**
     * When set, the linkage listeners move the dependent wheel to 0 rather than clamping its old
     * position.
     */
    public boolean cyclic;
    /**
     * Called by the first-level linkage with the new second index when third-level data exists.
     */
    public OnItemSelectedListener itemSelectedListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;

    public static List getSecondLevelItems(WheelOptions1 options) {
        return options.secondLevelItems;
    }

    public static OnOptionsSelectChangeListener getOptionsSelectChangeListener(WheelOptions1 options) {
        return options.optionsSelectChangeListener;
    }

    public static WheelView getFirstWheel(WheelOptions1 options) {
        return options.firstWheel;
    }

    public static boolean isCyclic(WheelOptions1 options) {
        return options.cyclic;
    }

    /**
     * Typed as WheelView1, unlike the other wheel accessors.
     */
    public static WheelView1 getSecondWheel(WheelOptions1 options) {
        return options.secondWheel;
    }

    public static List getThirdLevelItems(WheelOptions1 options) {
        return options.thirdLevelItems;
    }

    public static OnItemSelectedListener getItemSelectedListener(WheelOptions1 options) {
        return options.itemSelectedListener;
    }

    public static WheelView getThirdWheel(WheelOptions1 options) {
        return options.thirdWheel;
    }
}

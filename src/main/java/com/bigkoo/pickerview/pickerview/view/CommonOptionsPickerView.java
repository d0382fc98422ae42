/*
 * Inflates the base layout, inflates the options layout into its content_container, and collects
 * the wheels before wiring the cancel and submit buttons. Callers then fill the wheels with
 * setPicker, optionally preselect rows with setSelectOptions, register a listener and call show.
 * Wheel position in the list is the shared key: argument i of setPicker and setSelectOptions, and
 * entry i of the submitted list, all refer to the same wheel.
 */
package com.bigkoo.pickerview.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.ellero.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Options picker in a bottom dialog: one wheel per WheelView of the options layout, in layout order;
 * confirming hands the chosen index of every wheel to the listener.
 */
public class CommonOptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(List<Integer> options);
    }

    private final Dialog dialog;
    /**
     * Filled once by findWheels in the constructor, in depth-first child order; it never changes
     * afterwards.
     */
    private final List<WheelView> wheels = new ArrayList<>();
    private OnOptionsSelectListener listener;

    public CommonOptionsPickerView(Context context, int optionsLayout, int baseLayout) {
        dialog = new Dialog(context);
        View base = LayoutInflater.from(context).inflate(baseLayout, null);
        // With attachToRoot true, inflate returns the container, not the new layout's root, so the
        // wheel search and both button lookups below run over everything inside content_container.
        View options = LayoutInflater.from(context).inflate(optionsLayout, base.findViewById(R.id.content_container), true);
        findWheels(options);
        options.findViewById(R.id.btnCancel).setOnClickListener(v -> dialog.dismiss());
        // The current item of each wheel is read only when submit is pressed, so the list reflects
        // the wheels at that moment; with no listener the dialog still closes.
        options.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            List<Integer> selected = new ArrayList<>();
            for (WheelView wheel : wheels) {
                selected.add(wheel.getCurrentItem());
            }
            if (listener != null) {
                listener.onOptionsSelect(selected);
            }
            dialog.dismiss();
        });
        dialog.setContentView(base);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Recurses depth-first: a WheelView is added without searching inside it, a ViewGroup is
     * searched child by child in index order, and any other view is skipped.
     */
    private void findWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findWheels(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Pairs lists with wheels by position. Extra lists are ignored, and wheels past the last list
     * keep their old adapter; with three wheels and two lists, the third wheel is left alone.
     */
    public void setPicker(List... items) {
        for (int i = 0; i < items.length && i < wheels.size(); i++) {
            wheels.get(i).setAdapter(new ArrayWheelAdapter<>(items[i]));
        }
    }

    /**
     * Pairs indices with wheels by position, like setPicker; the index values themselves are
     * handed to the wheel unchecked.
     */
    public void setSelectOptions(int... options) {
        for (int i = 0; i < options.length && i < wheels.size(); i++) {
            wheels.get(i).setCurrentItem(options[i]);
        }
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }
}

/*
 * setInfo rebuilds the children as one CheckBox per mode in list order, so child i matches
 * modes.get(i), and getModeList reads that pairing back to return ids.
 */
package com.ellero.client.widgets.modeRecycleView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.ellero.client.module.word.PracticeModeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One check box per practice mode, checked when the mode is selected; getModeList gives the ids
 * of the checked modes in the order shown.
 */
public class ModeDetailView extends LinearLayout {
    public List<PracticeModeBean.DataBean> modes = new ArrayList<>();

    public ModeDetailView(Context context) {
        this(context, null);
    }

    public ModeDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setInfo(List<PracticeModeBean.DataBean> modes) {
        this.modes = modes;
        removeAllViews();
        for (PracticeModeBean.DataBean mode : modes) {
            CheckBox box = new CheckBox(getContext());
            box.setText(mode.getName());
            // A mode counts as selected when getIsSelect() is above zero.
            box.setChecked(mode.getIsSelect() > 0);
            addView(box);
        }
    }

    public List<Integer> getModeList() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < modes.size(); i++) {
            // Relies on the children and modes staying in step; before setInfo is called, modes is
            // empty and the result is an empty list.
            if (((CheckBox) getChildAt(i)).isChecked()) ids.add(modes.get(i).getId());
        }
        return ids;
    }
}

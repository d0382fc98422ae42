package com.bigkoo.pickerview.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.ellero.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with one wheel per column of the options layout; confirming hands the selected
 * positions, in column order, to the select listener.
 */
public class CommonOptionsPickerView {
    public Dialog dialog;
    public List<WheelView> wheels = new ArrayList<>();
    public OnOptionsSelectListener selectListener;

    public CommonOptionsPickerView(Context context, int optionsLayout, int baseLayout) {
        View base = LayoutInflater.from(context).inflate(baseLayout, null);
        ViewGroup container = base.findViewById(R.id.content_container);
        View options = LayoutInflater.from(context).inflate(optionsLayout, container, true);
        collectWheels(options);
        dialog = new Dialog(context);
        dialog.setContentView(base);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        options.findViewById(R.id.btnCancel).setOnClickListener(v -> dialog.dismiss());
        options.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            if (selectListener != null) {
                List<Integer> selected = new ArrayList<>();
                for (WheelView wheel : wheels) selected.add(wheel.getCurrentItem());
                selectListener.onOptionsSelect(selected);
            }
            dialog.dismiss();
        });
    }

    public final void collectWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectWheels(((ViewGroup) view).getChildAt(i));
        }
    }

    public void setPicker(List<?>... columns) {
        for (int i = 0; i < columns.length && i < wheels.size(); i++) {
            wheels.get(i).setAdapter(new ArrayWheelAdapter<>(columns[i]));
        }
    }

    public void setSelectOptions(int... positions) {
        for (int i = 0; i < positions.length && i < wheels.size(); i++) {
            wheels.get(i).setCurrentItem(positions[i]);
        }
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void show() {
        dialog.show();
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(List<Integer> options);
    }
}

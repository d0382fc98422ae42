/*
 * The three constructors chain down to the full one, which fills in a null title and the colour
 * #333333 by default; they only store values. onCreate builds the content in code: a title row
 * when title is not null, a ListView of names drawn with row(), and a cancel row. It then places
 * the window at the bottom of the screen.
 */
package com.ellero.client.widgets.selectDiglog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * Bottom dialog: an optional title, one row per name and a cancel row. A tap on a row reports it
 * and closes the dialog.
 */
public class SelectDialog extends Dialog {
    public SelectDialogListener listener;
    public List<String> names;
    public String title;
    /**
     * Text colour of the name rows only; the title and cancel rows use fixed colours.
     */
    public int color;

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        this(activity, theme, listener, names, null);
    }

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names, String title) {
        this(activity, theme, listener, names, title, Color.parseColor("#333333"));
    }

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names, String title, int color) {
        super(activity, theme);
        this.listener = listener;
        this.names = names;
        this.title = title;
        this.color = color;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (title != null) root.addView(row(title, Color.parseColor("#999999")));
        ListView list = new ListView(getContext());
        // Resource id 0 is never inflated, because getView builds its own rows.
        list.setAdapter(new ArrayAdapter<String>(getContext(), 0, names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled rows are reused and only given new text; new rows come from row() with
                // the name colour.
                if (convertView == null) return row(getItem(position), color);
                ((TextView) convertView).setText(getItem(position));
                return convertView;
            }
        });
        // Called on every tap with no null check, and before dismiss(), so the listener runs while
        // the dialog is still showing.
        list.setOnItemClickListener((parent, view, position, id) -> {
            listener.onItemClick(parent, view, position, id);
            dismiss();
        });
        root.addView(list);
        TextView cancel = row("取消", Color.parseColor("#333333"));
        // Cancel only dismisses; the listener is not called.
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel);
        setContentView(root);
        // The dialog sits on the bottom edge, spans the full width and is only as tall as its
        // content.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shared by the title, name and cancel rows: 16sp centred text with 36px of vertical padding.
     */
    public final TextView row(String text, int textColor) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(textColor);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 36, 0, 36);
        return view;
    }

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}

/*
 * Fills the adapter's three TextView fields from a row view and clears them again; the Unbinder
 * holds the target between the two calls, and unbind may run only once.
 */
package com.ellero.client.ui.numreaction.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellero.client.R;

public class NumIndexListItemAdapter_ViewBinding implements Unbinder {
    public NumIndexListItemAdapter target;

    @UiThread
    public NumIndexListItemAdapter_ViewBinding(NumIndexListItemAdapter target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from source or the view is
        // not a TextView, so a layout change fails at bind time rather than as a later null field.
        target.tvNumLine = Utils.findRequiredViewAsType(source, R.id.tv_num_line, "field 'tvNumLine'", TextView.class);
        target.tvNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_num_title, "field 'tvNumTitle'", TextView.class);
        target.tvPractice = Utils.findRequiredViewAsType(source, R.id.tv_practice, "field 'tvPractice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NumIndexListItemAdapter target = this.target;
        // target is nulled on the first unbind, so a second call fails here instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNumLine = null;
        target.tvNumTitle = null;
        target.tvPractice = null;
    }
}

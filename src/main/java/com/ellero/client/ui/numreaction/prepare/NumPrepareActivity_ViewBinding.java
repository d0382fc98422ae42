/*
 * Connects NumPrepareActivity's three view fields to views found by id under a root view, and
 * clears those fields again on unbind.
 */
package com.ellero.client.ui.numreaction.prepare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellero.client.R;

public class NumPrepareActivity_ViewBinding implements Unbinder {

    public NumPrepareActivity target;

    @UiThread
    public NumPrepareActivity_ViewBinding(NumPrepareActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception that names the field if the id is absent or the view has
        // another type, so a layout change fails here rather than later.
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.ivNum = Utils.findRequiredViewAsType(source, R.id.iv_num, "field 'ivNum'", ImageView.class);
        target.numPrepareTips = Utils.findRequiredViewAsType(source, R.id.num_prepare_tips, "field 'numPrepareTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NumPrepareActivity target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.ivNum = null;
        target.numPrepareTips = null;
    }
}

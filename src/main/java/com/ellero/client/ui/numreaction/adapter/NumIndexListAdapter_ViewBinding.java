/*
 * Finds the three TextViews in a given row view and assigns them to the adapter's public fields,
 * and unbind clears them again. findRequiredViewAsType throws if an id is missing or the view has
 * another type, so the row layout must contain all three.
 */
package com.ellero.client.ui.numreaction.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellero.client.R;

public class NumIndexListAdapter_ViewBinding implements Unbinder {
  public NumIndexListAdapter target;

  @UiThread
  public NumIndexListAdapter_ViewBinding(NumIndexListAdapter target, View source) {
    this.target = target;

    target.tvNumLine = Utils.findRequiredViewAsType(source, R.id.tv_num_line, "field 'tvNumLine'", TextView.class);
    target.tvNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_num_title, "field 'tvNumTitle'", TextView.class);
    target.tvPractice = Utils.findRequiredViewAsType(source, R.id.tv_practice, "field 'tvPractice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumIndexListAdapter target = this.target;
    // The target is read, checked and then nulled before the fields are cleared, so a second
    // unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumLine = null;
    target.tvNumTitle = null;
    target.tvPractice = null;
  }
}

/*
 * Connects LoadingActivity's four view fields to views in its layout and clears them again.
 * ButterKnife.bind creates it with the activity and its root view, the constructor looks up each
 * id, and unbind sets the fields back to null.
 */
package com.client.ytkorean.user_welfare.ui.welfare.load;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.client.ytkorean.user_welfare.R;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

public class LoadingActivity_ViewBinding implements Unbinder {
  public LoadingActivity target;

  @UiThread
  public LoadingActivity_ViewBinding(LoadingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mPercentage = Utils.findRequiredViewAsType(source, R.id.mPercentage, "field 'mPercentage'", TextView.class);
    target.mRight = Utils.findRequiredViewAsType(source, R.id.mRight, "field 'mRight'", ImageView.class);
    target.mCl1 = Utils.findRequiredViewAsType(source, R.id.mCl1, "field 'mCl1'", TextView.class);
    target.mBottom = Utils.findRequiredViewAsType(source, R.id.mBottom, "field 'mBottom'", ShadowRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPercentage = null;
    target.mRight = null;
    target.mCl1 = null;
    target.mBottom = null;
  }
}

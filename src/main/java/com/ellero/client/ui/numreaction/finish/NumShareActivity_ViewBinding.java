/*
 * Finds the close button, title, share card and outer container in the activity's root view and
 * stores them in the activity's public fields. unbind clears them again. Each lookup is required,
 * so a layout missing one of these ids, or holding a different view type, fails at bind time with
 * an exception naming the field.
 */
package com.ellero.client.ui.numreaction.finish;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellero.client.R;
import com.ellero.client.widgets.NumShareCardView;

public class NumShareActivity_ViewBinding implements Unbinder {
  public NumShareActivity target;

  @UiThread
  public NumShareActivity_ViewBinding(NumShareActivity target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.numShare = Utils.findRequiredViewAsType(source, R.id.num_share, "field 'numShare'", NumShareCardView.class);
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumShareActivity target = this.target;
    // Reading, checking and nulling the target first makes a second unbind throw rather than
    // silently clear fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.numShare = null;
    target.rlAll = null;
  }
}

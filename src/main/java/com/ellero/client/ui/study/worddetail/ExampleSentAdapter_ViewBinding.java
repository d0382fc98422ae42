/*
 * Looks up a row's sentence text, audio icon and translation views and stores them in the
 * adapter's public fields. unbind clears those fields once and throws if it is called again.
 */
package com.ellero.client.ui.study.worddetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellero.client.R;

public class ExampleSentAdapter_ViewBinding implements Unbinder {
  public ExampleSentAdapter target;

  @UiThread
  public ExampleSentAdapter_ViewBinding(ExampleSentAdapter target, View source) {
    this.target = target;

    // Each lookup throws if the given view does not contain that id.
    target.tvSent = Utils.findRequiredViewAsType(source, R.id.tv_sent, "field 'tvSent'", TextView.class);
    target.ivSent = Utils.findRequiredViewAsType(source, R.id.iv_sent, "field 'ivSent'", ImageView.class);
    target.tvSentTrans = Utils.findRequiredViewAsType(source, R.id.tv_sent_trans, "field 'tvSentTrans'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExampleSentAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSent = null;
    target.ivSent = null;
    target.tvSentTrans = null;
  }
}

/*
 * Butter Knife binding that fills the feedback row holder's four view fields from the inflated
 * item layout and nulls them again on unbind. The constructor must run before the adapter touches
 * the fields, and unbind may run only once.
 */
package com.ellero.client.ui.knowledgecircle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellero.client.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FeedbackListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FeedbackListAdapter.ViewHolder target;

  @UiThread
  public FeedbackListAdapter$ViewHolder_ViewBinding(FeedbackListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the item layout must
    // contain all four views.
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'headIcon'", RoundedImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.expDetailVip = Utils.findRequiredViewAsType(source, R.id.exp_detail_vip, "field 'expDetailVip'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackListAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIcon = null;
    target.tvUserName = null;
    target.expDetailVip = null;
    target.tvContent = null;
  }
}

/*
 * Butter Knife binding for one resource circle grid cell: it sets the holder's title, content and
 * type text fields from the item view and clears them on unbind.
 */
package com.ellero.client.ui.knowledgecircle;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellero.client.R;

public class InformationCircleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public InformationCircleAdapter.ViewHolder target;

  @UiThread
  public InformationCircleAdapter$ViewHolder_ViewBinding(InformationCircleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the item layout lacks any of these ids or if they are not TextViews.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationCircleAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvType = null;
  }
}

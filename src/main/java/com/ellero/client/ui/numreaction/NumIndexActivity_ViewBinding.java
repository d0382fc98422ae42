/*
 * Binds a NumIndexActivity to its layout by finding each of its thirteen view fields by id and
 * casting it to the field's type, and clears them again in unbind. No click listeners are set
 * here; the activity attaches its own in initView and initAdapters.
 */
package com.ellero.client.ui.numreaction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellero.client.R;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

public class NumIndexActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which treats a null target as already released.
   */
  public NumIndexActivity target;

  @UiThread
  public NumIndexActivity_ViewBinding(NumIndexActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from source
    // or the view has another type. A mismatch between the layout and these fields therefore fails
    // at bind time.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.ivNumPic = Utils.findRequiredViewAsType(source, R.id.iv_num_pic, "field 'ivNumPic'", ImageView.class);
    target.tvNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_num_title, "field 'tvNumTitle'", TextView.class);
    target.tvNumContent = Utils.findRequiredViewAsType(source, R.id.tv_num_content, "field 'tvNumContent'", TextView.class);
    target.tvNumPeople = Utils.findRequiredViewAsType(source, R.id.tv_num_people, "field 'tvNumPeople'", TextView.class);
    target.tvStarCl = Utils.findRequiredViewAsType(source, R.id.tv_star_cl, "field 'tvStarCl'", TextView.class);
    target.tvStarNum = Utils.findRequiredViewAsType(source, R.id.tv_star_num, "field 'tvStarNum'", TextView.class);
    target.rvNumList = Utils.findRequiredViewAsType(source, R.id.rv_num_list, "field 'rvNumList'", RecyclerView.class);
    target.rlNumList = Utils.findRequiredViewAsType(source, R.id.rl_num_list, "field 'rlNumList'", ShadowRelativeLayout.class);
    target.tvYearCl = Utils.findRequiredViewAsType(source, R.id.tv_year_cl, "field 'tvYearCl'", TextView.class);
    target.rvYearList = Utils.findRequiredViewAsType(source, R.id.rv_year_list, "field 'rvYearList'", RecyclerView.class);
    target.rlYearList = Utils.findRequiredViewAsType(source, R.id.rl_year_list, "field 'rlYearList'", ShadowRelativeLayout.class);
    target.ivHelp = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'ivHelp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumIndexActivity target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so its callbacks must not touch them.
    target.ivClose = null;
    target.ivNumPic = null;
    target.tvNumTitle = null;
    target.tvNumContent = null;
    target.tvNumPeople = null;
    target.tvStarCl = null;
    target.tvStarNum = null;
    target.rvNumList = null;
    target.rlNumList = null;
    target.tvYearCl = null;
    target.rvYearList = null;
    target.rlYearList = null;
    target.ivHelp = null;
  }
}

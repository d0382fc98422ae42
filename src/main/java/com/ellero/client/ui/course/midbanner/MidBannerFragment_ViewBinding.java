/*
 * Fills MidBannerFragment's four view fields with views found by id in a source view, and nulls
 * them again on unbind.
 */
package com.ellero.client.ui.course.midbanner;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellero.client.R;

public class MidBannerFragment_ViewBinding implements Unbinder {
  public MidBannerFragment target;

  @UiThread
  public MidBannerFragment_ViewBinding(MidBannerFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view is of
    // another type.
    target.ivTopbanner = Utils.findRequiredViewAsType(source, R.id.iv_topbanner, "field 'ivTopbanner'", ImageView.class);
    target.tvPeopleCount = Utils.findRequiredViewAsType(source, R.id.tv_people_count, "field 'tvPeopleCount'", TextView.class);
    target.rlPeopleCount = Utils.findRequiredViewAsType(source, R.id.rl_people_count, "field 'rlPeopleCount'", LinearLayout.class);
    target.ivPeople = Utils.findRequiredViewAsType(source, R.id.iv_people, "field 'ivPeople'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MidBannerFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbanner = null;
    target.tvPeopleCount = null;
    target.rlPeopleCount = null;
    target.ivPeople = null;
  }
}

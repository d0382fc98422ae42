/*
 * Fills the five header fields of a CourseListAdapter1.BannerViewHolder by looking up each id in
 * the row view, including both CustomNoDragViewPager banners. A lookup fails with an error if an
 * id is missing or the view has a different type. unbind nulls the fields, and a second call
 * throws IllegalStateException because target is cleared the first time.
 */
package com.ellero.client.ui.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellero.client.R;
import com.client.ytkorean.library_base.widgets.frame.widgets.CustomNoDragViewPager;

public class CourseListAdapter1$BannerViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as spent.
   */
  public CourseListAdapter1.BannerViewHolder target;

  @UiThread
  public CourseListAdapter1$BannerViewHolder_ViewBinding(CourseListAdapter1.BannerViewHolder target,
      View source) {
    this.target = target;

    target.liveSign = Utils.findRequiredViewAsType(source, R.id.live_sign, "field 'liveSign'", TextView.class);
    target.vpTopbannner = Utils.findRequiredViewAsType(source, R.id.vp_topbannner, "field 'vpTopbannner'", CustomNoDragViewPager.class);
    target.courseSign = Utils.findRequiredViewAsType(source, R.id.course_sign, "field 'courseSign'", TextView.class);
    target.vpMidbannner = Utils.findRequiredViewAsType(source, R.id.vp_midbannner, "field 'vpMidbannner'", CustomNoDragViewPager.class);
    target.publicSign = Utils.findRequiredViewAsType(source, R.id.public_sign, "field 'publicSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListAdapter1.BannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the pager fields drops the holder's hold on the pagers and their adapters.
    target.liveSign = null;
    target.vpTopbannner = null;
    target.courseSign = null;
    target.vpMidbannner = null;
    target.publicSign = null;
  }
}

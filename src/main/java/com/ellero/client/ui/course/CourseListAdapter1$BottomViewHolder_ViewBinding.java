/*
 * Binds the footer holder's single ImageView, whose clicks reach CourseFragment.onItemClick under
 * the iv_loadmore id, and nulls it on unbind. A second unbind throws IllegalStateException.
 */
package com.ellero.client.ui.course;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellero.client.R;

public class CourseListAdapter1$BottomViewHolder_ViewBinding implements Unbinder {
  public CourseListAdapter1.BottomViewHolder target;

  @UiThread
  public CourseListAdapter1$BottomViewHolder_ViewBinding(CourseListAdapter1.BottomViewHolder target,
      View source) {
    this.target = target;

    // This id is the one onItemClick switches on for its footer branch.
    target.ivLoadMore = Utils.findRequiredViewAsType(source, R.id.iv_loadmore, "field 'ivLoadMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListAdapter1.BottomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoadMore = null;
  }
}

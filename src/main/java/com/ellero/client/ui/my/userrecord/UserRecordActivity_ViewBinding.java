/*
 * Attaches UserRecordActivity's header, list, empty image and pull-to-refresh frame to its public
 * fields by resource id under the source view. Clicks on the back icon go to onViewClicked through
 * a debouncing listener. Only the back icon gets a listener, so it alone is kept in a field for
 * unbind to detach.
 */
package com.ellero.client.ui.my.userrecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellero.client.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class UserRecordActivity_ViewBinding implements Unbinder {
  public UserRecordActivity target;

  public View ivLeftView;

  @UiThread
  public UserRecordActivity_ViewBinding(final UserRecordActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is absent from the layout; the description string names the field
    // and method in that failure.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's onViewClicked takes no argument, so the clicked view v is not passed on.
        target.onViewClicked();
      }
    });
    target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.ptrframe = Utils.findRequiredViewAsType(source, R.id.ptrframe, "field 'ptrframe'", PtrClassicFrameLayout.class);
  }

  /**
   * Unbinding clears every bound field of the activity and then the back icon's listener. Calling
   * it twice throws, because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvHeadback = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.headAll = null;
    target.rvRecord = null;
    target.ivEmpty = null;
    target.ptrframe = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}

/*
 * Connects TopBannerFragment to its inflated layout in the form ButterKnife generates. The
 * constructor looks up six views by ID and stores them in the fragment's fields. It also gives the
 * banner, sign-up and share images debouncing click listeners that all forward to onViewClicked.
 * The three clickable views are kept here as well so that unbind can detach their listeners, and
 * unbind clears everything once and throws if called again.
 */
package com.ellero.client.ui.course.topbanner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellero.client.R;

public class TopBannerFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it becomes null after unbind, which is how a second unbind is detected.
   */
  public TopBannerFragment target;

  public View viewTopbanner;

  public View viewPostSign;

  public View viewSignMore;

  @UiThread
  public TopBannerFragment_ViewBinding(final TopBannerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent from the layout, naming the field and method in
    // its message.
    view = Utils.findRequiredView(source, R.id.iv_topbanner, "field 'ivTopbanner' and method 'onViewClicked'");
    target.ivTopbanner = Utils.castView(view, R.id.iv_topbanner, "field 'ivTopbanner'", ImageView.class);
    viewTopbanner = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    target.tvStopSignCl = Utils.findRequiredViewAsType(source, R.id.tv_stop_sign_cl, "field 'tvStopSignCl'", TextView.class);
    target.tvStopTime = Utils.findRequiredViewAsType(source, R.id.tv_stop_time, "field 'tvStopTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_post_sign, "field 'ivPostSign' and method 'onViewClicked'");
    target.ivPostSign = Utils.castView(view, R.id.iv_post_sign, "field 'ivPostSign'", ImageView.class);
    viewPostSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_more, "field 'ivSignMore' and method 'onViewClicked'");
    target.ivSignMore = Utils.castView(view, R.id.iv_sign_more, "field 'ivSignMore'", ImageView.class);
    viewSignMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopBannerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding the old view tree after its view is
    // destroyed.
    target.ivTopbanner = null;
    target.tvLiveTime = null;
    target.tvStopSignCl = null;
    target.tvStopTime = null;
    target.ivPostSign = null;
    target.ivSignMore = null;

    viewTopbanner.setOnClickListener(null);
    viewTopbanner = null;
    viewPostSign.setOnClickListener(null);
    viewPostSign = null;
    viewSignMore.setOnClickListener(null);
    viewSignMore = null;
  }
}

/*
 * Connects WebViewActivity's annotated view fields and its onViewClicked handler to the views of
 * the inflated layout, and later undoes that. The constructor looks each view up by id, casts it
 * to the field's type and routes clicks on iv_left and tv_post_wechat to onViewClicked; unbind
 * clears the fields and removes those two listeners.
 */
package com.ellero.client.ui.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellero.client.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity target;

  public View viewSource11;

  public View viewSource35;

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // The two clickable views are kept so unbind can remove their listeners.
    viewSource11 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_Bar, "field 'progressBar'", ProgressBar.class);
    target.wvM = Utils.findRequiredViewAsType(source, R.id.wv_m, "field 'wvM'", WebView.class);
    target.ivLeft1 = Utils.findRequiredViewAsType(source, R.id.iv_left1, "field 'ivLeft1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_post_wechat, "field 'tvPostWechat' and method 'onViewClicked'");
    target.tvPostWechat = Utils.castView(view, R.id.tv_post_wechat, "field 'tvPostWechat'", TextView.class);
    viewSource35 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvHeadback = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.headAll = null;
    target.progressBar = null;
    target.wvM = null;
    target.ivLeft1 = null;
    target.tvPostWechat = null;

    viewSource11.setOnClickListener(null);
    viewSource11 = null;
    viewSource35.setOnClickListener(null);
    viewSource35 = null;
  }
}

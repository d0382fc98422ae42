/*
 * Connects a PracticeErrorFinishActivity to its inflated layout. The constructor looks up each
 * required view under source by id, casts it and stores it in the matching target field. Clicks on
 * the postcard, restart and left views go through one debouncing listener each to
 * target.onViewClicked. unbind reverses this by clearing the fields and detaching the three
 * listeners; it must follow the constructor and works only once, since a second call finds target
 * null and throws.
 */
package com.ellero.client.ui.practice.practicefinish;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellero.client.R;

public class PracticeErrorFinishActivity_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind, which nulls it first, so a repeated unbind hits the
   * guard instead of touching the fields again.
   */
  public PracticeErrorFinishActivity target;

  /**
   * The three click-bound views are also kept here because unbind nulls the target's fields and
   * still needs these references to remove their listeners.
   */
  public View tvPostcardView;

  public View tvRestartView;

  public View ivLeftView;

  @UiThread
  public PracticeErrorFinishActivity_ViewBinding(PracticeErrorFinishActivity target, View source) {
    this.target = target;

    target.ivFinishBg = Utils.findRequiredViewAsType(source, R.id.iv_finish_bg, "field 'ivFinishBg'", ImageView.class);
    target.tvFinishContent = Utils.findRequiredViewAsType(source, R.id.tv_finish_content, "field 'tvFinishContent'", TextView.class);
    // Found with findRequiredView and cast separately, unlike the plain fields, because the same
    // View is both stored on target and given a listener. The quoted text names the field and
    // method in the error ButterKnife raises when the id is absent.
    View view = Utils.findRequiredView(source, R.id.tv_postcard, "field 'tvPostcard' and method 'onViewClicked'");
    target.tvPostcard = Utils.castView(view, R.id.tv_postcard, "field 'tvPostcard'", TextView.class);
    tvPostcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three views share one handler, which tells them apart by view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_restart, "field 'tvRestart' and method 'onViewClicked'");
    target.tvRestart = Utils.castView(view, R.id.tv_restart, "field 'tvRestart'", TextView.class);
    tvRestartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFinishSign = Utils.findRequiredViewAsType(source, R.id.tv_finish_sign, "field 'tvFinishSign'", TextView.class);
    target.rvWordSelect = Utils.findRequiredViewAsType(source, R.id.rv_word_select, "field 'rvWordSelect'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeErrorFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFinishBg = null;
    target.tvFinishContent = null;
    target.tvPostcard = null;
    target.tvRestart = null;
    target.tvFinishSign = null;
    target.rvWordSelect = null;
    target.ivLeft = null;
    target.tvHeadback = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.headAll = null;
    target.rlAll = null;

    // Clearing each listener drops the anonymous class that captured target, so the views stop
    // holding the activity after unbind.
    tvPostcardView.setOnClickListener(null);
    tvPostcardView = null;
    tvRestartView.setOnClickListener(null);
    tvRestartView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}

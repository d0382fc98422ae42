/*
 * Binds a PracticeFinishActivity to the views under source. Each required id is resolved,
 * type-checked and written into the activity's public field. The postcard, restart and left views
 * each get a DebouncingOnClickListener that forwards to target.onViewClicked(View). The binding
 * holds target and the three clickable views until unbind, which nulls all fourteen fields and
 * removes the listeners. unbind is single-use and throws IllegalStateException once target has
 * been cleared.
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
import com.google.android.material.appbar.AppBarLayout;

public class PracticeFinishActivity_ViewBinding implements Unbinder {

  /**
   * Cleared by unbind before anything else; a null value marks that the bindings are gone.
   */
  public PracticeFinishActivity target;

  /**
   * These references are kept apart from the target's fields so that unbind can still reach the
   * views to detach their listeners after those fields are nulled.
   */
  public View tvPostcardView;

  public View tvRestartView;

  public View ivLeftView;

  @UiThread
  public PracticeFinishActivity_ViewBinding(PracticeFinishActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time when the id is missing or the view is of another
    // class, so a layout change surfaces here rather than as a later null.
    target.ivFinishBg = Utils.findRequiredViewAsType(source, R.id.iv_finish_bg, "field 'ivFinishBg'", ImageView.class);
    target.tvFinishContent = Utils.findRequiredViewAsType(source, R.id.tv_finish_content, "field 'tvFinishContent'", TextView.class);
    // The reused local view lets one lookup serve both the field assignment and the click
    // listener.
    View view = Utils.findRequiredView(source, R.id.tv_postcard, "field 'tvPostcard' and method 'onViewClicked'");
    target.tvPostcard = Utils.castView(view, R.id.tv_postcard, "field 'tvPostcard'", TextView.class);
    tvPostcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    // appbar21 is the one field this binding fills beyond the error-screen binding's set.
    target.appbar21 = Utils.findRequiredViewAsType(source, R.id.appbar_21, "field 'appbar21'", AppBarLayout.class);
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
    PracticeFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFinishBg = null;
    target.tvFinishContent = null;
    target.tvPostcard = null;
    target.tvRestart = null;
    target.tvFinishSign = null;
    target.appbar21 = null;
    target.rvWordSelect = null;
    target.ivLeft = null;
    target.tvHeadback = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.headAll = null;
    target.rlAll = null;

    // Each listener captured target, and setting it to null breaks that reference once the view is
    // released.
    tvPostcardView.setOnClickListener(null);
    tvPostcardView = null;
    tvRestartView.setOnClickListener(null);
    tvRestartView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}

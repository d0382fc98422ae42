/*
 * Connects PracticeModeActivity to its layout. The constructor looks up each view by id and stores
 * it in the activity's public fields. It also gives the back, help and start views click listeners
 * that call the activity's onViewClicked. Those three views are kept here so that unbind can
 * detach their listeners. unbind clears the activity's view fields and the listeners, and it may
 * run only once per binding.
 */
package com.ellero.client.ui.study.studymode;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellero.client.R;
import com.ellero.client.widgets.modeRecycleView.ModeDetailView;

public class PracticeModeActivity_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  public PracticeModeActivity target;

  /**
   * These clickable views are kept only so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  public View viewIvLeft;
  public View viewIvRight;
  public View viewTvStartPractice;

  @UiThread
  public PracticeModeActivity_ViewBinding(final PracticeModeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the quoted text names the field and
    // method in the error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.modeList = Utils.findRequiredViewAsType(source, R.id.mode_list, "field 'modeList'", ModeDetailView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_practice, "field 'tvStartPractice' and method 'onViewClicked'");
    target.tvStartPractice = Utils.castView(view, R.id.tv_start_practice, "field 'tvStartPractice'", TextView.class);
    viewTvStartPractice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPracticeSign = Utils.findRequiredViewAsType(source, R.id.tv_practice_sign, "field 'tvPracticeSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeModeActivity target = this.target;
    // A second unbind call fails here instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvHeadback = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.headAll = null;
    target.ivTop = null;
    target.modeList = null;
    target.tvStartPractice = null;
    target.tvPracticeSign = null;

    // Removing the listeners drops their anonymous classes, which hold the activity through the
    // captured target.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewTvStartPractice.setOnClickListener(null);
    viewTvStartPractice = null;
  }
}

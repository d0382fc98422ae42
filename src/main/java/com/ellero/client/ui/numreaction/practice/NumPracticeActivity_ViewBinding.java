/*
 * Connects NumPracticeActivity's view fields to layout views by id through ButterKnife helpers.
 * Clicks on the play, my-record and next buttons are routed to onViewClicked. A missing id or a
 * wrong view type makes the required lookup fail, with the quoted field description in the error.
 * unbind reverses all of this and can run only once.
 */
package com.ellero.client.ui.numreaction.practice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellero.client.R;
import com.client.ytkorean.library_base.widgets.frame.widgets.CustomNoDragViewPager;

public class NumPracticeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null target is how a second unbind is detected and rejected.
   */
  private NumPracticeActivity target;

  /**
   * Held separately so unbind can detach the click listener after the activity's fields are
   * already nulled.
   */
  private View rightPlayView;

  private View myRecordView;

  private View practiceNextView;

  @UiThread
  public NumPracticeActivity_ViewBinding(final NumPracticeActivity target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_Bar, "field 'progressBar'", ProgressBar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlPracticeTop = Utils.findRequiredViewAsType(source, R.id.rl_practice_top, "field 'rlPracticeTop'", LinearLayout.class);
    target.rlMenu = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'rlMenu'", LinearLayout.class);
    target.cvPractice = Utils.findRequiredViewAsType(source, R.id.cv_practice, "field 'cvPractice'", CustomNoDragViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_right_play, "field 'ivRightPlay' and method 'onViewClicked'");
    target.ivRightPlay = Utils.castView(view, R.id.iv_right_play, "field 'ivRightPlay'", ImageView.class);
    rightPlayView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_record, "field 'ivMyRecord' and method 'onViewClicked'");
    target.ivMyRecord = Utils.castView(view, R.id.iv_my_record, "field 'ivMyRecord'", ImageView.class);
    myRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_practice_next, "field 'ivPracticeNext' and method 'onViewClicked'");
    target.ivPracticeNext = Utils.castView(view, R.id.iv_practice_next, "field 'ivPracticeNext'", ImageView.class);
    practiceNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The close button gets no click binding here; initView sets its listener.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlPracticeButtom = Utils.findRequiredViewAsType(source, R.id.rl_practice_buttom, "field 'rlPracticeButtom'", LinearLayout.class);
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumPracticeActivity target = this.target;
    // Calling unbind twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.tvTime = null;
    target.rlPracticeTop = null;
    target.rlMenu = null;
    target.cvPractice = null;
    target.ivRightPlay = null;
    target.ivMyRecord = null;
    target.ivPracticeNext = null;
    target.ivClose = null;
    target.rlPracticeButtom = null;
    target.rlAll = null;

    // Listeners are removed so the views no longer hold a reference back to the activity through
    // these callbacks.
    rightPlayView.setOnClickListener(null);
    rightPlayView = null;
    myRecordView.setOnClickListener(null);
    myRecordView = null;
    practiceNextView.setOnClickListener(null);
    practiceNextView = null;
  }
}

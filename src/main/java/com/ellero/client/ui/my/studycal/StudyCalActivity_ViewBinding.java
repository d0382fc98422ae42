/*
 * Connects StudyCalActivity's view fields to the inflated layout and routes its clicks, then
 * undoes both in unbind. The constructor looks up each id in source, requires it to exist and
 * casts it to the field's type. The five clickable views (back arrow, rlCalMy, rlCalStudy and both
 * month arrows) get a DebouncingOnClickListener that forwards to target.onViewClicked, and are
 * also kept in fields. unbind clears every target field and detaches those listeners, and it may
 * run only once.
 */
package com.ellero.client.ui.my.studycal;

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
import com.ellero.client.widgets.html.HtmlTextView;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

public class StudyCalActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  public StudyCalActivity target;

  /**
   * These views are kept only so unbind can remove the click listener from each one.
   */
  public View leftViewClick;
  public View myViewClick;
  public View studyViewClick;
  public View calLeftViewClick;
  public View calRightViewClick;

  @UiThread
  public StudyCalActivity_ViewBinding(final StudyCalActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    leftViewClick = view;
    // DebouncingOnClickListener suppresses repeated taps in quick succession before passing the
    // view to onViewClicked, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A non-clickable view is found and cast in one call, and no reference is kept here.
    target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
    target.tvStudyState = Utils.findRequiredViewAsType(source, R.id.tv_study_state, "field 'tvStudyState'", TextView.class);
    target.tvCumulative = Utils.findRequiredViewAsType(source, R.id.tv_cumulative, "field 'tvCumulative'", HtmlTextView.class);
    target.materCal = Utils.findRequiredViewAsType(source, R.id.mater_cal, "field 'materCal'", RecyclerView.class);
    // rlCalMy shares the same forwarding path, and onViewClicked then checks todayStudyState.
    view = Utils.findRequiredView(source, R.id.rl_cal_my, "field 'rlCalMy' and method 'onViewClicked'");
    target.rlCalMy = Utils.castView(view, R.id.rl_cal_my, "field 'rlCalMy'", ShadowRelativeLayout.class);
    myViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCalStudy = Utils.findRequiredViewAsType(source, R.id.tv_cal_study, "field 'tvCalStudy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cal_study, "field 'rlCalStudy' and method 'onViewClicked'");
    target.rlCalStudy = Utils.castView(view, R.id.rl_cal_study, "field 'rlCalStudy'", ShadowRelativeLayout.class);
    studyViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cal_left, "field 'ivCalLeft' and method 'onViewClicked'");
    target.ivCalLeft = Utils.castView(view, R.id.iv_cal_left, "field 'ivCalLeft'", ImageView.class);
    calLeftViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStudyCalMonth = Utils.findRequiredViewAsType(source, R.id.tv_study_cal_month, "field 'tvStudyCalMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cal_right, "field 'ivCalRight' and method 'onViewClicked'");
    target.ivCalRight = Utils.castView(view, R.id.iv_cal_right, "field 'ivCalRight'", ImageView.class);
    calRightViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlCalWeek = Utils.findRequiredViewAsType(source, R.id.rl_cal_week, "field 'rlCalWeek'", LinearLayout.class);
    target.tvCalSign = Utils.findRequiredViewAsType(source, R.id.tv_cal_sign, "field 'tvCalSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCalActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the layout's views.
    target.ivLeft = null;
    target.tvHeadback = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.headAll = null;
    target.tvStudyState = null;
    target.tvCumulative = null;
    target.materCal = null;
    target.rlCalMy = null;
    target.tvCalStudy = null;
    target.rlCalStudy = null;
    target.ivCalLeft = null;
    target.tvStudyCalMonth = null;
    target.ivCalRight = null;
    target.rlCalWeek = null;
    target.tvCalSign = null;

    // Removing the listeners drops the anonymous classes' hold on the activity through target.
    leftViewClick.setOnClickListener(null);
    leftViewClick = null;
    myViewClick.setOnClickListener(null);
    myViewClick = null;
    studyViewClick.setOnClickListener(null);
    studyViewClick = null;
    calLeftViewClick.setOnClickListener(null);
    calLeftViewClick = null;
    calRightViewClick.setOnClickListener(null);
    calRightViewClick = null;
  }
}

/*
 * Binds the four views of one calendar cell into a StudyCalAdapter.ViewHolder by id and type, and
 * nulls them again in unbind.
 */
package com.ellero.client.ui.my.studycal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellero.client.R;

public class StudyCalAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StudyCalAdapter.ViewHolder target;

  @UiThread
  public StudyCalAdapter$ViewHolder_ViewBinding(StudyCalAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the item view lacks the id or the view has another type.
    target.tvStudyCalDay = Utils.findRequiredViewAsType(source, R.id.tv_study_cal_day, "field 'tvStudyCalDay'", TextView.class);
    target.ivStudyCalRed = Utils.findRequiredViewAsType(source, R.id.iv_study_cal_red, "field 'ivStudyCalRed'", ImageView.class);
    target.ivStudyCalLine = Utils.findRequiredViewAsType(source, R.id.iv_study_cal_line, "field 'ivStudyCalLine'", ImageView.class);
    target.rlStudyCal = Utils.findRequiredViewAsType(source, R.id.rl_study_cal, "field 'rlStudyCal'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCalAdapter.ViewHolder target = this.target;
    // A second unbind call throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStudyCalDay = null;
    target.ivStudyCalRed = null;
    target.ivStudyCalLine = null;
    target.rlStudyCal = null;
  }
}

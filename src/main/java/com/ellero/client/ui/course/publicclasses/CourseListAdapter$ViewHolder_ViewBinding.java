/*
 * Fills the four view fields of a course list row holder from its item view, and clears them again
 * on unbind.
 */
package com.ellero.client.ui.course.publicclasses;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellero.client.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CourseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CourseListAdapter.ViewHolder target;

  @UiThread
  public CourseListAdapter$ViewHolder_ViewBinding(CourseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These lookups throw when the row layout lacks the id or holds a view of another type, and
    // the quoted text names the field in that error.
    target.ivVideoPic = Utils.findRequiredViewAsType(source, R.id.iv_video_pic, "field 'ivVideoPic'", RoundedImageView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.tvPlayerCount = Utils.findRequiredViewAsType(source, R.id.tv_player_count, "field 'tvPlayerCount'", TextView.class);
    target.tvVideoTeacher = Utils.findRequiredViewAsType(source, R.id.tv_video_teacher, "field 'tvVideoTeacher'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws; nulling target before the fields is what makes
    // that check hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideoPic = null;
    target.tvVideoTitle = null;
    target.tvPlayerCount = null;
    target.tvVideoTeacher = null;
  }
}

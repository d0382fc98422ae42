/*
 * Binds the five views of one course row onto a CourseListAdapter1.ItemViewHolder: the cover
 * image, title, people count, author and play icon. It nulls them again on unbind. A lookup fails
 * with an error if an id is missing or the view has a different type, and a second unbind throws
 * because target is cleared the first time.
 */
package com.ellero.client.ui.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellero.client.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CourseListAdapter1$ItemViewHolder_ViewBinding implements Unbinder {
  public CourseListAdapter1.ItemViewHolder target;

  @UiThread
  public CourseListAdapter1$ItemViewHolder_ViewBinding(CourseListAdapter1.ItemViewHolder target,
      View source) {
    this.target = target;

    // ivVideoPic must be a RoundedImageView in item_course_list; onBindViewHolder loads each
    // course cover into it.
    target.ivVideoPic = Utils.findRequiredViewAsType(source, R.id.iv_video_pic, "field 'ivVideoPic'", RoundedImageView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.tvPlayerCount = Utils.findRequiredViewAsType(source, R.id.tv_player_count, "field 'tvPlayerCount'", TextView.class);
    target.tvVideoTeacher = Utils.findRequiredViewAsType(source, R.id.tv_video_teacher, "field 'tvVideoTeacher'", TextView.class);
    target.ivClPlay = Utils.findRequiredViewAsType(source, R.id.iv_cl_play, "field 'ivClPlay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListAdapter1.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the recycled row's views.
    target.ivVideoPic = null;
    target.tvVideoTitle = null;
    target.tvPlayerCount = null;
    target.tvVideoTeacher = null;
    target.ivClPlay = null;
  }
}

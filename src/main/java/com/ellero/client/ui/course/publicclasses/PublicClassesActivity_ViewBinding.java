/*
 * Binds PublicClassesActivity's twelve view fields by id and hooks four of them, the left, share,
 * play and study views, to onViewClicked. Each clickable view is also kept in its own field so
 * unbind can remove its listener. unbind then drops every reference it set.
 */
package com.ellero.client.ui.course.publicclasses;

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

public class PublicClassesActivity_ViewBinding implements Unbinder {
  public PublicClassesActivity target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  public View leftView;
  public View rightView;
  public View playView;
  public View studyView;

  @UiThread
  public PublicClassesActivity_ViewBinding(final PublicClassesActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once and then cast, so the same view gets both the field
    // and the listener; any lookup error names both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    leftView = view;
    // The debouncing listener filters out rapid repeated clicks before it forwards the clicked
    // view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The share icon is wired the same way.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
    target.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
    // The whole play area, not just the play icon, takes the tap.
    view = Utils.findRequiredView(source, R.id.rl_video_play, "field 'rlVideoPlay' and method 'onViewClicked'");
    target.rlVideoPlay = Utils.castView(view, R.id.rl_video_play, "field 'rlVideoPlay'", RelativeLayout.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.tvVideoTeacher = Utils.findRequiredViewAsType(source, R.id.tv_video_teacher, "field 'tvVideoTeacher'", TextView.class);
    target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'rvVideoList'", RecyclerView.class);
    // A click on the study icon opens the share dialog through onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_study, "field 'ivStudy' and method 'onViewClicked'");
    target.ivStudy = Utils.castView(view, R.id.iv_study, "field 'ivStudy'", ImageView.class);
    studyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicClassesActivity target = this.target;
    // Throws if unbind already ran; target is nulled first so that this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvHeadback = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.headAll = null;
    target.ivVideoCover = null;
    target.ivVideoPlay = null;
    target.rlVideoPlay = null;
    target.tvVideoTitle = null;
    target.tvVideoTeacher = null;
    target.rvVideoList = null;
    target.ivStudy = null;

    // Listeners are removed after the view fields are nulled. Each listener holds the activity, so
    // leaving them in place would keep it reachable from the views.
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    playView.setOnClickListener(null);
    playView = null;
    studyView.setOnClickListener(null);
    studyView = null;
  }
}

/*
 * Connects ReviewWordListActivity to its layout. The constructor looks up each view by id in the
 * given root and stores it in the activity's fields. Three of those views are hooked to the
 * activity's onViewClicked through a listener that drops rapid repeat clicks. The binding also
 * keeps its own references to these three, because unbind must reach them to remove their
 * listeners after it has nulled the activity's fields. The activity's fields are filled only once
 * construction finishes, and unbind may run only once.
 */
package com.ellero.client.ui.review;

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

public class ReviewWordListActivity_ViewBinding implements Unbinder {
  public ReviewWordListActivity target;

  /**
   * Kept so unbind can detach this view's listener after target's field is gone; the two fields
   * below serve the same purpose.
   */
  public View ivLeftView;

  public View tvRightView;

  public View tvStartReviewView;

  @UiThread
  public ReviewWordListActivity_ViewBinding(final ReviewWordListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent from
    // source, so a layout without the view fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    // castView throws if the view found for iv_left is not an ImageView.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // All three listeners call the same onViewClicked, so that method must tell the views apart by
    // the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
    target.tvWordNum = Utils.findRequiredViewAsType(source, R.id.tv_word_num, "field 'tvWordNum'", TextView.class);
    target.rvReviewList = Utils.findRequiredViewAsType(source, R.id.rv_review_list, "field 'rvReviewList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_review, "field 'tvStartReview' and method 'onViewClicked'");
    target.tvStartReview = Utils.castView(view, R.id.tv_start_review, "field 'tvStartReview'", TextView.class);
    tvStartReviewView = view;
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
    ReviewWordListActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvHeadback = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.headAll = null;
    target.tvWordNum = null;
    target.rvReviewList = null;
    target.tvStartReview = null;

    // Listeners are removed after the fields are nulled, using the references this binding kept
    // for that purpose.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvStartReviewView.setOnClickListener(null);
    tvStartReviewView = null;
  }
}

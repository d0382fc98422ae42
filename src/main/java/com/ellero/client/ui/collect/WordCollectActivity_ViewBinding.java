/*
 * Connects WordCollectActivity's view fields to the inflated layout and attaches the start-review
 * button's click handler, which calls onViewClicked; unbind undoes both. The constructor must run
 * before the activity touches any of these fields, and unbind may run only once.
 */
package com.ellero.client.ui.collect;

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

public class WordCollectActivity_ViewBinding implements Unbinder {
  public WordCollectActivity target;

  public View sourceView;

  @UiThread
  public WordCollectActivity_ViewBinding(final WordCollectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so a layout change that drops an id fails right here.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
    target.tvWordNum = Utils.findRequiredViewAsType(source, R.id.tv_word_num, "field 'tvWordNum'", TextView.class);
    target.rvReviewList = Utils.findRequiredViewAsType(source, R.id.rv_review_list, "field 'rvReviewList'", RecyclerView.class);
    // Looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_start_review, "field 'tvStartReview' and method 'onViewClicked'");
    target.tvStartReview = Utils.castView(view, R.id.tv_start_review, "field 'tvStartReview'", TextView.class);
    // Kept so that unbind can detach the listener from the same view.
    sourceView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap opens the settings screen
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WordCollectActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so any later unbind call hits the check
    // above.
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

    // Detaching the listener lets the button stop holding a reference to the activity.
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}

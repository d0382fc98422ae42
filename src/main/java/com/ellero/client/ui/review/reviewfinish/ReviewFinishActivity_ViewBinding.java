/*
 * Fills ReviewFinishActivity's twenty view fields from the given root and nulls all of them again
 * on unbind. The fields cover the five digit boxes with their text views, the HTML text view for
 * the waiting total, and the header views. No click listeners are attached here, so the binding
 * holds nothing but its target.
 */
package com.ellero.client.ui.review.reviewfinish;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellero.client.R;
import com.ellero.client.widgets.html.HtmlTextView;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

public class ReviewFinishActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here to detect a repeated
   * call.
   */
  public ReviewFinishActivity target;

  @UiThread
  public ReviewFinishActivity_ViewBinding(ReviewFinishActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with its field description if the id is missing
    // from source or the view is of another class.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    // The boxes are cast to ShadowRelativeLayout, so the layout must use that class for rl_num1
    // through rl_num5.
    target.rlNum1 = Utils.findRequiredViewAsType(source, R.id.rl_num1, "field 'rlNum1'", ShadowRelativeLayout.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    target.rlNum2 = Utils.findRequiredViewAsType(source, R.id.rl_num2, "field 'rlNum2'", ShadowRelativeLayout.class);
    target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tvNum3'", TextView.class);
    target.rlNum3 = Utils.findRequiredViewAsType(source, R.id.rl_num3, "field 'rlNum3'", ShadowRelativeLayout.class);
    target.tvNum4 = Utils.findRequiredViewAsType(source, R.id.tv_num4, "field 'tvNum4'", TextView.class);
    target.rlNum4 = Utils.findRequiredViewAsType(source, R.id.rl_num4, "field 'rlNum4'", ShadowRelativeLayout.class);
    target.rlNumAll = Utils.findRequiredViewAsType(source, R.id.rl_num_all, "field 'rlNumAll'", LinearLayout.class);
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    // Bound as HtmlTextView; the activity passes it the result of Html.fromHtml.
    target.tvReviewHave = Utils.findRequiredViewAsType(source, R.id.tv_review_have, "field 'tvReviewHave'", HtmlTextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
    target.tvNum5 = Utils.findRequiredViewAsType(source, R.id.tv_num5, "field 'tvNum5'", TextView.class);
    target.rlNum5 = Utils.findRequiredViewAsType(source, R.id.rl_num5, "field 'rlNum5'", ShadowRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewFinishActivity target = this.target;
    // Thrown on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its references to the view tree.
    target.tvCenter = null;
    target.tvNum1 = null;
    target.rlNum1 = null;
    target.tvNum2 = null;
    target.rlNum2 = null;
    target.tvNum3 = null;
    target.rlNum3 = null;
    target.tvNum4 = null;
    target.rlNum4 = null;
    target.rlNumAll = null;
    target.ivGood = null;
    target.tvReviewHave = null;
    target.ivLeft = null;
    target.tvHeadback = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.headAll = null;
    target.tvNum5 = null;
    target.rlNum5 = null;
  }
}

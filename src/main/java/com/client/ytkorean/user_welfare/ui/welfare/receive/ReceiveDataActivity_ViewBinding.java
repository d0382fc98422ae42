/*
 * Connects ReceiveDataActivity's twenty-seven view fields to views in activity_receive_data and
 * clears them again. ButterKnife.bind in the activity's onCreate builds it with the activity and
 * its root view. The constructor then resolves each id, and unbind later nulls the same fields.
 * Some layout ids are snake_case (iv_left, tv_title, head_container) while the fields are
 * camelCase, so renaming either side means editing the matching line here.
 */
package com.client.ytkorean.user_welfare.ui.welfare.receive;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.client.ytkorean.user_welfare.R;
import com.client.ytkorean.user_welfare.widgets.avatarview.DiscussionAvatarView;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

public class ReceiveDataActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  public ReceiveDataActivity target;

  @UiThread
  public ReceiveDataActivity_ViewBinding(ReceiveDataActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the given
    // class, and the quoted text names the field in that message; a layout change that drops or
    // retypes any of these views makes binding fail in onCreate.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
    target.mCl1 = Utils.findRequiredViewAsType(source, R.id.mCl1, "field 'mCl1'", TextView.class);
    target.mCl2 = Utils.findRequiredViewAsType(source, R.id.mCl2, "field 'mCl2'", TextView.class);
    target.mCl3 = Utils.findRequiredViewAsType(source, R.id.mCl3, "field 'mCl3'", TextView.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.mScore, "field 'mScore'", TextView.class);
    target.mCl4 = Utils.findRequiredViewAsType(source, R.id.mCl4, "field 'mCl4'", ImageView.class);
    target.mCl5 = Utils.findRequiredViewAsType(source, R.id.mCl5, "field 'mCl5'", TextView.class);
    target.mRl1 = Utils.findRequiredViewAsType(source, R.id.mRl1, "field 'mRl1'", ShadowRelativeLayout.class);
    target.mCl6 = Utils.findRequiredViewAsType(source, R.id.mCl6, "field 'mCl6'", ImageView.class);
    // mRecycleView gets its layout manager and adapter later, in initRecyclerView.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mRl2 = Utils.findRequiredViewAsType(source, R.id.mRl2, "field 'mRl2'", ShadowRelativeLayout.class);
    // Must be a DiscussionAvatarView, because showData hands it the avatar list.
    target.headContainer = Utils.findRequiredViewAsType(source, R.id.head_container, "field 'headContainer'", DiscussionAvatarView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.mText, "field 'mText'", TextView.class);
    target.rlLine = Utils.findRequiredViewAsType(source, R.id.rl_line, "field 'rlLine'", RelativeLayout.class);
    target.mCl7 = Utils.findRequiredViewAsType(source, R.id.mCl7, "field 'mCl7'", TextView.class);
    // mGet is the click target that reports the click and opens the mini program.
    target.mGet = Utils.findRequiredViewAsType(source, R.id.mGet, "field 'mGet'", FrameLayout.class);
    target.mPeople = Utils.findRequiredViewAsType(source, R.id.mPeople, "field 'mPeople'", TextView.class);
    // These three countdown fields are written on every tick of message 98.
    target.mHour = Utils.findRequiredViewAsType(source, R.id.mHour, "field 'mHour'", TextView.class);
    target.mMin = Utils.findRequiredViewAsType(source, R.id.mMin, "field 'mMin'", TextView.class);
    target.mSecond = Utils.findRequiredViewAsType(source, R.id.mSecond, "field 'mSecond'", TextView.class);
    target.mTarget = Utils.findRequiredViewAsType(source, R.id.mTarget, "field 'mTarget'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mFinger = Utils.findRequiredViewAsType(source, R.id.mFinger, "field 'mFinger'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveDataActivity target = this.target;
    // Guards against a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so adding a binding means adding its reset
    // too.
    target.ivLeft = null;
    target.tvHeadback = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.headAll = null;
    target.mCl1 = null;
    target.mCl2 = null;
    target.mCl3 = null;
    target.mScore = null;
    target.mCl4 = null;
    target.mCl5 = null;
    target.mRl1 = null;
    target.mCl6 = null;
    target.mRecycleView = null;
    target.mRl2 = null;
    target.headContainer = null;
    target.mText = null;
    target.rlLine = null;
    target.mCl7 = null;
    target.mGet = null;
    target.mPeople = null;
    target.mHour = null;
    target.mMin = null;
    target.mSecond = null;
    target.mTarget = null;
    target.mScrollView = null;
    target.mFinger = null;
  }
}

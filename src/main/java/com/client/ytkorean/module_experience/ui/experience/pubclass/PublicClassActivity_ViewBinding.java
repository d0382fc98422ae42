/*
 * Fills the activity's view fields from a source view and clears them again on unbind. The
 * constructor looks up each id once and casts the view to the field's declared type. unbind nulls
 * the same fields so the activity no longer refers to its views. Construction and unbind pair one
 * to one, because a binding can be cleared only once.
 */
package com.client.ytkorean.module_experience.ui.experience.pubclass;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.client.ytkorean.module_experience.R;
import com.client.ytkorean.module_experience.widgets.NormalGSYVideoPlayer;
import com.client.ytkorean.module_experience.widgets.StickyNestedScrollLayout;

public class PublicClassActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses a null here as the already-cleared
   * marker.
   */
  public PublicClassActivity target;

  @UiThread
  public PublicClassActivity_ViewBinding(PublicClassActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the layout lacks the id or the view
    // has another type, so a layout change fails here rather than later as a null field.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", NormalGSYVideoPlayer.class);
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", FrameLayout.class);
    // mTopView is declared as a plain View, so the untyped lookup is used and no cast is needed.
    target.mTopView = Utils.findRequiredView(source, R.id.mTopView, "field 'mTopView'");
    target.mCustomSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mCustomSlidingTabLayout, "field 'mCustomSlidingTabLayout'", TextView.class);
    target.rvPublic = Utils.findRequiredViewAsType(source, R.id.rv_public, "field 'rvPublic'", RecyclerView.class);
    target.mStickyNestedScrollLayout = Utils.findRequiredViewAsType(source, R.id.mStickyNestedScrollLayout, "field 'mStickyNestedScrollLayout'", StickyNestedScrollLayout.class);
    target.gifVideoPlay = Utils.findRequiredViewAsType(source, R.id.gif_video_play, "field 'gifVideoPlay'", ImageView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.tvInfoLine = Utils.findRequiredViewAsType(source, R.id.tv_info_line, "field 'tvInfoLine'", TextView.class);
    target.tvInfoShare = Utils.findRequiredViewAsType(source, R.id.tv_info_share, "field 'tvInfoShare'", TextView.class);
    target.tvInfoAsk = Utils.findRequiredViewAsType(source, R.id.tv_info_ask, "field 'tvInfoAsk'", TextView.class);
    target.tvInfoBuy = Utils.findRequiredViewAsType(source, R.id.tv_info_buy, "field 'tvInfoBuy'", TextView.class);
    target.rvVideoTag = Utils.findRequiredViewAsType(source, R.id.rv_video_tag, "field 'rvVideoTag'", RecyclerView.class);
    target.tvBuyTag = Utils.findRequiredViewAsType(source, R.id.tv_buy_tag, "field 'tvBuyTag'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvAdTitle = Utils.findRequiredViewAsType(source, R.id.tv_ad_title, "field 'tvAdTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicClassActivity target = this.target;
    // A second unbind call throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding itself stops
    // holding the activity.
    this.target = null;

    // Field order mirrors the constructor; a field added there must also be cleared here.
    target.videoPlayer = null;
    target.ivAd = null;
    target.rlTitle = null;
    target.ivCancel = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.mTopView = null;
    target.mCustomSlidingTabLayout = null;
    target.rvPublic = null;
    target.mStickyNestedScrollLayout = null;
    target.gifVideoPlay = null;
    target.tvVideoTitle = null;
    target.tvInfoLine = null;
    target.tvInfoShare = null;
    target.tvInfoAsk = null;
    target.tvInfoBuy = null;
    target.rvVideoTag = null;
    target.tvBuyTag = null;
    target.ivShare = null;
    target.tvAdTitle = null;
  }
}

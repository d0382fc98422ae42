/*
 * Connects SuperviseActivity to the views of its layout. The constructor looks up fifteen views by
 * resource id under the given root and stores them in the activity's fields, and unbind sets those
 * fields back to null. The constructor runs on the UI thread after the layout exists, and unbind
 * may be called only once for each binding.
 */
package com.client.ytkorean.module_experience.ui.experience.supervise;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.client.ytkorean.module_experience.R;
import com.client.ytkorean.library_base.widgets.frame.widgets.CustomNoDragViewPager;
import com.client.ytkorean.module_experience.widgets.NormalGSYVideoPlayer;
import com.client.ytkorean.module_experience.widgets.StickyNestedScrollLayout;
import com.flyco.tablayout.CommonTabLayout;

public class SuperviseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while it is bound and becomes null after unbind, which is how a second
   * unbind is detected.
   */
  public SuperviseActivity target;

  @UiThread
  public SuperviseActivity_ViewBinding(SuperviseActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is absent under
    // source or the view has another type. A layout change that drops or retypes one of these
    // views therefore fails here rather than at first use.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", NormalGSYVideoPlayer.class);
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivSelfAd = Utils.findRequiredViewAsType(source, R.id.iv_self_ad, "field 'ivSelfAd'", ImageView.class);
    target.tvSelfAsk = Utils.findRequiredViewAsType(source, R.id.tv_self_ask, "field 'tvSelfAsk'", TextView.class);
    target.tvSelfBuy = Utils.findRequiredViewAsType(source, R.id.tv_self_buy, "field 'tvSelfBuy'", TextView.class);
    target.rlMenu = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'rlMenu'", FrameLayout.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", FrameLayout.class);
    // This view is bound as a plain View, so a view of any type with this id is accepted.
    target.mTopView = Utils.findRequiredView(source, R.id.mTopView, "field 'mTopView'");
    target.mCustomSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mCustomSlidingTabLayout, "field 'mCustomSlidingTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", CustomNoDragViewPager.class);
    target.mStickyNestedScrollLayout = Utils.findRequiredViewAsType(source, R.id.mStickyNestedScrollLayout, "field 'mStickyNestedScrollLayout'", StickyNestedScrollLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding forgets the activity before clearing its fields, so the binding no longer keeps
    // the activity reachable.
    this.target = null;

    // Clearing every field lets the bound views be collected once the layout is gone, so activity
    // code must not touch them after this point.
    target.videoPlayer = null;
    target.ivAd = null;
    target.rlTitle = null;
    target.ivSelfAd = null;
    target.tvSelfAsk = null;
    target.tvSelfBuy = null;
    target.rlMenu = null;
    target.ivCancel = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.llTitle = null;
    target.mTopView = null;
    target.mCustomSlidingTabLayout = null;
    target.mViewPager = null;
    target.mStickyNestedScrollLayout = null;
  }
}

/*
 * Looks up the pager and the indicator under the given root view and writes them into
 * SplashActivity's public fields; unbind() clears them again. Each ButterKnife lookup throws if
 * the id is missing or has the wrong type.
 */
package com.ellero.client.ui.splash;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellero.client.R;
import com.ellero.client.widgets.SplashIndicatorView;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mSplashIndicatorView = Utils.findRequiredViewAsType(source, R.id.mSplashIndicatorView, "field 'mSplashIndicatorView'", SplashIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind() on the same instance throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSplashIndicatorView = null;
  }
}

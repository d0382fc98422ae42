/*
 * Binds InitActivity's three views for Butter Knife. The constructor looks each view up by id in
 * the source view with findRequiredViewAsType, which throws when the view is missing, and writes
 * it into the target's public field. unbind nulls those fields and the target reference, so a
 * second call throws IllegalStateException.
 */
package com.ellero.client.ui.init;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellero.client.R;

public class InitActivity_ViewBinding implements Unbinder {
  public InitActivity target;

  @UiThread
  public InitActivity_ViewBinding(InitActivity target, View source) {
    this.target = target;

    target.ivWelcome = Utils.findRequiredViewAsType(source, R.id.iv_welcome, "field 'ivWelcome'", ImageView.class);
    target.sbDownload = Utils.findRequiredViewAsType(source, R.id.sb_download, "field 'sbDownload'", ProgressBar.class);
    target.tvSb = Utils.findRequiredViewAsType(source, R.id.tv_sb, "field 'tvSb'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWelcome = null;
    target.sbDownload = null;
    target.tvSb = null;
  }
}

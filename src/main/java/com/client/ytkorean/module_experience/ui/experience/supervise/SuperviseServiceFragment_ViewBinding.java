/*
 * Connects SuperviseServiceFragment to its layout by finding the image container by id and storing
 * it in rlImage, then clears that field on unbind. A second unbind throws because target is
 * already null.
 */
package com.client.ytkorean.module_experience.ui.experience.supervise;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.client.ytkorean.module_experience.R;

public class SuperviseServiceFragment_ViewBinding implements Unbinder {
  public SuperviseServiceFragment target;

  @UiThread
  public SuperviseServiceFragment_ViewBinding(SuperviseServiceFragment target, View source) {
    this.target = target;

    // Throws if rl_image is missing under source or is not a LinearLayout.
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlImage = null;
  }
}

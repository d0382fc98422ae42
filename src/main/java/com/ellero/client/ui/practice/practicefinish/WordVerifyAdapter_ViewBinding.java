/*
 * Binds four views found under a given root view onto a WordVerifyAdapter's fields and clears them
 * again on unbind. The constructor looks up each id with findRequiredViewAsType, which fails if a
 * view is missing or has the wrong type. unbind nulls both the target and its fields, so it can
 * run only once.
 */
package com.ellero.client.ui.practice.practicefinish;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellero.client.R;

public class WordVerifyAdapter_ViewBinding implements Unbinder {
  public WordVerifyAdapter target;

  @UiThread
  public WordVerifyAdapter_ViewBinding(WordVerifyAdapter target, View source) {
    this.target = target;

    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
    target.tvTrans = Utils.findRequiredViewAsType(source, R.id.tv_trans, "field 'tvTrans'", TextView.class);
    target.tvWordStatus = Utils.findRequiredViewAsType(source, R.id.tv_word_status, "field 'tvWordStatus'", TextView.class);
    target.cbVerify = Utils.findRequiredViewAsType(source, R.id.cb_verify, "field 'cbVerify'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordVerifyAdapter target = this.target;
    // A second call finds target already null and throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWord = null;
    target.tvTrans = null;
    target.tvWordStatus = null;
    target.cbVerify = null;
  }
}

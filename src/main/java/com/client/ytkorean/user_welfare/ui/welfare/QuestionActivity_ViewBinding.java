/*
 * Binds QuestionActivity's view fields to views inside a source view and clears them again. The
 * constructor looks each one up by id and casts it to the field's type. unbind nulls the fields
 * and may run only once.
 */
package com.client.ytkorean.user_welfare.ui.welfare;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.client.ytkorean.user_welfare.R;

public class QuestionActivity_ViewBinding implements Unbinder {
  public QuestionActivity target;

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has the id, and its message names the field.
    target.mAnim = Utils.findRequiredViewAsType(source, R.id.mAnim, "field 'mAnim'", ImageView.class);
    target.mQuestion = Utils.findRequiredViewAsType(source, R.id.mQuestion, "field 'mQuestion'", RecyclerView.class);
    target.mNext = Utils.findRequiredViewAsType(source, R.id.mNext, "field 'mNext'", TextView.class);
    target.mOptions = Utils.findRequiredViewAsType(source, R.id.mOptions, "field 'mOptions'", RecyclerView.class);
    target.rlOption = Utils.findRequiredViewAsType(source, R.id.rlOption, "field 'rlOption'", RelativeLayout.class);
    target.mMult = Utils.findRequiredViewAsType(source, R.id.mMult, "field 'mMult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionActivity target = this.target;
    // A second unbind finds target null and fails rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAnim = null;
    target.mQuestion = null;
    target.mNext = null;
    target.mOptions = null;
    target.rlOption = null;
    target.mMult = null;
  }
}

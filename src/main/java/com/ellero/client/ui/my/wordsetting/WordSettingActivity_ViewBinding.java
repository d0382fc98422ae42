/*
 * Connects a WordSettingActivity to its layout's views. The constructor finds each required view
 * by id, casts it to the field's type and assigns it, and puts debounced click listeners on
 * iv_left and rl_change_pron that forward to onViewClicked. unbind reverses this exactly once,
 * nulling every field and removing both listeners.
 */
package com.ellero.client.ui.my.wordsetting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellero.client.R;

public class WordSettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public WordSettingActivity target;

  /**
   * Kept so unbind can detach the click listener set on it; rlChangePronView is kept for the same
   * reason.
   */
  public View ivLeftView;

  public View rlChangePronView;

  @UiThread
  public WordSettingActivity_ViewBinding(final WordSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent from
    // source, so a layout lacking any of these ids fails at bind time rather than later with a
    // null field.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    // castView throws when the found view is not of the given class, and uses the same description
    // in the message.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast, with the same failure rules.
    target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
    target.wordAutoSwitch = Utils.findRequiredViewAsType(source, R.id.word_auto_switch, "field 'wordAutoSwitch'", Switch.class);
    target.sentAutoSwitch = Utils.findRequiredViewAsType(source, R.id.sent_auto_switch, "field 'sentAutoSwitch'", Switch.class);
    target.tvChangePron = Utils.findRequiredViewAsType(source, R.id.tv_change_pron, "field 'tvChangePron'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_pron, "field 'rlChangePron' and method 'onViewClicked'");
    target.rlChangePron = Utils.castView(view, R.id.rl_change_pron, "field 'rlChangePron'", FrameLayout.class);
    rlChangePronView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.questionSoundSwitch = Utils.findRequiredViewAsType(source, R.id.question_sound_switch, "field 'questionSoundSwitch'", Switch.class);
    target.transShowSwitch = Utils.findRequiredViewAsType(source, R.id.trans_show_switch, "field 'transShowSwitch'", Switch.class);
    target.questionRightSwitch = Utils.findRequiredViewAsType(source, R.id.question_right_switch, "field 'questionRightSwitch'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordSettingActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvHeadback = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.headAll = null;
    target.wordAutoSwitch = null;
    target.sentAutoSwitch = null;
    target.tvChangePron = null;
    target.rlChangePron = null;
    target.questionSoundSwitch = null;
    target.transShowSwitch = null;
    target.questionRightSwitch = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    rlChangePronView.setOnClickListener(null);
    rlChangePronView = null;
  }
}

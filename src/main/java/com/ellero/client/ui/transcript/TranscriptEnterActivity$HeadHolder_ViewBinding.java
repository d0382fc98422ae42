/*
 * Connects the header view's children to a HeadHolder. The constructor looks up each required
 * child by id, checks its type and stores it in the holder's fields. Clicks on the score frame go
 * through a debounced listener to the holder's onClick. unbind undoes this exactly once, clearing
 * the fields and the listener; a second call throws.
 */
package com.ellero.client.ui.transcript;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellero.client.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TranscriptEnterActivity$HeadHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses the null to detect that the bindings
   * were already cleared.
   */
  public TranscriptEnterActivity.HeadHolder target;

  /**
   * Kept apart from target.flNum so unbind can still remove the click listener after the holder's
   * fields are cleared.
   */
  public View flNumView;

  @UiThread
  public TranscriptEnterActivity$HeadHolder_ViewBinding(TranscriptEnterActivity.HeadHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type, and the quoted
    // field name appears in the error message.
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.ivVipIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip_icon, "field 'ivVipIcon'", ImageView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvNumListen = Utils.findRequiredViewAsType(source, R.id.tv_num_listen, "field 'tvNumListen'", TextView.class);
    target.tvNumSpeak = Utils.findRequiredViewAsType(source, R.id.tv_num_speak, "field 'tvNumSpeak'", TextView.class);
    target.tvNumRead = Utils.findRequiredViewAsType(source, R.id.tv_num_read, "field 'tvNumRead'", TextView.class);
    target.tvNumWrite = Utils.findRequiredViewAsType(source, R.id.tv_num_write, "field 'tvNumWrite'", TextView.class);
    target.tvNumTotal = Utils.findRequiredViewAsType(source, R.id.tv_num_total, "field 'tvNumTotal'", TextView.class);
    // The score frame is found untyped first, so the same view can be cast into the field and also
    // given the click listener.
    View view = Utils.findRequiredView(source, R.id.fl_num, "field 'flNum' and method 'onClick'");
    target.flNum = Utils.castView(view, R.id.fl_num, "field 'flNum'", FrameLayout.class);
    flNumView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on an earlier one, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TranscriptEnterActivity.HeadHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadBg = null;
    target.ivHead = null;
    target.tvUsername = null;
    target.ivVipIcon = null;
    target.tvTitle1 = null;
    target.tvNumListen = null;
    target.tvNumSpeak = null;
    target.tvNumRead = null;
    target.tvNumWrite = null;
    target.tvNumTotal = null;
    target.flNum = null;

    flNumView.setOnClickListener(null);
    flNumView = null;
  }
}

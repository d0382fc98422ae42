/*
 * Fills the ten view fields of a UserRecordAdapter row holder from the row's layout, looking each
 * one up by resource id and checking its type. The fields are cleared again on unbind. No click
 * listeners are attached here; the holder adds those itself after binding.
 */
package com.ellero.client.ui.my.userrecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellero.client.R;
import com.makeramen.roundedimageview.RoundedImageView;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

public class UserRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null on unbind, so a second unbind can be detected.
   */
  public UserRecordAdapter.ViewHolder target;

  @UiThread
  public UserRecordAdapter$ViewHolder_ViewBinding(UserRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing from the row layout or the view has another type,
    // and the message names the field. The holder's constructor needs srl_my_user_work and ivShare
    // to be set before it adds its listeners.
    target.srl_my_user_work = Utils.findRequiredViewAsType(source, R.id.srl_my_user_work, "field 'srl_my_user_work'", ShadowRelativeLayout.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", RoundedImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserRight = Utils.findRequiredViewAsType(source, R.id.tv_user_right, "field 'tvUserRight'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivRecordCover = Utils.findRequiredViewAsType(source, R.id.iv_record_cover, "field 'ivRecordCover'", ImageView.class);
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'tvPlayCount'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRecordAdapter.ViewHolder target = this.target;
    // Throws if this binding has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_my_user_work = null;
    target.ivUserIcon = null;
    target.tvUserName = null;
    target.tvUserRight = null;
    target.tvTime = null;
    target.ivShare = null;
    target.tvContent = null;
    target.ivRecordCover = null;
    target.tvPlayCount = null;
    target.tvCommentNum = null;
  }
}

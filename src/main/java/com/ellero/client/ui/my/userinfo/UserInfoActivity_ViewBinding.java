/*
 * Binds the user-info screen's layout views to fields on a UserInfoActivity and routes clicks back
 * to it. The constructor looks up every required view under the given root, stores each in the
 * matching target field, and attaches a debounced click listener to eleven of them. Each listener
 * forwards to the activity's single onViewClicked. The eleven clickable views are also kept in
 * fields of this class, so that unbind can later null the activity's fields and detach those
 * listeners. Construction and unbind must each happen once, in that order.
 */
package com.ellero.client.ui.my.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellero.client.R;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

/**
 * Holds the bound activity and the clickable views, so that everything set up in the constructor
 * can be undone by unbind.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  public UserInfoActivity target;

  /**
   * Each of these View fields keeps its own reference to a clicked view, separate from the
   * activity's typed field, so unbind can still remove the listener after it has nulled the
   * activity's fields.
   */
  public View ivLeftView;

  public View editUserIconView;

  public View editUserNameView;

  public View editUserSexView;

  public View userGoodView;

  public View userFrendView;

  public View rlVersionView;

  public View rlFeedbackView;

  public View userCleanView;

  public View userExitView;

  public View userClearView;

  /**
   * Must run on the main thread with source as the root that holds every id used below. Each
   * required lookup throws if an id is absent or its view has another type, so the layout must
   * declare all of them.
   */
  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found and cast in two steps because the same View object is needed both
    // for the typed field and for the listener and unbind reference.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been dispatched, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls the same method, so onViewClicked has to tell the views apart
        // by clickedView, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler are found and cast in one call, and no reference to them is kept
    // here.
    target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
    target.usericon = Utils.findRequiredViewAsType(source, R.id.usericon, "field 'usericon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.edit_user_icon, "field 'editUserIcon' and method 'onViewClicked'");
    target.editUserIcon = Utils.castView(view, R.id.edit_user_icon, "field 'editUserIcon'", RelativeLayout.class);
    editUserIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_user_name, "field 'editUserName' and method 'onViewClicked'");
    target.editUserName = Utils.castView(view, R.id.edit_user_name, "field 'editUserName'", RelativeLayout.class);
    editUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.vipCl = Utils.findRequiredViewAsType(source, R.id.vip_cl, "field 'vipCl'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.edit_user_sex, "field 'editUserSex' and method 'onViewClicked'");
    target.editUserSex = Utils.castView(view, R.id.edit_user_sex, "field 'editUserSex'", RelativeLayout.class);
    editUserSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.wxNum = Utils.findRequiredViewAsType(source, R.id.wx_num, "field 'wxNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_good, "field 'userGood' and method 'onViewClicked'");
    target.userGood = Utils.castView(view, R.id.user_good, "field 'userGood'", LinearLayout.class);
    userGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_frend, "field 'userFrend' and method 'onViewClicked'");
    target.userFrend = Utils.castView(view, R.id.user_frend, "field 'userFrend'", LinearLayout.class);
    userFrendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.userUpdate = Utils.findRequiredViewAsType(source, R.id.user_update, "field 'userUpdate'", LinearLayout.class);
    target.versonCode = Utils.findRequiredViewAsType(source, R.id.verson_code, "field 'versonCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_version, "field 'rlVersion' and method 'onViewClicked'");
    target.rlVersion = Utils.castView(view, R.id.rl_version, "field 'rlVersion'", LinearLayout.class);
    rlVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onViewClicked'");
    target.rlFeedback = Utils.castView(view, R.id.rl_feedback, "field 'rlFeedback'", LinearLayout.class);
    rlFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cacheSize = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_clean, "field 'userClean' and method 'onViewClicked'");
    target.userClean = Utils.castView(view, R.id.user_clean, "field 'userClean'", LinearLayout.class);
    userCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_exit, "field 'userExit' and method 'onViewClicked'");
    // The layout must declare this id as a ShadowRelativeLayout, or the cast check throws when
    // binding.
    target.userExit = Utils.castView(view, R.id.user_exit, "field 'userExit'", ShadowRelativeLayout.class);
    userExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_clear, "field 'userClear' and method 'onViewClicked'");
    // A TextView can take a click listener like any other View, so this one is bound the same way
    // as the layouts above.
    target.userClear = Utils.castView(view, R.id.user_clear, "field 'userClear'", TextView.class);
    userClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Nulls the activity's view fields first and then detaches the listeners, so the activity no
   * longer holds the views and the views no longer hold listeners that refer to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so that a later call is rejected even though this one keeps
    // going with its local copy.
    this.target = null;

    target.ivLeft = null;
    target.tvHeadback = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.headAll = null;
    target.usericon = null;
    target.editUserIcon = null;
    target.username = null;
    target.editUserName = null;
    target.vipCl = null;
    target.tvSex = null;
    target.ivSex = null;
    target.editUserSex = null;
    target.wxNum = null;
    target.userGood = null;
    target.userFrend = null;
    target.userUpdate = null;
    target.versonCode = null;
    target.rlVersion = null;
    target.rlFeedback = null;
    target.cacheSize = null;
    target.userClean = null;
    target.userExit = null;
    target.tvRight = null;
    target.userClear = null;

    // These fields are set in the constructor, so they are non-null whenever target was still
    // non-null above.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    editUserIconView.setOnClickListener(null);
    editUserIconView = null;
    editUserNameView.setOnClickListener(null);
    editUserNameView = null;
    editUserSexView.setOnClickListener(null);
    editUserSexView = null;
    userGoodView.setOnClickListener(null);
    userGoodView = null;
    userFrendView.setOnClickListener(null);
    userFrendView = null;
    rlVersionView.setOnClickListener(null);
    rlVersionView = null;
    rlFeedbackView.setOnClickListener(null);
    rlFeedbackView = null;
    userCleanView.setOnClickListener(null);
    userCleanView = null;
    userExitView.setOnClickListener(null);
    userExitView = null;
    userClearView.setOnClickListener(null);
    userClearView = null;
  }
}

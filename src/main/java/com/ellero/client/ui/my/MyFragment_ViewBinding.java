/*
 * Connects MyFragment's fields to the views of its inflated layout and routes clicks on fifteen of
 * them to target.onViewClicked. For each clickable view the constructor finds it by id, casts it
 * into the fragment's field, keeps the raw View in a matching field here and attaches a
 * DebouncingOnClickListener. Views that only display data are looked up and cast, with no
 * listener. unbind nulls every fragment field, then detaches each listener through the kept View
 * references and drops those references too.
 */
package com.ellero.client.ui.my;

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
import com.makeramen.roundedimageview.RoundedImageView;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment stays held until unbind; null afterwards marks the binding as cleared.
   */
  public MyFragment target;

  /**
   * The fields ending in View keep the clickable views themselves, apart from the fragment's
   * fields, so unbind can still detach their listeners after it has nulled the fragment's copies.
   */
  public View ivAvatarView;

  public View llUserCenterView;

  public View knowledgeCircleView;

  public View rlMyrecordView;

  public View rlWordSettingView;

  public View rlLearnRemindView;

  public View rlLearnCalView;

  public View rlFuwuView;

  public View userWechatView;

  public View rlAd1View;

  public View aiTestView;

  public View pdfView;

  public View rlAd2View;

  public View userMsgView;

  public View reportAnalysisView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable: each view is found once, then cast, stored and
    // given a listener.
    View view;
    // The description names both the field and the method, and it appears in the error thrown when
    // the id is absent from source.
    view = Utils.findRequiredView(source, R.id.user_msg, "field 'userMsg' and method 'onViewClicked'");
    // castView checks the type, so a view that is not an ImageView raises an error naming
    // 'userMsg'.
    target.userMsg = Utils.castView(view, R.id.user_msg, "field 'userMsg'", ImageView.class);
    userMsgView = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until it
    // re-enables itself on a later main-thread message, so a fast double tap runs onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one handler on the fragment serves every clickable and
        // can tell them apart.
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound straight into the fragment, with no listener and no View field
    // kept here.
    target.userMsgNum1 = Utils.findRequiredViewAsType(source, R.id.user_msg_num1, "field 'userMsgNum1'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    // The avatar field is a RoundedImageView, so iv_avatar in the layout must be that class or the
    // cast fails.
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvLearnTotaltime = Utils.findRequiredViewAsType(source, R.id.tv_learn_totaltime, "field 'tvLearnTotaltime'", TextView.class);
    target.tvWordSqlName = Utils.findRequiredViewAsType(source, R.id.tv_word_sql_name, "field 'tvWordSqlName'", TextView.class);
    target.tvWordRate = Utils.findRequiredViewAsType(source, R.id.tv_word_rate, "field 'tvWordRate'", TextView.class);
    target.tvWordRateCl = Utils.findRequiredViewAsType(source, R.id.tv_word_rate_cl, "field 'tvWordRateCl'", TextView.class);
    target.tvChooseWordsql = Utils.findRequiredViewAsType(source, R.id.tv_choose_wordsql, "field 'tvChooseWordsql'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_myrecord, "field 'rlMyrecord' and method 'onViewClicked'");
    // rlMyrecord and rlHomeBottom are cast to ShadowLinearLayout, while the other containers are
    // LinearLayout or RelativeLayout; each layout element must match its cast.
    target.rlMyrecord = Utils.castView(view, R.id.rl_myrecord, "field 'rlMyrecord'", ShadowLinearLayout.class);
    rlMyrecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_word_setting, "field 'rlWordSetting' and method 'onViewClicked'");
    target.rlWordSetting = Utils.castView(view, R.id.rl_word_setting, "field 'rlWordSetting'", LinearLayout.class);
    rlWordSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLearnRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_learn_remind_time, "field 'tvLearnRemindTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_learn_remind, "field 'rlLearnRemind' and method 'onViewClicked'");
    target.rlLearnRemind = Utils.castView(view, R.id.rl_learn_remind, "field 'rlLearnRemind'", LinearLayout.class);
    rlLearnRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_learn_cal, "field 'rlLearnCal' and method 'onViewClicked'");
    target.rlLearnCal = Utils.castView(view, R.id.rl_learn_cal, "field 'rlLearnCal'", LinearLayout.class);
    rlLearnCalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_wechat, "field 'userWechat' and method 'onViewClicked'");
    target.userWechat = Utils.castView(view, R.id.user_wechat, "field 'userWechat'", LinearLayout.class);
    userWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fuwu, "field 'rlFuwu' and method 'onViewClicked'");
    target.rlFuwu = Utils.castView(view, R.id.rl_fuwu, "field 'rlFuwu'", LinearLayout.class);
    rlFuwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    // rlHomeBottom is bound without a listener, unlike the other containers around it.
    target.rlHomeBottom = Utils.findRequiredViewAsType(source, R.id.rl_home_bottom, "field 'rlHomeBottom'", ShadowLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_user_center, "field 'llUserCenter' and method 'onViewClicked'");
    target.llUserCenter = Utils.castView(view, R.id.ll_user_center, "field 'llUserCenter'", LinearLayout.class);
    llUserCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_analysis, "field 'reportAnalysis' and method 'onViewClicked'");
    target.reportAnalysis = Utils.castView(view, R.id.report_analysis, "field 'reportAnalysis'", TextView.class);
    reportAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.knowledge_circle, "field 'knowledgeCircle' and method 'onViewClicked'");
    target.knowledgeCircle = Utils.castView(view, R.id.knowledge_circle, "field 'knowledgeCircle'", TextView.class);
    knowledgeCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ad image and label are plain fields, and the rl_ad_1 container around them takes the
    // click.
    target.ivAd1 = Utils.findRequiredViewAsType(source, R.id.iv_ad1, "field 'ivAd1'", ImageView.class);
    target.tvAd1 = Utils.findRequiredViewAsType(source, R.id.tv_ad1, "field 'tvAd1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_ad_1, "field 'rlAd1' and method 'onViewClicked'");
    target.rlAd1 = Utils.castView(view, R.id.rl_ad_1, "field 'rlAd1'", RelativeLayout.class);
    rlAd1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for the second ad: label and image as plain fields, container rl_ad_2
    // clickable.
    target.tvAd2 = Utils.findRequiredViewAsType(source, R.id.tv_ad2, "field 'tvAd2'", TextView.class);
    target.ivAd2 = Utils.findRequiredViewAsType(source, R.id.iv_ad2, "field 'ivAd2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_ad_2, "field 'rlAd2' and method 'onViewClicked'");
    target.rlAd2 = Utils.castView(view, R.id.rl_ad_2, "field 'rlAd2'", RelativeLayout.class);
    rlAd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ai_test, "field 'aiTest' and method 'onViewClicked'");
    target.aiTest = Utils.castView(view, R.id.ai_test, "field 'aiTest'", TextView.class);
    aiTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pdf, "field 'pdf' and method 'onViewClicked'");
    target.pdf = Utils.castView(view, R.id.pdf, "field 'pdf'", TextView.class);
    pdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable for the clearing below after this.target is set
    // to null.
    MyFragment target = this.target;
    // A second unbind, or any after the first, throws here instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in MyFragment that reads these fields sees null.
    target.userMsg = null;
    target.userMsgNum1 = null;
    target.username = null;
    target.ivAvatar = null;
    target.ivSex = null;
    target.tvLearnTotaltime = null;
    target.tvWordSqlName = null;
    target.tvWordRate = null;
    target.tvWordRateCl = null;
    target.tvChooseWordsql = null;
    target.rlMyrecord = null;
    target.rlWordSetting = null;
    target.tvLearnRemindTime = null;
    target.rlLearnRemind = null;
    target.rlLearnCal = null;
    target.userWechat = null;
    target.rlFuwu = null;
    target.tvWechat = null;
    target.rlHomeBottom = null;
    target.llUserCenter = null;
    target.reportAnalysis = null;
    target.knowledgeCircle = null;
    target.ivAd1 = null;
    target.tvAd1 = null;
    target.rlAd1 = null;
    target.tvAd2 = null;
    target.ivAd2 = null;
    target.rlAd2 = null;
    target.aiTest = null;
    target.pdf = null;

    // Listeners are removed through the stored Views, not the fragment fields cleared above; each
    // listener is detached and its reference dropped, and the pairs do not depend on one another,
    // so their order is free.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    llUserCenterView.setOnClickListener(null);
    llUserCenterView = null;
    knowledgeCircleView.setOnClickListener(null);
    knowledgeCircleView = null;
    rlMyrecordView.setOnClickListener(null);
    rlMyrecordView = null;
    rlWordSettingView.setOnClickListener(null);
    rlWordSettingView = null;
    rlLearnRemindView.setOnClickListener(null);
    rlLearnRemindView = null;
    rlLearnCalView.setOnClickListener(null);
    rlLearnCalView = null;
    rlFuwuView.setOnClickListener(null);
    rlFuwuView = null;
    userWechatView.setOnClickListener(null);
    userWechatView = null;
    rlAd1View.setOnClickListener(null);
    rlAd1View = null;
    aiTestView.setOnClickListener(null);
    aiTestView = null;
    pdfView.setOnClickListener(null);
    pdfView = null;
    rlAd2View.setOnClickListener(null);
    rlAd2View = null;
    userMsgView.setOnClickListener(null);
    userMsgView = null;
    reportAnalysisView.setOnClickListener(null);
    reportAnalysisView = null;
  }
}

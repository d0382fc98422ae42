/*
 * Binds WordListActivity's views in ButterKnife style. The constructor looks up each required view
 * under source, checks its type and stores it in the activity's public fields. Seven views get
 * debouncing click listeners that call target.onViewClicked(View), and the root view's listener
 * calls the no-argument onViewClicked(). Every view given a listener is also kept in a field, so
 * unbind can detach the listeners and clear every field. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.ellero.client.ui.study.wordlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellero.client.R;
import com.ellero.client.widgets.CustomSlidingTabLayout;
import com.client.ytkorean.library_base.widgets.frame.widgets.CustomNoDragViewPager;
import com.ellero.client.widgets.html.HtmlTextView;

public class WordListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were cleared.
   */
  public WordListActivity target;

  /**
   * This and the other view fields below are kept only so unbind can remove their click listeners.
   */
  public View viewIvLeft;

  public View viewTvRight;

  public View viewTvAllNum;

  public View viewTvLearnNum;

  public View viewTvMasterNum;

  public View viewTvCollectNum;

  public View viewTvStartPractice;

  public View viewSource;

  @UiThread
  public WordListActivity_ViewBinding(final WordListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description text if the id is absent under source. castView
    // then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are fetched with findRequiredViewAsType and get no listener or
    // stored view.
    target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_num, "field 'tvAllNum' and method 'onViewClicked'");
    target.tvAllNum = Utils.castView(view, R.id.tv_all_num, "field 'tvAllNum'", HtmlTextView.class);
    viewTvAllNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_learn_num, "field 'tvLearnNum' and method 'onViewClicked'");
    target.tvLearnNum = Utils.castView(view, R.id.tv_learn_num, "field 'tvLearnNum'", HtmlTextView.class);
    viewTvLearnNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_master_num, "field 'tvMasterNum' and method 'onViewClicked'");
    target.tvMasterNum = Utils.castView(view, R.id.tv_master_num, "field 'tvMasterNum'", HtmlTextView.class);
    viewTvMasterNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect_num, "field 'tvCollectNum' and method 'onViewClicked'");
    target.tvCollectNum = Utils.castView(view, R.id.tv_collect_num, "field 'tvCollectNum'", HtmlTextView.class);
    viewTvCollectNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.slideWordList = Utils.findRequiredViewAsType(source, R.id.slide_word_list, "field 'slideWordList'", CustomSlidingTabLayout.class);
    target.vpWordlist = Utils.findRequiredViewAsType(source, R.id.vp_wordlist, "field 'vpWordlist'", CustomNoDragViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_start_practice, "field 'tvStartPractice' and method 'onViewClicked'");
    target.tvStartPractice = Utils.castView(view, R.id.tv_start_practice, "field 'tvStartPractice'", TextView.class);
    viewTvStartPractice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewSource = source;
    // The root view is bound to the no-argument onViewClicked overload, not to the View overload
    // used by the child views.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps a local reference so the activity's fields can still be cleared after this.target is
    // nulled.
    WordListActivity target = this.target;

    // A second unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    // Releases every view the constructor assigned to the activity.
    target.ivLeft = null;
    target.tvHeadback = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.headAll = null;
    target.tvAllNum = null;
    target.tvLearnNum = null;
    target.tvMasterNum = null;
    target.tvCollectNum = null;
    target.slideWordList = null;
    target.vpWordlist = null;
    target.tvStartPractice = null;

    // Each listener's inner class holds target, so listeners are detached before the view
    // references are dropped.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvAllNum.setOnClickListener(null);
    viewTvAllNum = null;
    viewTvLearnNum.setOnClickListener(null);
    viewTvLearnNum = null;
    viewTvMasterNum.setOnClickListener(null);
    viewTvMasterNum = null;
    viewTvCollectNum.setOnClickListener(null);
    viewTvCollectNum = null;
    viewTvStartPractice.setOnClickListener(null);
    viewTvStartPractice = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}

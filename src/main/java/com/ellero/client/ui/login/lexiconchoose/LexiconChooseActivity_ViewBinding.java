/*
 * Attaches LexiconChooseActivity's fields to views under the given root and routes clicks on the
 * back arrow and the confirm button to one onViewClicked, which tells them apart by id. Lookups
 * throw when a required view is missing or has another type. unbind nulls every field, removes
 * both listeners and may run only once.
 */
package com.ellero.client.ui.login.lexiconchoose;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellero.client.R;

public class LexiconChooseActivity_ViewBinding implements Unbinder {
  public LexiconChooseActivity target;

  /**
   * Held only so unbind can remove the back arrow's listener.
   */
  public View ivLeftView;

  /**
   * Held only so unbind can remove the confirm button's listener.
   */
  public View tvChooseLexiconView;

  @UiThread
  public LexiconChooseActivity_ViewBinding(final LexiconChooseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Debounced, so a rapid double tap on the back arrow calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
    target.tvLexiconSign = Utils.findRequiredViewAsType(source, R.id.tv_lexicon_sign, "field 'tvLexiconSign'", TextView.class);
    target.rvLexicon = Utils.findRequiredViewAsType(source, R.id.rv_lexicon, "field 'rvLexicon'", RecyclerView.class);
    // Looked up as a plain View first so the same instance can take a listener and be kept in
    // tvChooseLexiconView.
    view = Utils.findRequiredView(source, R.id.tv_choose_lexicon, "field 'tvChooseLexicon' and method 'onViewClicked'");
    target.tvChooseLexicon = Utils.castView(view, R.id.tv_choose_lexicon, "field 'tvChooseLexicon'", TextView.class);
    tvChooseLexiconView = view;
    // Debouncing also keeps a double tap on the confirm button from sending two switch requests.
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
    LexiconChooseActivity target = this.target;
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvHeadback = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.headAll = null;
    target.tvLexiconSign = null;
    target.rvLexicon = null;
    target.tvChooseLexicon = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvChooseLexiconView.setOnClickListener(null);
    tvChooseLexiconView = null;
  }
}

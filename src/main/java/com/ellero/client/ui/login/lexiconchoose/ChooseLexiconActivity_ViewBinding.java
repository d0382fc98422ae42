/*
 * Connects ChooseLexiconActivity's view fields to views found under the given root and wires the
 * back arrow to onViewClicked. unbind undoes both. Each lookup goes through ButterKnife's Utils,
 * which throws when a required view is missing or has another type. unbind clears the fields and
 * the listener and may run only once.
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

public class ChooseLexiconActivity_ViewBinding implements Unbinder {
  public ChooseLexiconActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  public View ivLeftView;

  @UiThread
  public ChooseLexiconActivity_ViewBinding(final ChooseLexiconActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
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
    target.rvLexiconList = Utils.findRequiredViewAsType(source, R.id.rv_lexicon_list, "field 'rvLexiconList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseLexiconActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvHeadback = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.headAll = null;
    target.rvLexiconList = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}

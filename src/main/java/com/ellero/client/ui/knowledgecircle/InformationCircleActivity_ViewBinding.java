/*
 * Butter Knife binding for the resource circle screen: it finds the back icon, title, right-hand
 * text, list and introduction views. It also makes the back icon call onViewClicked, which closes
 * the screen. The listener's view is remembered so that unbind can detach it.
 */
package com.ellero.client.ui.knowledgecircle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellero.client.R;
import com.dreamliner.rvhelper.OptimumRecyclerView;

public class InformationCircleActivity_ViewBinding implements Unbinder {
  public InformationCircleActivity target;

  /**
   * The back icon, kept only so its click listener can be removed on unbind.
   */
  public View view;

  @UiThread
  public InformationCircleActivity_ViewBinding(final InformationCircleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    this.view = view;
    // Debouncing ignores a tap that arrives right after one already handled, so a quick double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.optimumRv = Utils.findRequiredViewAsType(source, R.id.optimum_rv, "field 'optimumRv'", OptimumRecyclerView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationCircleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.optimumRv = null;
    target.tvIntroduce = null;

    // Detaching the listener drops its reference to the activity.
    view.setOnClickListener(null);
    view = null;
  }
}

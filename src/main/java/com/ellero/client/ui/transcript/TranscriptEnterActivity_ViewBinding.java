/*
 * Wires the activity's title bar, list and commit button into its fields. Each required view is
 * looked up by id and checked for type. The back icon, the title bar's right-hand text and the
 * commit button send debounced clicks to the activity's single onClick, which branches on the view
 * id. unbind clears every field and all three listeners, and can run only once.
 */
package com.ellero.client.ui.transcript;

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

public class TranscriptEnterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here means the bindings are already
   * cleared.
   */
  public TranscriptEnterActivity target;

  /**
   * The three views that get listeners are kept here, so unbind can detach them independently of
   * the activity's fields.
   */
  public View ivLeftView;

  public View tvRightView;

  public View tvCommitView;

  @UiThread
  public TranscriptEnterActivity_ViewBinding(final TranscriptEnterActivity target, View source) {
    this.target = target;

    View view;
    // One local is reused for each clickable view: it is found, cast into its field, remembered,
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // All three listeners call the same target.onClick, and the activity tells them apart by view
    // id. The debouncing drops a click that follows too closely on an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivInformationCircle = Utils.findRequiredViewAsType(source, R.id.iv_informationCircle, "field 'ivInformationCircle'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llWeFreeMode = Utils.findRequiredViewAsType(source, R.id.ll_weFreeMode, "field 'llWeFreeMode'", LinearLayout.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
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
    TranscriptEnterActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvHeadback = null;
    target.llLeft = null;
    target.tvTitle = null;
    target.ivInformationCircle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llWeFreeMode = null;
    target.layoutTitle = null;
    target.mRecyclerView = null;
    target.tvCommit = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners, which capture target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}

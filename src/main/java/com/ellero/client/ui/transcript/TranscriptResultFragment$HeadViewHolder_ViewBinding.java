/*
 * ButterKnife-style binder for the fragment's HeadViewHolder. The constructor looks up the
 * header's grid list and title inside the inflated head view and assigns them to the holder.
 * unbind clears both fields and drops the holder.
 */
package com.ellero.client.ui.transcript;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellero.client.R;

public class TranscriptResultFragment$HeadViewHolder_ViewBinding implements Unbinder {
  public TranscriptResultFragment.HeadViewHolder target;

  @UiThread
  public TranscriptResultFragment$HeadViewHolder_ViewBinding(TranscriptResultFragment.HeadViewHolder target,
      View source) {
    this.target = target;

    target.rvHead = Utils.findRequiredViewAsType(source, R.id.rv_head, "field 'rvHead'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TranscriptResultFragment.HeadViewHolder target = this.target;
    // A second unbind call finds target already null and throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHead = null;
    target.tvTitle = null;
  }
}

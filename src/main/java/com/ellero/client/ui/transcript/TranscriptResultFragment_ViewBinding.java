/*
 * Generated-style view binder for TranscriptResultFragment that finds the fragment's main
 * RecyclerView by id in the root view and assigns it to mRecyclerView. unbind nulls that field.
 */
package com.ellero.client.ui.transcript;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellero.client.R;

public class TranscriptResultFragment_ViewBinding implements Unbinder {
  public TranscriptResultFragment target;

  @UiThread
  public TranscriptResultFragment_ViewBinding(TranscriptResultFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TranscriptResultFragment target = this.target;
    // Throws on a repeated unbind, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}

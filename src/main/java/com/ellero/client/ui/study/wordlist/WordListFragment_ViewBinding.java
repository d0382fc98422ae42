/*
 * Binds the fragment's RecyclerView and refresh frame fields to the views with matching ids in the
 * inflated layout. unbind nulls both fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.ellero.client.ui.study.wordlist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellero.client.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class WordListFragment_ViewBinding implements Unbinder {
  public WordListFragment target;

  @UiThread
  public WordListFragment_ViewBinding(WordListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.mPtrFrame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPtrFrame = null;
  }
}

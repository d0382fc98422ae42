/*
 * Connects SuperviseTabFragment to its layout: the constructor finds the four tab buttons, their
 * group and the list by id and stores them in the fragment, and unbind nulls those six fields. The
 * fragment's bindSupervise treats a null rvTabClass as not yet bound, which is the case both
 * before this constructor runs and after unbind.
 */
package com.client.ytkorean.module_experience.ui.experience.supervise;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.client.ytkorean.module_experience.R;
import com.client.ytkorean.module_experience.widgets.MyRecycle;

public class SuperviseTabFragment_ViewBinding implements Unbinder {
  public SuperviseTabFragment target;

  @UiThread
  public SuperviseTabFragment_ViewBinding(SuperviseTabFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or names a view of another type, so a
    // layout without one of these views fails at bind time.
    target.rbTab1 = Utils.findRequiredViewAsType(source, R.id.rb_tab1, "field 'rbTab1'", RadioButton.class);
    target.rbTab2 = Utils.findRequiredViewAsType(source, R.id.rb_tab2, "field 'rbTab2'", RadioButton.class);
    target.rbTab3 = Utils.findRequiredViewAsType(source, R.id.rb_tab3, "field 'rbTab3'", RadioButton.class);
    target.rbTab4 = Utils.findRequiredViewAsType(source, R.id.rb_tab4, "field 'rbTab4'", RadioButton.class);
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    target.rvTabClass = Utils.findRequiredViewAsType(source, R.id.rv_tab_class, "field 'rvTabClass'", MyRecycle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes a repeated call fail at the check above instead of
    // clearing the fields again.
    this.target = null;

    target.rbTab1 = null;
    target.rbTab2 = null;
    target.rbTab3 = null;
    target.rbTab4 = null;
    target.rgTab = null;
    target.rvTabClass = null;
  }
}

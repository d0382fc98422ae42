/*
 * Binds the tab view's widgets for ButterKnife. The constructor looks up six views by id under
 * source and assigns them to the target's public fields. unbind nulls those fields and drops the
 * target, which allows only one unbind per binding.
 */
package com.client.ytkorean.module_experience.widgets;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.client.ytkorean.module_experience.R;

public class ClassTabView_ViewBinding implements Unbinder {
    public ClassTabView target;

    @UiThread
    public ClassTabView_ViewBinding(ClassTabView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class. The quoted field name is used in that error message.
        target.rbTab1 = Utils.findRequiredViewAsType(source, R.id.rb_tab1, "field 'rbTab1'", RadioButton.class);
        target.rbTab2 = Utils.findRequiredViewAsType(source, R.id.rb_tab2, "field 'rbTab2'", RadioButton.class);
        target.rbTab3 = Utils.findRequiredViewAsType(source, R.id.rb_tab3, "field 'rbTab3'", RadioButton.class);
        target.rbTab4 = Utils.findRequiredViewAsType(source, R.id.rb_tab4, "field 'rbTab4'", RadioButton.class);
        target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
        target.rvTabClass = Utils.findRequiredViewAsType(source, R.id.rv_tab_class, "field 'rvTabClass'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassTabView target = this.target;
        // A second unbind finds target already null and throws here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the view fields, which marks this binding as used.
        this.target = null;

        target.rbTab1 = null;
        target.rbTab2 = null;
        target.rbTab3 = null;
        target.rbTab4 = null;
        target.rgTab = null;
        target.rvTabClass = null;
    }
}

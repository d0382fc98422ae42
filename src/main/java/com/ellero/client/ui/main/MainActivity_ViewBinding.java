/*
 * Fills MainActivity's three tab fields from the inflated view and clears them again in unbind.
 * The constructor looks up each view by id and checks its type; unbind drops the target first, so
 * a second call finds it null and throws IllegalStateException.
 */
package com.ellero.client.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellero.client.R;

/** Binds MainActivity's tab views, as ButterKnife's processor would. */
public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view is not a TextView, and the
        // quoted text names the field in that error.
        target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabHome'", TextView.class);
        target.tabClass = Utils.findRequiredViewAsType(source, R.id.tab_class, "field 'tabClass'", TextView.class);
        target.tabMy = Utils.findRequiredViewAsType(source, R.id.tab_my, "field 'tabMy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabHome = null;
        target.tabClass = null;
        target.tabMy = null;
    }
}

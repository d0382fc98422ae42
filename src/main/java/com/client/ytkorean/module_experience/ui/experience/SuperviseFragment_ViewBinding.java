/*
 * Binds SuperviseFragment's ctab, rlTab and rlCover fields to views under a given root and nulls
 * them on unbind. A missing id throws during construction, and a second unbind throws
 * IllegalStateException.
 */
package com.client.ytkorean.module_experience.ui.experience;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.client.ytkorean.module_experience.R;
import com.client.ytkorean.module_experience.widgets.ClassTabView;

public class SuperviseFragment_ViewBinding implements Unbinder {
    public SuperviseFragment target;

    @UiThread
    public SuperviseFragment_ViewBinding(SuperviseFragment target, View source) {
        this.target = target;

        // The view with id ctab in the bound root must be a ClassTabView, or the typed lookup
        // fails.
        target.ctab = Utils.findRequiredViewAsType(source, R.id.ctab, "field 'ctab'", ClassTabView.class);
        target.rlTab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rlTab'", LinearLayout.class);
        target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SuperviseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the check above.
        this.target = null;


        target.ctab = null;
        target.rlTab = null;
        target.rlCover = null;
    }
}

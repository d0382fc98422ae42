/*
 * Wires the views of one SuperviseTabAdapter row to its ViewHolder fields and later clears them.
 * The constructor looks up each view by id in the inflated row and casts it to the field's type;
 * unbind drops the holder reference first and then nulls every field, so a second unbind fails at
 * once.
 */
package com.client.ytkorean.module_experience.ui.experience.supervise.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.client.ytkorean.module_experience.R;
import com.client.ytkorean.module_experience.widgets.StrokeTextView;

public class SuperviseTabAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SuperviseTabAdapter.ViewHolder target;

    @UiThread
    public SuperviseTabAdapter$ViewHolder_ViewBinding(SuperviseTabAdapter.ViewHolder target,
                                                      View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the row layout or the view has
        // another type, so the row layout must contain all six ids.
        target.tvTabStep = Utils.findRequiredViewAsType(source, R.id.tv_tab_step, "field 'tvTabStep'", StrokeTextView.class);
        target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
        target.ivAlpaca = Utils.findRequiredViewAsType(source, R.id.iv_alpaca, "field 'ivAlpaca'", ImageView.class);
        target.ivZhankai = Utils.findRequiredViewAsType(source, R.id.iv_zhankai, "field 'ivZhankai'", ImageView.class);
        target.rlChange = Utils.findRequiredViewAsType(source, R.id.rl_change, "field 'rlChange'", RelativeLayout.class);
        target.rvZhankai = Utils.findRequiredViewAsType(source, R.id.rv_zhankai, "field 'rvZhankai'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SuperviseTabAdapter.ViewHolder target = this.target;
        // A null target means unbind has already run for this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTabStep = null;
        target.tvTabTitle = null;
        target.ivAlpaca = null;
        target.ivZhankai = null;
        target.rlChange = null;
        target.rvZhankai = null;
    }
}

/*
 * Binds the banner view holder's single ImageView to iv_topbanner in the item view and clears it
 * on unbind; the holder constructor in BottomBannerAdapter triggers this through ButterKnife.bind.
 */
package com.client.ytkorean.module_experience.ui.experience.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.client.ytkorean.module_experience.R;

public class BottomBannerAdapter$MzViewHolder_ViewBinding implements Unbinder {
    public BottomBannerAdapter.MzViewHolder target;

    @UiThread
    public BottomBannerAdapter$MzViewHolder_ViewBinding(BottomBannerAdapter.MzViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if the inflated item has no iv_topbanner.
        target.ivTopbanner = Utils.findRequiredViewAsType(source, R.id.iv_topbanner, "field 'ivTopbanner'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomBannerAdapter.MzViewHolder target = this.target;
        // Unbinding twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTopbanner = null;
    }
}

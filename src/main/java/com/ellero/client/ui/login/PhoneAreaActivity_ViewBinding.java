/*
 * Connects PhoneAreaActivity's view fields to the views in its layout and wires up the back icon.
 * The constructor looks up each id in source, casts the view to the field's type and stores it on
 * the target. unbind reverses this by clearing every field and the click listener. Each instance
 * supports one unbind, and a second call throws.
 */
package com.ellero.client.ui.login;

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

public class PhoneAreaActivity_ViewBinding implements Unbinder {

    public PhoneAreaActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    public View leftIconView;

    @UiThread
    public PhoneAreaActivity_ViewBinding(PhoneAreaActivity target, View source) {
        this.target = target;
        // Both kinds of lookup throw an exception naming the described field when the id is
        // missing or the view has the wrong type.
        View leftIconView = Utils.findRequiredView(
                source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");

        target.ivLeft = Utils.castView(leftIconView, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        this.leftIconView = leftIconView;
        // Taps are debounced, so a rapid second tap is ignored. Each accepted tap calls
        // onViewClicked, which finishes the activity.
        leftIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });


        target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
        target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhoneAreaActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind throw at the check above.
        this.target = null;

        target.ivLeft = null;
        target.tvHeadback = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.headAll = null;
        target.tvLine = null;
        target.rvArea = null;

        leftIconView.setOnClickListener(null);
        leftIconView = null;
    }
}

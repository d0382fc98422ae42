/*
 * Binds UserRuleActivity's layout views. The constructor looks up each required view by id in
 * source, casts it to the field's type and assigns it to the activity's public field. The back
 * icon and the three rows also get a debouncing click listener that forwards to onViewClicked.
 * unbind reverses all of this: it drops the target, nulls every bound field, detaches the four
 * listeners and releases the kept view references. A second call to unbind throws
 * IllegalStateException.
 */
package com.ellero.client.ui.my.userrule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellero.client.R;

public class UserRuleActivity_ViewBinding implements Unbinder {
    public UserRuleActivity target;

    /**
     * These four views are kept only so unbind can remove their click listeners.
     */
    public View ivLeftView;

    public View rlUserRuleView;
    public View rlYinsiView;
    public View rlVersionView;

    @UiThread
    public UserRuleActivity_ViewBinding(final UserRuleActivity target, View source) {
        this.target = target;

        View view;
        // Assigning view inside the call lets the next lines reuse the same view for the listener.
        // The description string names the field and method in the error raised when the id is
        // missing from the layout.
        target.ivLeft = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'"),
                R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are only looked up and cast; no reference to them is kept
        // here.
        target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
        target.rlUserRule = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_user_rule, "field 'rlUserRule' and method 'onViewClicked'"),
                R.id.rl_user_rule, "field 'rlUserRule'", LinearLayout.class);
        rlUserRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlYinsi = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_yinsi, "field 'rlYinsi' and method 'onViewClicked'"),
                R.id.rl_yinsi, "field 'rlYinsi'", LinearLayout.class);
        rlYinsiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.versonCode = Utils.findRequiredViewAsType(source, R.id.verson_code, "field 'versonCode'", TextView.class);
        target.rlVersion = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_version, "field 'rlVersion' and method 'onViewClicked'"),
                R.id.rl_version, "field 'rlVersion'", LinearLayout.class);
        rlVersionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserRuleActivity target = this.target;
        // This makes unbind single-use: after the first call target is null, and any later call
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so a failure partway still leaves this binding
        // marked as cleared.
        this.target = null;

        target.ivLeft = null;
        target.tvHeadback = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.headAll = null;
        target.rlUserRule = null;
        target.rlYinsi = null;
        target.versonCode = null;
        target.rlVersion = null;

        // Each anonymous listener captures the activity, so removing it stops the views from
        // keeping the activity alive.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        rlUserRuleView.setOnClickListener(null);
        rlUserRuleView = null;
        rlYinsiView.setOnClickListener(null);
        rlYinsiView = null;
        rlVersionView.setOnClickListener(null);
        rlVersionView = null;
    }
}

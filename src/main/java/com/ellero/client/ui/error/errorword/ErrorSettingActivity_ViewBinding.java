/*
 * Connects ErrorSettingActivity's view fields to the views of an inflated layout and routes clicks
 * on its back, guide and start buttons to onViewClicked. The constructor does every lookup at once
 * and keeps the three clickable views so unbind can detach their listeners. unbind reverses that
 * work and may run only once per binding.
 */
package com.ellero.client.ui.error.errorword;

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
import com.ellero.client.widgets.HorizontalSelectedView;
import com.ellero.client.widgets.modeRecycleView.ModeDetailView;

public class ErrorSettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses null here to detect a second call.
     */
    public ErrorSettingActivity target;

    /**
     * Kept only so unbind can remove the click listeners set on them.
     */
    public View leftClickView;
    public View rightClickView;
    public View startPracticeClickView;

    @UiThread
    public ErrorSettingActivity_ViewBinding(ErrorSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description when the id is missing from source,
        // so every id looked up here must exist in the layout.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        leftClickView = view;
        // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Same pattern as ivLeft: cast, remember, and forward clicks to the shared handler, which
        // tells the buttons apart by id.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        rightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
        target.tvErrorTopSign = Utils.findRequiredViewAsType(source, R.id.tv_error_top_sign, "field 'tvErrorTopSign'", TextView.class);
        target.tvErrorNum = Utils.findRequiredViewAsType(source, R.id.tv_error_num, "field 'tvErrorNum'", TextView.class);
        target.tvChooseSign = Utils.findRequiredViewAsType(source, R.id.tv_choose_sign, "field 'tvChooseSign'", TextView.class);
        target.hwSelect = Utils.findRequiredViewAsType(source, R.id.hw_select, "field 'hwSelect'", HorizontalSelectedView.class);
        view = Utils.findRequiredView(source, R.id.tv_start_practice, "field 'tvStartPractice' and method 'onViewClicked'");
        target.tvStartPractice = Utils.castView(view, R.id.tv_start_practice, "field 'tvStartPractice'", TextView.class);
        startPracticeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // showModeList writes the sorted modes to modeView, so this binding has to exist before
        // the mode request answers.
        target.modeView = Utils.findRequiredViewAsType(source, R.id.mode_view, "field 'modeView'", ModeDetailView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ErrorSettingActivity target = this.target;
        // A second unbind call fails here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, which makes any later unbind call hit the check above.
        this.target = null;

        // After this the activity's view fields are null, so activity code that runs later must
        // not touch them.
        target.ivLeft = null;
        target.tvHeadback = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.headAll = null;
        target.tvErrorTopSign = null;
        target.tvErrorNum = null;
        target.tvChooseSign = null;
        target.hwSelect = null;
        target.tvStartPractice = null;
        target.modeView = null;

        // Removing each listener drops the anonymous class, and with it the reference to target,
        // from the view.
        leftClickView.setOnClickListener(null);
        leftClickView = null;
        rightClickView.setOnClickListener(null);
        rightClickView = null;
        startPracticeClickView.setOnClickListener(null);
        startPracticeClickView = null;
    }
}

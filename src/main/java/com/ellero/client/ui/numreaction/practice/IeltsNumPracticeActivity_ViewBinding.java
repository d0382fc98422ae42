/*
 * Wires the practice activity's views and its next-button click, then undoes both on unbind. The
 * constructor looks up each required view in source and assigns it to the activity's public
 * fields, and it also keeps the next button so its listener can be removed later. unbind clears
 * the activity's fields and that listener, and it throws if called twice because target is nulled
 * on the first call.
 */
package com.ellero.client.ui.numreaction.practice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellero.client.R;
import com.client.ytkorean.library_base.widgets.frame.widgets.CustomNoDragViewPager;

public class IeltsNumPracticeActivity_ViewBinding implements Unbinder {
    public IeltsNumPracticeActivity target;

    public View practiceNextView;

    @UiThread
    public IeltsNumPracticeActivity_ViewBinding(final IeltsNumPracticeActivity target, View source) {
        this.target = target;

        View view;
        target.cvPractice = Utils.findRequiredViewAsType(source, R.id.cv_practice, "field 'cvPractice'", CustomNoDragViewPager.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_Bar, "field 'progressBar'", ProgressBar.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rlPracticeTop = Utils.findRequiredViewAsType(source, R.id.rl_practice_top, "field 'rlPracticeTop'", LinearLayout.class);
        // One lookup serves both the field and the click handler, and the description names both
        // uses so a missing view reports each of them.
        view = Utils.findRequiredView(source, R.id.iv_practice_next, "field 'ivPracticeNext' and method 'onViewClicked'");
        target.ivPracticeNext = Utils.castView(view, R.id.iv_practice_next, "field 'ivPracticeNext'", ImageView.class);
        practiceNextView = view;
        // The debouncing listener ignores a second click arriving before the first has been
        // handled, so one quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlMenu = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'rlMenu'", LinearLayout.class);
        target.rlPracticeButtom = Utils.findRequiredViewAsType(source, R.id.rl_practice_buttom, "field 'rlPracticeButtom'", LinearLayout.class);
        target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IeltsNumPracticeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cvPractice = null;
        target.ivClose = null;
        target.progressBar = null;
        target.tvTime = null;
        target.rlPracticeTop = null;
        target.ivPracticeNext = null;
        target.rlMenu = null;
        target.rlPracticeButtom = null;
        target.rlAll = null;

        // Removing the listener keeps a late click from calling onViewClicked on an activity whose
        // view fields are already null.
        practiceNextView.setOnClickListener(null);
        practiceNextView = null;
    }
}

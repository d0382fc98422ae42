/*
 * Binds the views of StudyWordDetailActivity to its fields through ButterKnife and wires three of
 * them to the activity's onViewClicked. The constructor looks up each view under the given root
 * and throws if an id is missing or has the wrong type. unbind() nulls the target's fields and
 * removes the three click listeners.
 */
package com.ellero.client.ui.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellero.client.R;
import com.ellero.client.widgets.DelRecycleView;

public class StudyWordDetailActivity_ViewBinding implements Unbinder {
    public StudyWordDetailActivity target;

    /**
     * These three keep the clickable views so that unbind() can detach their listeners after the
     * target's fields are already nulled.
     */
    public View ivLeftView;
    public View tvRightView;
    public View tvPracticeView;

    @UiThread
    public StudyWordDetailActivity_ViewBinding(final StudyWordDetailActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click listener: findRequiredView finds the
        // view, and castView checks its type.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession.
        // All three listeners call the same onViewClicked(v), so the activity must tell them apart
        // by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        // tvRight is clickable and routed to onViewClicked, while ivRight above is only bound to a
        // field.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
        target.rvWord = Utils.findRequiredViewAsType(source, R.id.rv_word, "field 'rvWord'", DelRecycleView.class);
        target.tvStudyDetailSign = Utils.findRequiredViewAsType(source, R.id.tv_study_detail_sign, "field 'tvStudyDetailSign'", TextView.class);
        // tvPractice is the third and last view routed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_practice, "field 'tvPractice' and method 'onViewClicked'");
        target.tvPractice = Utils.castView(view, R.id.tv_practice, "field 'tvPractice'", TextView.class);
        tvPracticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvScrollSign = Utils.findRequiredViewAsType(source, R.id.tv_scroll_sign, "field 'tvScrollSign'", TextView.class);
        target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyWordDetailActivity target = this.target;
        // A second unbind() throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvHeadback = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.headAll = null;
        target.rvWord = null;
        target.tvStudyDetailSign = null;
        target.tvPractice = null;
        target.tvScrollSign = null;
        target.rlAll = null;

        // Listeners are removed through the saved views, since the target's own fields were nulled
        // above.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvPracticeView.setOnClickListener(null);
        tvPracticeView = null;
    }
}

/*
 * Fragment that shows the supervise class tab. Tapping either the tab row or the cover records a
 * tracking event and opens SuperviseActivity with the id given to newInstance. The bean may be set
 * before or after the views exist: setSuperviseView binds it at once when ctab is present, and
 * otherwise initView binds the stored bean.
 */
package com.client.ytkorean.module_experience.ui.experience;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.client.ytkorean.library_base.base.fragment.BaseFragment;
import com.client.ytkorean.module_experience.R;
import com.client.ytkorean.module_experience.module.ClassListInfoBeans;
import com.client.ytkorean.module_experience.ui.base.DConstract;
import com.client.ytkorean.module_experience.ui.base.DPresenter;
import com.client.ytkorean.module_experience.ui.experience.supervise.SuperviseActivity;
import com.client.ytkorean.module_experience.widgets.ClassTabView;
import com.client.ytkorean.module_experience.widgets.recycleritemanim.ExpandableViewHoldersUtil;

public class SuperviseFragment extends BaseFragment<DPresenter> implements DConstract.View {

    /**
     * Filled in by SuperviseFragment_ViewBinding along with rlTab and rlCover; null before binding
     * and after unbind.
     */
    public ClassTabView ctab;

    public LinearLayout rlTab;
    public FrameLayout rlCover;
    public ClassListInfoBeans.DataBean.CurriculumViewsBean.SuperviseViewBean superviseView;

    /**
     * The id stored here is read back from the arguments on every click, so the click handlers
     * need the fragment to carry these arguments.
     */
    public static SuperviseFragment newInstance(int value) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", value);
        SuperviseFragment fragment = new SuperviseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_supervise;
    }

    @Override
    public DPresenter createPresenter() {
        return new DPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View root) {
        // Puts the shared ExpandableViewHoldersUtil instance through reset, multi-expand mode and
        // clear before any tab views are bound.
        ExpandableViewHoldersUtil.getInstance().reset().setSingleMode(false);
        ExpandableViewHoldersUtil.getInstance().clear();
        if (superviseView != null) {
            ctab.bindTabViews(superviseView);
        }

        rlTab.setOnClickListener(v -> {
            // report the tap, then open the supervise course page
            trackEvent("Classroom_Home_tag_index", "督学课");

            Bundle bundle = new Bundle();
            bundle.putInt("id", getArguments().getInt("id"));
            openActivity(SuperviseActivity.class, bundle);
        });
        // The cover runs the same tracking and navigation as the tab row.
        rlCover.setOnClickListener(v -> {
            trackEvent("Classroom_Home_tag_index", "督学课");

            Bundle bundle = new Bundle();
            bundle.putInt("id", getArguments().getInt("id"));
            openActivity(SuperviseActivity.class, bundle);
        });
    }

    /**
     * A bean can arrive before the views are bound; it is kept and bound in initView then.
     */
    public void setSuperviseView(ClassListInfoBeans.DataBean.CurriculumViewsBean.SuperviseViewBean bean) {
        // The bean is stored even when it is bound now, so a later initView on a recreated view
        // binds the same bean again.
        superviseView = bean;
        if (ctab != null) {
            ctab.bindTabViews(bean);
        }
    }
}

/*
 * Builds a four-tab header above a vertical list of class rows, where scrolling the list moves the
 * checked tab. bindTabViews inflates the layout into this frame, stores the radio buttons, the
 * group and the list in public fields, then fills the tab labels and the list from one
 * supervise-view bean. setupTabLabels records each tab's fid in the four id fields. The scroll
 * listener added by setupClassList compares those ids with the id of the first visible row. The
 * setup methods need the view fields that bindTabViews assigns, so it must run first.
 */
package com.client.ytkorean.module_experience.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.client.ytkorean.module_experience.R;
import com.client.ytkorean.module_experience.module.ClassListInfoBeans;
import com.client.ytkorean.module_experience.ui.experience.supervise.adapter.SuperviseTabAdapter;
import com.dreamliner.rvhelper.adapter.BaseDataAdapter;
import com.dreamliner.rvhelper.viewholder.BaseViewHolder;

import java.util.List;

public class ClassTabView extends FrameLayout {

    public RadioButton rbTab1;
    public RadioButton rbTab2;
    public RadioButton rbTab3;
    public RadioButton rbTab4;
    public RadioGroup rgTab;
    public RecyclerView rvTabClass;
    public int firstTabId;
    public int secondTabId;
    public int thirdTabId;
    public int fourthTabId;

    public ClassTabView(@NonNull Context context) {
        super(context);
    }

    public ClassTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ClassTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindTabViews(ClassListInfoBeans.DataBean.CurriculumViewsBean.SuperviseViewBean superviseView) {
        // Passing this as the root attaches the inflated layout as a child of this frame, so each
        // call adds another copy.
        View inflate = View.inflate(getContext(), R.layout.fragment_supervise_tab, this);
        rbTab1 = (RadioButton) inflate.findViewById(R.id.rb_tab1);
        rbTab2 = (RadioButton) inflate.findViewById(R.id.rb_tab2);
        rbTab3 = (RadioButton) inflate.findViewById(R.id.rb_tab3);
        rbTab4 = (RadioButton) inflate.findViewById(R.id.rb_tab4);
        rgTab = (RadioGroup) inflate.findViewById(R.id.rg_tab);
        rgTab.setBackgroundResource(R.drawable.shape_index_tab_rg);
        rvTabClass = (RecyclerView) inflate.findViewById(R.id.rv_tab_class);
        // Labels are set before the list so the tab id fields hold this bean's fids by the time
        // the scroll listener reads them.
        setupTabLabels(superviseView.getSuperviseNavigationDomains());
        setupClassList(superviseView.getTitleDomainList());
    }

    public final void setupTabLabels(List<ClassListInfoBeans.DataBean.CurriculumViewsBean.SuperviseViewBean.SuperviseNavigationDomainsBean> domains) {
        rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_tab1) {
            }
        });
        // Only the first four entries are used. With fewer than four, the remaining buttons keep
        // their layout text and their id fields keep 0 or a value from an earlier call.
        for (int i = 0; i < domains.size(); i++) {
            if (i == 0) {
                rbTab1.setText(domains.get(i).getName());
                firstTabId = domains.get(i).getFid();
            } else if (i == 1) {
                rbTab2.setText(domains.get(i).getName());
                secondTabId = domains.get(i).getFid();

            } else if (i == 2) {
                rbTab3.setText(domains.get(i).getName());
                thirdTabId = domains.get(i).getFid();

            } else if (i == 3) {
                rbTab4.setText(domains.get(i).getName());
                fourthTabId = domains.get(i).getFid();
            }
        }
    }

    public final void setupClassList(List<ClassListInfoBeans.DataBean.CurriculumViewsBean.SuperviseViewBean.TitleDomainListBean> titleDomainList) {
        // The adapter is held through its base type, so only setData is used here.
        BaseDataAdapter<ClassListInfoBeans.DataBean.CurriculumViewsBean.SuperviseViewBean.TitleDomainListBean, BaseViewHolder> adapter = new SuperviseTabAdapter();
        rvTabClass.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTabClass.setAdapter(adapter);
        // The scroll listener below indexes this same list by adapter position, so list positions
        // must match row positions.
        adapter.setData(titleDomainList);
        // Each call adds one more listener, since none is removed first.
        rvTabClass.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    //item的position
                    int i = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    if (i == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The first match in tab order wins, so a row id equal to both secondTabId and
                    // thirdTabId checks tab 2. An id matching no tab falls back to tab 1.
                    if (titleDomainList.get(i).getId() == firstTabId) {
                        // Checking a button inside the RadioGroup unchecks the others and triggers
                        // the group's checked-change listener.
                        rbTab1.setChecked(true);
                    } else if (titleDomainList.get(i).getId() == secondTabId) {
                        rbTab2.setChecked(true);
                    } else if (titleDomainList.get(i).getId() == thirdTabId) {
                        rbTab3.setChecked(true);
                    } else if (titleDomainList.get(i).getId() == fourthTabId) {
                        rbTab4.setChecked(true);
                    } else {
                        rbTab1.setChecked(true);
                    }
                }
            }
        });
    }
}

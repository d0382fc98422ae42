/*
 * Shows a supervise bean as a list of titled items, with up to four radio tabs above it that act
 * as jump links in both directions. bindSupervise stores the bean, maps each navigation entry to
 * the list index of the title with the same jump id, and then fills the list and the tabs. A tab
 * click scrolls the mapped item to the top, and scrolling checks the tab whose jump id is the
 * largest not above the first visible title's id. targetPosition and pendingScroll carry a jump
 * that needs a second step across scroll callbacks.
 */
package com.client.ytkorean.module_experience.ui.experience.supervise;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.client.ytkorean.library_base.base.fragment.BaseFragment;
import com.ellero.client.utils.DensityUtils;
import com.client.ytkorean.module_experience.R;
import com.client.ytkorean.module_experience.module.ClassListInfoBeans;
import com.client.ytkorean.module_experience.ui.base.DConstract;
import com.client.ytkorean.module_experience.ui.base.DPresenter;
import com.client.ytkorean.module_experience.ui.experience.supervise.adapter.SuperviseTabAdapter;
import com.client.ytkorean.module_experience.widgets.MyRecycle;
import com.client.ytkorean.module_experience.widgets.recycleritemanim.ExpandableViewHoldersUtil;
import com.dreamliner.rvhelper.adapter.BaseDataAdapter;
import com.dreamliner.rvhelper.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SuperviseTabFragment extends BaseFragment<DPresenter> implements DConstract.View {
    public RadioButton rbTab1;
    public RadioButton rbTab2;
    public RadioButton rbTab3;
    public RadioButton rbTab4;
    public RadioGroup rgTab;
    public MyRecycle rvTabClass;

    // list index each tab jumps to, 0 when no matching title was found
    public List<Integer> tabIndexes=new ArrayList<>();
    /**
     * Jump ids of the four tabs, which are compared against title ids while the list scrolls; each
     * one stays 0 until bindTabTitles sets it.
     */
    public int tab1Position,tab2Position,tab3Position,tab4Position;
    /**
     * List index of the latest tab jump, read again when that jump needs a second step.
     */
    public int targetPosition;
    /**
     * Set when the target item was below the visible range, so the next onScrolled call moves it
     * the rest of the way to the top.
     */
    public boolean pendingScroll;
    public ClassListInfoBeans.DataBean.CurriculumViewsBean.SuperviseViewBean superviseView;

    public static SuperviseTabFragment newInstance() {

        Bundle args = new Bundle();

        SuperviseTabFragment fragment = new SuperviseTabFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_supervise_tab;
    }

    @Override
    public void initView(View view) {
        // The util is reached through getInstance and is shared, so resetting and clearing it here
        // keeps expand state from an earlier list out of this one.
        ExpandableViewHoldersUtil.getInstance().reset().setSingleMode(false);
        ExpandableViewHoldersUtil.getInstance().clear();
        LinearLayout.LayoutParams gridParam = (LinearLayout.LayoutParams) rgTab.getLayoutParams();
        // Gives the tab group a 15 dp margin on the left and right, converted to pixels for the
        // screen density, by changing its params object in place.
        gridParam.setMargins(DensityUtils.dp2px(getContext(), 15.0F), 0,
                DensityUtils.dp2px(getContext(), 15.0F), 0);
        if (superviseView != null) {
            bindSupervise(superviseView);
        }

    }


    @Override
    public void initData() {

    }

    @Override
    public DPresenter createPresenter() {
        return new DPresenter(this);
    }

    /**
     * Rebuilds the tab-to-index map first, since the click handlers read it lazily by tab number.
     * A bean can arrive before the views are bound; it is kept and bound in initView then.
     */
    public void bindSupervise(ClassListInfoBeans.DataBean.CurriculumViewsBean.SuperviseViewBean bean) {
        superviseView = bean;
        if (rvTabClass == null) {
            return;
        }
        tabIndexes.clear();
        // For each navigation entry, the first title with a matching id wins. Example: jump ids
        // [7, 12] against title ids [5, 7, 9, 12] give tabIndexes [1, 3].
        for (int i = 0; i <bean.getSuperviseNavigationDomains().size(); i++) {
            tabIndexes.add(0);
            for (int j = 0; j <bean.getTitleDomainList().size(); j++) {
                if(bean.getSuperviseNavigationDomains().get(i).getJumpTid() == bean.getTitleDomainList().get(j).getId()){
                    tabIndexes.set(i,j);
                    break;
                }
            }
        }
        setupClassList(bean.getTitleDomainList());
        bindTabTitles(bean.getSuperviseNavigationDomains());
    }

    /**
     * Installs a new adapter holding titleList, plus a scroll listener that captures this same
     * titleList, so the positions it reads match the adapter's data.
     */
    public final void setupClassList(List<ClassListInfoBeans.DataBean.CurriculumViewsBean.SuperviseViewBean.TitleDomainListBean>titleList) {
        BaseDataAdapter<ClassListInfoBeans.DataBean.CurriculumViewsBean.SuperviseViewBean.TitleDomainListBean, BaseViewHolder> adapter
                = new SuperviseTabAdapter();
        rvTabClass.setLayoutManager(new LinearLayoutManager(getContext()));

        rvTabClass.setAdapter(adapter);
        adapter.setData(titleList);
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
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    // NO_POSITION comes back when no item is laid out, for example when the list
                    // is empty, and indexing titleList with it would fail.
                    if (firstItemPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Tabs are tested from the fourth down, so the checked tab is the highest one
                    // whose jump id is not above the first visible title's id. Example: with jump
                    // ids 10, 20, 30, 40 and a first visible id of 25, the tests for 40 and 30
                    // fail and the second tab is checked; an id below 10 falls through to the
                    // first tab.
                    if( titleList.get(firstItemPosition).getId()>=tab4Position){
                        rbTab4.setChecked(true);
                    }else if(titleList.get(firstItemPosition).getId()>=tab3Position){
                        rbTab3.setChecked(true);
                    }else if(titleList.get(firstItemPosition).getId()>=tab2Position){
                        rbTab2.setChecked(true);
                    }else if(titleList.get(firstItemPosition).getId()>=tab1Position){
                        rbTab1.setChecked(true);
                    }else {
                        rbTab1.setChecked(true);
                    }
                    // finish moving the target item to the top once it has been scrolled into view
                    if (pendingScroll) {
                        // The flag is cleared before scrollBy, because scrollBy fires onScrolled
                        // again and would otherwise repeat this step.
                        pendingScroll = false;
                        // n is the target's index among the attached children. If the target is
                        // still not laid out, nothing moves and the jump ends where
                        // scrollToPosition left it.
                        int n = targetPosition - linearLayoutManager.findFirstVisibleItemPosition();
                        if (n >= 0 && n < recyclerView.getChildCount()) {
                            View child = recyclerView.getChildAt(n);
                            recyclerView.scrollBy(0, child.getTop());
                        }
                    }
                }
            }
        });
    }
    /**
     * Only the first four entries are used; a click on a tab past the map's size does nothing.
     */
    public final void bindTabTitles(List<ClassListInfoBeans.DataBean.CurriculumViewsBean.SuperviseViewBean.SuperviseNavigationDomainsBean> list) {
        rbTab1.setOnClickListener(v->{
            if (tabIndexes.size() > 0) scrollToPosition(tabIndexes.get(0));
        });        rbTab2.setOnClickListener(v->{
            if (tabIndexes.size() > 1) scrollToPosition(tabIndexes.get(1));
        });        rbTab3.setOnClickListener(v->{
            if (tabIndexes.size() > 2) scrollToPosition(tabIndexes.get(2));
        });        rbTab4.setOnClickListener(v->{
            if (tabIndexes.size() > 3) scrollToPosition(tabIndexes.get(3));
        });
        // Tabs with no entry keep their layout text and their last jump id.
        for (int i = 0; i <list.size() ; i++) {
            if(i==0){
                rbTab1.setText(list.get(i).getName());
                tab1Position=list.get(i).getJumpTid();
            }else if(i==1){
                rbTab2.setText(list.get(i).getName());
                tab2Position=list.get(i).getJumpTid();
            }else if(i==2){
                rbTab3.setText(list.get(i).getName());
                tab3Position=list.get(i).getJumpTid();
            }else if(i==3){
                rbTab4.setText(list.get(i).getName());
                tab4Position=list.get(i).getJumpTid();
            }
        }
    }
    /**
     * Brings list item n to the top. Example: with items 3 to 8 visible, n = 5 is child 2 and is
     * scrolled up by that child's top offset; n = 2 lies above, and scrollToPosition places it at
     * the top; n = 12 lies below, so scrollToPosition only brings it into view and pendingScroll
     * lets onScrolled finish the move.
     */
    public void scrollToPosition(int n) {
        targetPosition = n;
        RecyclerView.LayoutManager layoutManager = rvTabClass.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();

            if (n <= firstItemPosition) {
                rvTabClass.scrollToPosition(n);
            } else if (n <= lastItemPosition) {
                int top = rvTabClass.getChildAt(n - firstItemPosition).getTop();
                rvTabClass.scrollBy(0, top);
            } else {
                rvTabClass.scrollToPosition(n);
                pendingScroll = true;
            }
        }
    }
}

/*
 * Course tab screen: a pull-to-refresh frame wraps a RecyclerView whose adapter shows a banner
 * header, course rows and a footer. Each refresh runs three loads in a fixed chain: live videos,
 * then the middle banner, then the course list. Every success or error callback except the last
 * starts the next load, so a failing request does not stop the later ones. The adapter keeps the
 * banner data between loads, and taps on rows or the footer open PublicClassesActivity with the
 * chosen item.
 */
package com.ellero.client.ui.course;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ellero.client.R;
import com.ellero.client.base.fragment.BaseFragment;
import com.ellero.client.module.course.CourseListData;
import com.ellero.client.module.course.LiveVideoData;
import com.ellero.client.module.course.MidBannerData;
import com.ellero.client.ui.course.publicclasses.PublicClassesActivity;
import com.ellero.client.widgets.MyCustomHeader;
import com.dreamliner.rvhelper.interfaces.ItemClickListener;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends BaseFragment<CoursePresenter> implements CourseConstract.View, ItemClickListener {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_headback)
    public TextView tvHeadback;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.head_all)
    public LinearLayout headAll;
    @BindView(R.id.rv_course_list)
    public RecyclerView rvCourseList;
    @BindView(R.id.ptrframe)
    public PtrClassicFrameLayout ptrframe;

    public CourseListAdapter1 courseAdapter;


    @Override
    public CoursePresenter createPresenter() {
        return new CoursePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scene;
    }

    @Override
    public void initView(View view) {
        ivLeft.setVisibility(View.INVISIBLE);
        tvTitle.setText("课程");
        // Must exist before initRecyclerView attaches it; the fragment is passed both as owner of
        // the banner fragments and as the click listener.
        courseAdapter = new CourseListAdapter1(CourseFragment.this, CourseFragment.this);
        initPtrFrame();
        initRecyclerView();
    }


    public final void initPtrFrame() {
        // Horizontal swipes are left to the banner pagers inside the list instead of starting a
        // pull.
        ptrframe.disableWhenHorizontalMove(true);
        MyCustomHeader header = new MyCustomHeader(getContext());
        ptrframe.setHeaderView(header);
        ptrframe.addPtrUIHandler(header);

        ptrframe.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Starts the chain; the later loads are started from the view callbacks below.
                presenter.loadLiveVideo();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only while the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, rvCourseList, header);
            }
        });
        // Durations are in milliseconds: 200 to spring back and 1000 to hide the header. With
        // pull-to-refresh off, the refresh fires on release rather than while pulling, and the
        // header stays shown during the load.
        ptrframe.setLastUpdateTimeRelateObject(this);
        ptrframe.setDurationToClose(200);
        ptrframe.setDurationToCloseHeader(1000);
        ptrframe.setPullToRefresh(false);
        ptrframe.setKeepHeaderWhenRefresh(true);
    }

    public final void initRecyclerView() {
        rvCourseList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCourseList.setAdapter(courseAdapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The same analytics event is logged for every tap, whether on the footer or on a row.
        MobclickAgent.onEvent(getContext(), "publicclass_module");

        Bundle bundle = new Bundle();
        // Row clicks come from the row view itself, so they take the default branch, where the
        // adapter position matches getItems() because the header placeholder is item 0. A footer
        // tap always uses index 1, the first course; with no courses loaded, index 1 is the empty
        // footer placeholder.
        switch (view.getId()){
            case R.id.iv_loadmore:
                bundle.putSerializable("videoData", (Serializable) courseAdapter.getItems().get(1));
                navigateTo(PublicClassesActivity.class,bundle);
                break;
            default:
                    bundle.putSerializable("videoData", (Serializable) courseAdapter.getItems().get(position));
                    navigateTo(PublicClassesActivity.class,bundle);
                break;
        }


    }

    @Override
    public void loadData() {
        //进页面发起网络请求
        ptrframe.autoRefresh();

    }


    @Override
    public void showLiveVideo(LiveVideoData liveVideoData) {
        // Only stored for the header row to use when it next sets up its pager; nothing is redrawn
        // here.
        courseAdapter.setLiveVideoData(liveVideoData);
        presenter.loadMidBanner(3);
    }

    @Override
    public void showMidBanner(MidBannerData midBannerData) {
        courseAdapter.setMidBannerData(midBannerData);
        presenter.loadCourseList();
    }

    @Override
    public void showCourseList(CourseListData courseListData) {
        // The list becomes [empty header placeholder, courses..., empty footer placeholder] to
        // match the adapter's view types. With 5 courses there are 7 items: index 0 is the banner,
        // 1–5 are rows and 6 is the footer. A null or empty response still gives two items, the
        // header and the footer.
        List<CourseListData.DataBean.ListBean> listBeanList = new ArrayList<>();
        listBeanList.add(new CourseListData.DataBean.ListBean());
        if (courseListData != null && courseListData.getData() != null && courseListData.getData().getList() != null && courseListData.getData().getList().size() > 0) {
            listBeanList.addAll(courseListData.getData().getList());
        }
        listBeanList.add(new CourseListData.DataBean.ListBean());
        courseAdapter.setData(listBeanList);
        // The pull indicator closes only after the last load in the chain.
        ptrframe.refreshComplete();
    }

    @Override
    public void showMidBannerError(String message) {
        showToast(message);
        ptrframe.refreshComplete();
        presenter.loadCourseList();//中轮播返回失败或错误 不影响课程列表数据
    }

    @Override
    public void showCourseListError(String message) {
        showToast(message);
        ptrframe.refreshComplete();
    }

    @Override
    public void showLiveVideoError(String message) {
        showToast(message);
        // The indicator closes here even though the banner and course loads still follow.
        ptrframe.refreshComplete();
        presenter.loadMidBanner(3);//直播详情返回失败或错误 不影响中轮播数据
    }
}

/*
 * Lists the user's own recorded works in pages of 20, with pull-to-refresh to reload from the
 * first page and scrolling to the end to fetch the next one. UserRecordPresenter makes the
 * requests and answers through showRecords or showRecordError. The page and noMoreData fields
 * carry the paging state between those calls. Tapping a work's share icon opens a share popup and
 * remembers its row; a DelRecordEvent then asks the presenter to delete the record, and showData
 * drops the remembered row.
 */
package com.ellero.client.ui.my.userrecord;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.event.DelRecordEvent;
import com.ellero.client.module.BaseData;
import com.ellero.client.module.user.UserRecordBean;
import com.ellero.client.net.HttpUrl;
import com.ellero.client.utils.ShowPopWinowUtil;
import com.ellero.client.widgets.LoadMoreRecyclerOnScrollListener;
import com.ellero.client.widgets.MyCustomHeader;
import com.client.ytkorean.library_base.constants.Constants;
import com.dreamliner.rvhelper.interfaces.ItemClickListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;


import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserRecordActivity extends BaseActivity<UserRecordPresenter> implements UserRecordConstract.View, ItemClickListener {
    public ImageView ivLeft;
    public TextView tvHeadback;
    public TextView tvTitle;
    public ImageView ivRight;
    public LinearLayout headAll;
    public RecyclerView rvRecord;
    public ImageView ivEmpty;
    public PtrClassicFrameLayout ptrframe;

    public UserRecordAdapter adapter;
    /**
     * Next page to request. It starts at 1 and rises only after a non-empty page arrives.
     */
    public int page = 1;
    /**
     * Set once a page comes back empty, which stops onLoadMore from requesting more until a
     * refresh clears it.
     */
    public boolean noMoreData = false;
    /**
     * Row of the last share-icon tap, or -1 before any tap; showData removes this row.
     */
    public int clickedPosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_userrecord;
    }

    @Override
    public void initView() {
        tvTitle.setText("我的作品");
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UserRecordAdapter(this);
        rvRecord.setAdapter(adapter);
        rvRecord.addOnScrollListener(new LoadMoreRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                if (!noMoreData) {
                    presenter.requestUserRecords(20, page);
                }
            }
        });
        initPtrFrame();
    }

    public final void initPtrFrame() {
        // Pulling is damped by a resistance of 4, and a refresh starts once the header is pulled
        // to 1.2 times its height. Sideways swipes do not start a pull.
        ptrframe.setResistance(4.0F);
        ptrframe.setRatioOfHeaderHeightToRefresh(1.2F);
        ptrframe.disableWhenHorizontalMove(true);
        MyCustomHeader header = new MyCustomHeader(this);
        ptrframe.setHeaderView(header);
        ptrframe.addPtrUIHandler(header);
        ptrframe.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View headerView) {
                // A pull is allowed only when the record list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, rvRecord, headerView);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh restarts at page 1 and clears noMoreData, so scroll loading resumes.
                page = 1;
                noMoreData = false;
                presenter.requestUserRecords(20, page);
            }
        });
        ptrframe.setLastUpdateTimeRelateObject(this);
        ptrframe.setDurationToClose(200);
        ptrframe.setDurationToCloseHeader(1000);
        ptrframe.setPullToRefresh(false);
        ptrframe.setKeepHeaderWhenRefresh(true);
        // The first load starts here: autoRefresh after 100 ms runs onRefreshBegin. The null check
        // skips it if the field has been cleared by then.
        ptrframe.postDelayed(new Runnable() {
            @Override
            public void run() {
                PtrFrameLayout ptrframe = UserRecordActivity.this.ptrframe;
                if (ptrframe != null) {
                    ptrframe.autoRefresh();
                }
            }
        }, 100L);
    }

    @Override
    public void initListener() {
    }

    @Override
    public UserRecordPresenter createPresenter() {
        return new UserRecordPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showRecords(UserRecordBean records) {
        ptrframe.refreshComplete();
        // Paging trace: a page 1 with items leaves page at 2, and the next non-empty page is
        // appended and leaves it at 3. An empty or null response sets noMoreData and shows the
        // empty image only when it was the first page.
        if (records != null && records.getData() != null && records.getData().size() > 0) {
            if (page == 1) {
                ivEmpty.setVisibility(View.GONE);
                // A non-empty first page replaces the list and hides the empty image.
                adapter.setData(records.getData());

            } else {
                adapter.addAll(records.getData());
            }
            page++;
        } else {
            if (page == 1) {
                ivEmpty.setVisibility(View.VISIBLE);
            }
            noMoreData = true;
        }
    }

    @Override
    public void showRecordError(String msg) {
        ptrframe.refreshComplete();
        showToast(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delMyRecord(DelRecordEvent event) {
        presenter.requestBaseData(event.getRecordId());
    }

    @Override
    public void showData(BaseData data) {
        // The size check skips removal when the remembered row is no longer in the list.
        if (clickedPosition != -1 && adapter.getItems().size() > clickedPosition) {
            adapter.removeItem(clickedPosition);
        }
    }

    @Override
    public void showDataError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void onItemClick(View view, int postion) {
        UserRecordBean.DataBean dataBean = adapter.getItems().get(postion);
        if (view.getId() == R.id.iv_share) {
            clickedPosition = postion;
            // The share link puts the work's id in the wid parameter of a page under the base URL.
            // The message text begins with the current nickname.
            ShowPopWinowUtil.showShareLinkAndMore(this, HttpUrl.BaseURL.url + "static/share/shareWorks.html?wid=" + dataBean.getId(), dataBean.getTitle(), Constants.User.nickName + "在晨星学堂里创作了一段配音作品，快来参与点评~", dataBean.getId());
        }
    }

    public void onViewClicked() {
        finish();
    }
}

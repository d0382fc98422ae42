/*
 * Screen that lists resource circles in a three-column grid, with an introduction text and a usage
 * count in the title bar. initView builds the grid and adapter, and initData asks the presenter to
 * load the list. The presenter answers through showCircleList, which stores the items and hands
 * them to the adapter. Tapping an item logs an analytics event and opens the details screen for
 * that item.
 */
package com.ellero.client.ui.knowledgecircle;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.module.BaseData;
import com.ellero.client.module.knowledge.FeedbackData;
import com.ellero.client.module.knowledge.InformationCircleListData;
import com.dreamliner.rvhelper.OptimumRecyclerView;
import com.dreamliner.rvhelper.interfaces.ItemClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class InformationCircleActivity extends BaseActivity<InformationCirclePresenter> implements InformationCircleConstract.View, ItemClickListener {

    /**
     * These view fields are assigned by InformationCircleActivity_ViewBinding and are null after
     * it unbinds.
     */
    public ImageView ivLeft;
    public TextView tvTitle;
    public TextView tvRight;
    public OptimumRecyclerView optimumRv;
    public TextView tvIntroduce;

    public InformationCircleAdapter adapter;
    /**
     * Kept in step with the adapter's data, because onItemClick indexes this list by adapter
     * position.
     */
    public List<InformationCircleListData.DataBean.DatumCirclesBean> datumCircles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_information_circle;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public InformationCirclePresenter createPresenter() {
        return new InformationCirclePresenter(this);
    }

    @Override
    public void initData() {
        presenter.loadCircleList();
    }

    @Override
    public void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        optimumRv.setLayoutManager(gridLayoutManager);
        // The activity is its own item click listener, and showCircleList relies on this adapter
        // already existing.
        adapter = new InformationCircleAdapter(this);
        optimumRv.setAdapter(adapter);
    }

    @Override
    public void showMessage(String e) {

    }

    @Override
    public void showError(String e) {

    }

    @Override
    public void showToast(String msg) {

        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showResult(BaseData bean) {

    }

    @Override
    public void showFeedback(FeedbackData bean) {

    }

    @Override
    public void showCircleList(InformationCircleListData bean) {
        // A response without data changes nothing on screen.
        if (bean.getData()!=null){
            String details = bean.getData().getDetails();
            if (details!=null){
                tvIntroduce.setText(details);
            }
            bean.getData().getWx();
            int receiver = bean.getData().getReceiver();
            // For example, a receiver count of 12 shows "12人用过" on the right of the title bar.
            tvRight.setText(receiver + "人用过");
            // Replaces the list wholesale, so later clicks look up items from the latest response.
            datumCircles = bean.getData().getDatumCircles();
            adapter.setData(datumCircles);
        }
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(View view, int layoutPosition) {
        // layoutPosition must fall within datumCircles, otherwise get throws.
        InformationCircleListData.DataBean.DatumCirclesBean beanX = datumCircles.get(layoutPosition);
        //资料圈统计
        MobclickAgent.onEvent(this, "information_circle_item", beanX.getTitle());
        Bundle bundle = new Bundle();
        // The item is passed as a Serializable extra under the key "datumCirclesBean".
        bundle.putSerializable("datumCirclesBean",beanX);
        openActivity(InformationCircleDetailsA.class,bundle);
    }
}

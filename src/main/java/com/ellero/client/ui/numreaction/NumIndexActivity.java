/*
 * Shows the number-reaction training index. At start the presenter fetches index data, and
 * showNumReactionIndex fills the learner count, the star count and two lists, one of number groups
 * and one of year groups. Tapping a group stops MusicControl playback and asks for RECORD_AUDIO.
 * If the recorder check then passes, it opens NumPrepareActivity with that group's id, while the
 * help icon opens a rules page in WebViewActivity.
 */
package com.ellero.client.ui.numreaction;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.module.numreaction.NumReactionIndexData;
import com.ellero.client.service.MusicControl;
import com.ellero.client.ui.numreaction.adapter.NumIndexListAdapter;
import com.ellero.client.ui.numreaction.prepare.NumPrepareActivity;
import com.ellero.client.ui.web.WebViewActivity;
import com.ellero.client.utils.PermissionHelper;
import com.ellero.client.utils.RecordCheckUtils;
import com.ellero.client.utils.StatusBarUtil;
import com.ellero.client.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

public class NumIndexActivity extends BaseActivity<NumIndexPresenter>
      implements NumIndexConstract.View{


    /**
     * Assigned by NumIndexActivity_ViewBinding when ButterKnife.bind runs in onCreate.
     */
    public ImageView ivClose;
    public ImageView ivNumPic;
    public TextView tvNumTitle;
    public TextView tvNumContent;
    public TextView tvNumPeople;
    public TextView tvStarCl;
    public TextView tvStarNum;
    public RecyclerView rvNumList;
    public ShadowRelativeLayout rlNumList;
    public TextView tvYearCl;
    public RecyclerView rvYearList;
    public ShadowRelativeLayout rlYearList;
    public ImageView ivHelp;

    /**
     * Created in initAdapters; the click listeners read the tapped group from these adapters by
     * position.
     */
    public NumIndexListAdapter numListAdapter;
    public NumIndexListAdapter yearListAdapter;

    @Override
    public void initData() {
        // The result comes back asynchronously through showNumReactionIndex or showError.
        presenter.loadData();
    }

    @Override
    public void initView() {
        StatusBarUtil.setImmersionMode(this);

        ivClose.setOnClickListener(v->{
            finish();
        });

        ivHelp.setOnClickListener(v->{
            // Sends the rules page address and title as the webUrl and webTitle extras.
            Bundle bundle = new Bundle();
            bundle.putString("webUrl", "http://app.example/appPage/reactionTraining/index.html");
            bundle.putString("webTitle", "数字反应训练规则说明");
            openActivity(WebViewActivity.class, bundle);
        });
    }

    @Override
    public NumIndexPresenter createPresenter() {
        return new NumIndexPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields; every other method relies on them being non-null afterwards.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_numindex;
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showNumReactionIndex(NumReactionIndexData loadindex) {
        // A null response, or one without data, is ignored and leaves the screen as it was. The
        // star count gets a leading x, so 3 stars reads x3.
        if (loadindex != null && loadindex.getData() != null) {
            tvNumPeople.setText(loadindex.getData().getLearnningNumer() + "人已练习");
            tvStarNum.setText("x"+loadindex.getData().getStarNumber());
            initAdapters(loadindex);
        }
    }

    /**
     * Splits the sections of numberOrYears by title: groups from a section titled 年份练习 go to the
     * year list, and groups from all other sections go to the number list. Each call builds fresh
     * layout managers and adapters.
     */
    public final void initAdapters(NumReactionIndexData loadindex) {
        rvNumList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvYearList.setLayoutManager(new LinearLayoutManager(getActivity()));

        List<NumReactionIndexData.DataBean.NumberOrYearsBean.NumberGroupsBean> numOnly = new ArrayList<>();
        List<NumReactionIndexData.DataBean.NumberOrYearsBean.NumberGroupsBean> yearOnly = new ArrayList<>();

        // The number list always starts with a locally built base group of id 0, so position 0 of
        // numListAdapter is that group and the server's groups follow. For example, one ordinary
        // section of 2 groups gives 3 rows.
        NumReactionIndexData.DataBean.NumberOrYearsBean.NumberGroupsBean firstGroup = new NumReactionIndexData.DataBean.NumberOrYearsBean.NumberGroupsBean();
        firstGroup.setGroupName("基础数字组合");//固定的基础数字组，id 为 0
        firstGroup.setGroupId(0);
        numOnly.add(firstGroup);

        // Sections are appended in server order, so several non-year sections merge into one
        // number list in that order.
        for (int i = 0; i < loadindex.getData().getNumberOrYears().size(); i++) {
            NumReactionIndexData.DataBean.NumberOrYearsBean innerBean = loadindex.getData().getNumberOrYears().get(i);
            if ("年份练习".equals(innerBean.getTitle())) {
                yearOnly.addAll(innerBean.getNumberGroups());
            } else {
                numOnly.addAll(innerBean.getNumberGroups());
            }
        }
        numListAdapter = new NumIndexListAdapter(numOnly);
        yearListAdapter = new NumIndexListAdapter(yearOnly);
        rvNumList.setAdapter(numListAdapter);
        rvYearList.setAdapter(yearListAdapter);

        //点击注册
        numListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                //点击数字反应训练时也需要判断是否在录音训练状态中，如果在，提示；如果不在，进入
                MusicControl.getInstance(getActivity()).stop();
                MobclickAgent.onEvent(getActivity(), "NumReaction");//数字反应
                // The first lambda runs once RECORD_AUDIO is granted and the second when it is
                // denied. Only state 0 opens NumPrepareActivity with the tapped group's id. States
                // -1, -2 and -3 each show their own message, and any other value does nothing.
                PermissionHelper.runOnPermissionGranted(getActivity(), () -> {
                    if (RecordCheckUtils.getRecordState() == 0) {
                        Bundle bundle = new Bundle();
                        // For position 0 this sends groupId 0, the base group built above.
                        bundle.putInt("groupId", numListAdapter.getItem(position).getGroupId());
                        openActivity(NumPrepareActivity.class, bundle);
                    } else if (RecordCheckUtils.getRecordState() == -1) {
                        showToast("无法进入录音初始状态");
                    } else if (RecordCheckUtils.getRecordState() == -2) {
                        showToast("录音机被占用");
                    } else if (RecordCheckUtils.getRecordState() == -3) {
                        showToast("录音的结果为空");
                    }
                }, () -> {
                    ToastUtil.showToastShort(getActivity(), "录音权限被拒绝，该功能无法正常使用");
                }, "android.permission.RECORD_AUDIO");
            }
        });

        // Same flow as the number list, except the id comes from yearListAdapter. That adapter has
        // no base group, so position 0 is the first year group from the server.
        yearListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                MobclickAgent.onEvent(getActivity(), "NumReaction");//数字反应
                MusicControl.getInstance(getActivity()).stop();
                PermissionHelper.runOnPermissionGranted(getActivity(), () -> {
                    if (RecordCheckUtils.getRecordState() == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("groupId", yearListAdapter.getItem(position).getGroupId());
                        openActivity(NumPrepareActivity.class, bundle);
                    } else if (RecordCheckUtils.getRecordState() == -1) {
                        showToast("无法进入录音初始状态");
                    } else if (RecordCheckUtils.getRecordState() == -2) {
                        showToast("录音机被占用");
                    } else if (RecordCheckUtils.getRecordState() == -3) {
                        showToast("录音的结果为空");
                    }
                }, () -> {
                    ToastUtil.showToastShort(getActivity(), "录音权限被拒绝，该功能无法正常使用");
                }, "android.permission.RECORD_AUDIO");
            }
        });
    }



}

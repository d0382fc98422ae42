/*
 * Shows each group in the response as a header row followed by one row per lexicon, and lets the
 * user switch to a lexicon or reset its progress. initView builds the adapter and asks
 * LexiconChoosePresenter for the list. The presenter calls back showLexiconList, which flattens
 * the response into LineLexiconData rows. A click stores selectedPosition and then asks the
 * presenter to switch or reset. onSwitchSuccess later reads the same selectedPosition to find the
 * chosen lexicon, so the adapter items must not change between the click and the reply. After a
 * switch, the chosen lexicon is written to Constants.User.currentLexicon, posted on EventBus and
 * saved to shared preferences.
 */
package com.ellero.client.ui.login.lexiconchoose;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.tu.loadingdialog.LoadingDialog;
import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.event.EditUserLexiconEvent;
import com.ellero.client.module.BaseData;
import com.ellero.client.module.lexicon.LineLexiconData;
import com.ellero.client.utils.GsonUtil;
import com.ellero.client.utils.IsInstallWeChatOrAliPay;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.ellero.client.utils.ShowPopWinowUtil;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;
import com.dreamliner.rvhelper.interfaces.ItemClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述 ：选择词库
 */
public class ChooseLexiconActivity extends BaseActivity<LexiconChoosePresenter> implements LexiconChooseConstract.View, ItemClickListener {
    public ImageView ivLeft;
    public TextView tvHeadback;
    public TextView tvTitle;
    public ImageView ivRight;
    public TextView tvRight;
    public LinearLayout headAll;
    public RecyclerView rvLexiconList;
    public ChooseLexiconAdapter adapter;
    /**
     * Created in initView; showLoading and hideLoading dereference it, so neither may run before
     * initView assigns it.
     */
    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_lexicon;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through ChooseLexiconActivity_ViewBinding and wires iv_left to
        // onViewClicked; initView dereferences these fields, so they must be bound before it runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Adapter position of the last clicked row; onSwitchSuccess reads it only after the network
     * reply, so a newer click before the reply makes the success handling use the newer row.
     */
    public int selectedPosition;

    @Override
    public void initView() {
        // Records an analytics event each time the list view is set up.
        MobclickAgent.onEvent(getContext(), "CiKuLieBiao");

        loadingDialog = createLoadingDialog();

        // The right header icon and its popup are set up only when this check returns true;
        // otherwise ivRight keeps whatever the layout gives it.
        if (IsInstallWeChatOrAliPay.isPteAvilible(getContext())) {
            ivRight.setImageResource(R.drawable.ic_daoru_0302);
            ivRight.setVisibility(View.GONE);
            ivRight.setOnClickListener(v -> {
                ShowPopWinowUtil.showLinkPte(getContext(), tvTitle, new ShowPopWinowUtil.OnCommitButtonClickListener() {
                    @Override
                    public void onCommitButtonClick() {
                        //跳转PTE
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("exampleapp://open/vip")
                            );
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            showMessage("请更新示例应用至最新版本");
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            });

        }

        rvLexiconList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseLexiconAdapter(this);
        rvLexiconList.setAdapter(adapter);
        // The presenter calls showLoading first, so loadingDialog must already be assigned above.
        presenter.loadLexiconList();

    }

    public final LoadingDialog createLoadingDialog() {
        return ShowPopWinowUtil.initDialog(getContext());
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showToast(String text) {
        showMessage(text);
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showLexiconList(LexiconInfoBean bean) {
        // Null or empty data leaves the list as it was; showEmptyState is not called from here.
        if (bean.getData() != null && bean.getData().size() > 0) {
            fillLexiconList(bean);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Stored before branching so onSwitchSuccess can find this row once the switch request
        // returns.
        selectedPosition = position;
        // Any clicked view other than the reset button is treated as a switch request.
        if (view.getId() != R.id.tv_lexicon_reset) {
            //切换公共词库
            if (adapter.getItems() != null && adapter.getItems().size() > position &&
                    adapter.getItems().get(position).getLexiconList() != null &&
                    adapter.getItems().get(position).getLexiconList().size() > 0) {
                MobclickAgent.onEvent(getContext(), "LexiconName", adapter.getItem(position).getLexiconList().get(0).getName());
                presenter.switchLexicon(adapter.getItem(position).getLexiconList().get(0).getId());
            }
        } else {
            //词库重置
            if (adapter.getItems() != null && adapter.getItems().size() > position &&
                    adapter.getItems().get(position).getLexiconList() != null &&
                    adapter.getItems().get(position).getLexiconList().size() > 0) {
                // The counts are zeroed locally right after the request is sent, without waiting
                // for onResetSuccess, and only this row is redrawn.
                presenter.resetLexicon(adapter.getItem(position).getLexiconList().get(0).getId());
                adapter.getItem(position).getLexiconList().get(0).getUserLexiconInfo().setLearningCount(0);
                adapter.getItem(position).getLexiconList().get(0).getUserLexiconInfo().setMasterCount(0);
                adapter.getItem(position).getLexiconList().get(0).getUserLexiconInfo().setErrorCount(0);
                adapter.notifyItemChanged(position);
                //如果重置的是自己当前有的词库，则更新词库信息
                if (Constants.User.currentLexicon != null && getLexiconId() == adapter.getItem(position).getLexiconList().get(0).getId()) {
                    Constants.User.currentLexicon.setUserLexiconInfo(adapter.getItem(position).getLexiconList().get(0).getUserLexiconInfo());
                }
            }
        }
    }

    @Override
    public void onResetSuccess(BaseData baseData) {
        showMessage("已为您重置该词库");
    }

    @Override
    public void onResetError(String error) {

    }

    @Override
    public void onSwitchSuccess(BaseData baseData) {
        if ("success".equals(baseData.getMsg())) {
            // Same bounds checks as onItemClick, because the rows may have changed while the
            // request was in flight.
            if (adapter.getItems() != null && adapter.getItems().size() > selectedPosition &&
                    adapter.getItems().get(selectedPosition).getLexiconList() != null &&
                    adapter.getItems().get(selectedPosition).getLexiconList().size() > 0) {
                Constants.User.currentLexicon = adapter.getItem(selectedPosition).getLexiconList().get(0);
                EventBus.getDefault().post(new EditUserLexiconEvent(adapter.getItem(selectedPosition).getLexiconList().get(0)));
                // Saved under two preference keys, and studyWordLastPostion is set to 0 so study
                // starts again from the start of the new lexicon.
                SharedPreferenceUtil.put(getContext(), "LastRadioLexicon", GsonUtil.toJson(Constants.User.currentLexicon));
                SharedPreferenceUtil.put(getContext(), "LastCollectLexicon", GsonUtil.toJson(Constants.User.currentLexicon));
                SharedPreferenceUtil.put(getContext(), "studyWordLastPostion", 0);
            }

            showMessage("词库切换成功，快开始背词吧~");
            // Runs on every success reply, even when the bounds check above failed.
            adapter.refresh();
        }
    }

    @Override
    public void onSwitchFailure(String msg) {
        showMessage(msg);
    }

    @Override
    public LexiconChoosePresenter createPresenter() {
        return new LexiconChoosePresenter(this);
    }

    /**
     * 填充词库列表
     */
    public final void fillLexiconList(LexiconInfoBean bean) {
        // Example: two groups, the first with lexicons A and B and the second with C, become five
        // rows: header 1, [A], [B], header 2, [C]; a group with a null lexicon list adds only its
        // header.
        adapter.setVertical(true);
        List<LineLexiconData> list = new ArrayList<>();
        for (int i = 0; i < bean.getData().size(); i++) {
            LexiconInfoBean.DataBean data = bean.getData().get(i);
            list.add(new LineLexiconData(data.getId(), data.getTitle(), data.getIcon()));
            if (data.getLexiconList() != null) {
                for (int j = 0; j < data.getLexiconList().size(); j++) {
                    LineLexiconData lineLexiconData = new LineLexiconData();
                    List<LexiconInfoBean.DataBean.LexiconListBean> lexiconListBeans = new ArrayList<>();
                    lexiconListBeans.add(data.getLexiconList().get(j));
                    lineLexiconData.setLexiconList(lexiconListBeans);
                    list.add(lineLexiconData);
                }
            }
        }
        adapter.setItems(list);
    }

    public void onViewClicked(View view) {
        // Only iv_left is wired to this method by the binding class, so the single case closes the
        // screen.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }
}

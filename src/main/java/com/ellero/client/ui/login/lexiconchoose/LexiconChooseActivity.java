/*
 * Lets the user pick one lexicon from groups laid out three to a row and confirm the pick with a
 * button. fillLexiconList turns the presenter's response into header rows and rows of up to three
 * lexicons. A tap on one of the three cells calls selectLexicon, which moves the green highlight
 * and records selectedGroup and selectedChild. The confirm button is enabled by the first tap and
 * sends the switch request for that row and cell. onSwitchSuccess reads the same two indices to
 * set Constants.User.currentLexicon, post an EditUserLexiconEvent and close the screen.
 */
package com.ellero.client.ui.login.lexiconchoose;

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
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;
import com.dreamliner.rvhelper.interfaces.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

public class LexiconChooseActivity extends BaseActivity<LexiconChoosePresenter> implements LexiconChooseConstract.View, ItemClickListener {

    public ImageView ivLeft;
    public TextView tvHeadback;
    public TextView tvTitle;
    public ImageView ivRight;
    public TextView tvRight;
    public LinearLayout headAll;
    public TextView tvLexiconSign;
    public RecyclerView rvLexicon;
    public TextView tvChooseLexicon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sex_choose;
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

    public ChooseLexiconAdapter adapter;
    public LoadingDialog loadingDialog;

    @Override
    public void initView() {
        loadingDialog = createLoadingDialog();
        // The button stays disabled with a grey background until a lexicon is chosen in
        // onItemClick.
        tvChooseLexicon.setEnabled(false);
        tvChooseLexicon.setBackgroundResource(R.drawable.bg_post_exp_commit_grey);
        tvTitle.setText("请选择一个词库");
        rvLexicon.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseLexiconAdapter(this);
        rvLexicon.setAdapter(adapter);
        presenter.loadLexiconList();
    }

    public final LoadingDialog createLoadingDialog() {
        return new LoadingDialog.Builder(this)
                .setMessage("Loading...")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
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
        if (bean.getData() != null && bean.getData().size() > 0) {
            fillLexiconList(bean);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The button is enabled on any item click, including one whose view id matches none of the
        // cases below.
        tvChooseLexicon.setEnabled(true);
        tvChooseLexicon.setBackgroundResource(R.drawable.shape_btn_post);
        // Each id names one of a row's three cells; the number passed is that cell's 1-based
        // index.
        switch (view.getId()) {
            case R.id.rl_lexicon1_all:
                selectLexicon(position, 1, view);
                break;
            case R.id.rl_lexicon2_all:
                selectLexicon(position, 2, view);
                break;
            case R.id.rl_lexicon3_all:
                selectLexicon(position, 3, view);
                break;
        }
    }

    /**
     * selectedGroup is the adapter row and selectedChild the 0-based cell in it; both start at 0,
     * but the confirm button stays disabled until the first click.
     */
    public int selectedGroup, selectedChild;
    /**
     * The highlighted cell is kept so the next selection can clear it; at most one cell is
     * highlighted at a time.
     */
    public ImageView selectedCheckIcon;
    public ShadowRelativeLayout selectedLayout;

    @Override
    public void onResetSuccess(BaseData data) {

    }

    @Override
    public void onResetError(String msg) {

    }

    @Override
    public void onSwitchSuccess(BaseData data) {
        if ("success".equals(data.getMsg())) {
            // The indices are checked again because the rows may have changed while the request
            // was in flight.
            if (adapter.getItems() != null && adapter.getItems().size() > selectedGroup &&
                    adapter.getItems().get(selectedGroup).getLexiconList() != null &&
                    adapter.getItems().get(selectedGroup).getLexiconList().size() > selectedChild) {
                Constants.User.currentLexicon = adapter.getItem(selectedGroup).getLexiconList().get(selectedChild);
                EventBus.getDefault().post(new EditUserLexiconEvent(adapter.getItem(selectedGroup).getLexiconList().get(selectedChild)));
            }
            // The screen closes on every success reply, even when the check above failed.
            finish();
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

    public final void selectLexicon(int groupPosition, int type, View view) {
        ShadowRelativeLayout currentLayout = null;
        ImageView currentCheckIcon = null;
        // selectedLayout and selectedCheckIcon are always assigned together, so checking one is
        // enough to clear both.
        if (selectedLayout != null) {
            selectedLayout.setBackground(null);
            selectedCheckIcon.setVisibility(View.INVISIBLE);
        }
        switch (type) {
            case 1:
                // Lookups search only inside the clicked row's view, so ids that repeat in every
                // row resolve to this row's cell.
                currentLayout = view.findViewById(R.id.rl_lexicon1);
                currentCheckIcon = view.findViewById(R.id.iv_select1);
                break;
            case 2:
                currentLayout = view.findViewById(R.id.rl_lexicon2);
                currentCheckIcon = view.findViewById(R.id.iv_select2);
                break;
            case 3:
                currentLayout = view.findViewById(R.id.rl_lexicon3);
                currentCheckIcon = view.findViewById(R.id.iv_select3);
                break;
        }
        currentLayout.setBackgroundResource(R.drawable.bg_lexicon_select_green);
        currentCheckIcon.setVisibility(View.VISIBLE);
        selectedLayout = currentLayout;
        selectedCheckIcon = currentCheckIcon;
        selectedGroup = groupPosition;
        // Converts the 1-based cell to a list index, so a tap on rl_lexicon3_all gives
        // selectedChild 2.
        selectedChild = type - 1;
    }

    /**
     * 填充词库列表
     */
    public final void fillLexiconList(LexiconInfoBean bean) {
        // Example: a group of seven lexicons gives a header and then rows holding items 0–2, 3–5
        // and 6; the inner loop breaks at the end of the list, so the last row may hold fewer than
        // three.
        int childSize = 3;
        List<LineLexiconData> list = new ArrayList<>();
        for (int i = 0; i < bean.getData().size(); i++) {
            LexiconInfoBean.DataBean data = bean.getData().get(i);
            list.add(new LineLexiconData(data.getId(), data.getTitle(), data.getIcon()));
            if (data.getLexiconList() != null) {
                // j moves on by childSize at the end of the loop body, not in the loop header.
                for (int j = 0; j < data.getLexiconList().size(); ) {
                    LineLexiconData lineLexiconData = new LineLexiconData();
                    List<LexiconInfoBean.DataBean.LexiconListBean> lexiconListBeans = new ArrayList<>();
                    for (int i1 = j; i1 < childSize + j; i1++) {
                        if (i1 < data.getLexiconList().size()) {
                            lexiconListBeans.add(data.getLexiconList().get(i1));
                        } else {
                            break;
                        }
                    }
                    lineLexiconData.setLexiconList(lexiconListBeans);
                    list.add(lineLexiconData);
                    j = j + childSize;
                }
            }
        }
        adapter.setItems(list);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_choose_lexicon:
                //切换公共词库
                if (adapter.getItems() != null && adapter.getItems().size() > selectedGroup &&
                        adapter.getItems().get(selectedGroup) != null &&
                        adapter.getItems().get(selectedGroup).getLexiconList() != null &&
                        adapter.getItems().get(selectedGroup).getLexiconList().size() > selectedChild) {
                    presenter.switchLexicon(adapter.getItems().get(selectedGroup).getLexiconList().get(selectedChild).getId());
                }
                break;
        }
    }
}

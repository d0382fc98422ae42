/*
 * Shows the current radio lexicon as five word categories with counts, and opens a category screen
 * when a row is tapped. initView falls back to the current lexicon when no radio lexicon is set,
 * titles the page with its name and fills the list. initData asks the presenter for all lexicons,
 * which come back through setLexiconInfo. Tapping the title opens a lexicon chooser built from
 * that data. An EditUserRadioLexiconEvent refreshes the counts and title, resets the saved play
 * position and stores the radio lexicon as JSON.
 */
package com.ellero.client.ui.wordradio.radiolist;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.event.EditUserRadioLexiconEvent;
import com.ellero.client.module.radio.RadioListBean;
import com.ellero.client.ui.wordradio.radioindex.RedioIndexActivity;
import com.ellero.client.utils.GsonUtil;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.ellero.client.utils.ShowDialogUtils;
import com.ellero.client.utils.StatusBarUtil;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RadioListActivity extends BaseActivity<RedioListPresenter> implements RedioListConstract.View {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_headback)
    public TextView tvHeadback;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.head_all)
    public LinearLayout headAll;
    @BindView(R.id.rv_radio_list)
    public RecyclerView rvRadioList;

    /**
     * Holds the five category rows; a tapped row's position, 0 to 4, is sent as the type extra.
     */
    private RadioListAdapter adapter;
    /**
     * Lexicon list delivered by the presenter; it stays null until a load succeeds, and the title
     * click checks it before opening the chooser.
     */
    private LexiconInfoBean lexiconInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_radio_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through RadioListActivity_ViewBinding; ButterKnife searches
        // the activity's window, so the layout must already be in place.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // The result arrives later in setLexiconInfo, or as a toast through showMessage when the
        // load fails.
        presenter.loadLexicon();
    }

    @Override
    public void initView() {
        StatusBarUtil.setMode(this, true, Color.parseColor("#f4f4f4"));
        // 当前电台词库为空时使用备用词库
        if (Constants.User.radioLexicon == null)
            Constants.User.radioLexicon = Constants.User.currentLexicon;
        ivLeft.setImageResource(R.drawable.arrow_left190805);
        ivLeft.setOnClickListener((view -> {
            finish();
        }));
        // Appending an empty string turns a null name into the text null rather than passing null
        // to setText.
        tvTitle.setText(Constants.User.radioLexicon.getName() + "");
        Drawable sheet = getResources().getDrawable(R.drawable.ic_xiala_05051);
        // setCompoundDrawables draws nothing unless bounds are set, so the arrow is sized to its
        // minimum width and height.
        sheet.setBounds(0, 0, sheet.getMinimumWidth(), sheet.getMinimumHeight());
        tvTitle.setCompoundDrawables(null, null, sheet, null);
        tvTitle.setOnClickListener(view -> {
            // No lexicon list yet, because the load is pending or failed: warn and retry the load
            // instead of opening the chooser.
            if (lexiconInfo == null) {
                showToast("未获取到词库信息，正在重试...");
                presenter.loadLexicon();
                return;
            }
            ShowDialogUtils.showChooseLexicon(getContext(), lexiconInfo, false);
        });
        initRecyclerView();
    }

    public final void initRecyclerView() {
        rvRadioList.setLayoutManager(new LinearLayoutManager(getContext()));
        List<RadioListBean> list = new ArrayList<>();
        // Row order fixes the type index sent on tap; for example, the error book at position 4
        // opens RedioIndexActivity with type 4. The labels must match the case strings in
        // RadioListAdapter.convert for the icons to appear.
        list.add(new RadioListBean("全部单词", Constants.User.radioLexicon.getWordCount()));
        list.add(new RadioListBean("已学习单词", Constants.User.radioLexicon.getUserLexiconInfo().getLearningCount()));
        list.add(new RadioListBean("已掌握单词", Constants.User.radioLexicon.getUserLexiconInfo().getMasterCount()));
        list.add(new RadioListBean("收藏夹单词", Constants.User.radioLexicon.getUserLexiconInfo().getCollectCount()));
        list.add(new RadioListBean("错词本", Constants.User.radioLexicon.getUserLexiconInfo().getErrorCount()));
        adapter = new RadioListAdapter(list);
        rvRadioList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                Bundle bundle = new Bundle();
                // Reads through the activity's adapter field because the listener parameter
                // shadows it with the raw BaseQuickAdapter type.
                bundle.putString("title", RadioListActivity.this.adapter.getItem(i).getName());
                bundle.putInt("type", i);
                openActivity(RedioIndexActivity.class, bundle);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editUserRadioLexicon(EditUserRadioLexiconEvent event) {

        //改变选择词库时，重置播放点
        SharedPreferenceUtil.put(getContext(), "lastPlayPostion", 0);
        updateAdapterData(event.getRadioLexicon());
        // 保存当前电台词库
        SharedPreferenceUtil.put(getContext(), "LastRadioLexicon", GsonUtil.toJson(Constants.User.radioLexicon));
        tvTitle.setText(event.getRadioLexicon().getName());
    }


    @Override
    public void setLexiconInfo(LexiconInfoBean lexiconInfo) {
        this.lexiconInfo = lexiconInfo;

    }

    /**
     * 选择词库后刷新适配器数据
     */
    public final void updateAdapterData(LexiconInfoBean.DataBean.LexiconListBean lexiconListBean) {
        List<RadioListBean> list = new ArrayList<>();
        list.add(new RadioListBean("全部单词", lexiconListBean.getWordCount()));
        list.add(new RadioListBean("已学习单词", lexiconListBean.getUserLexiconInfo().getLearningCount()));
        list.add(new RadioListBean("已掌握单词", lexiconListBean.getUserLexiconInfo().getMasterCount()));
        list.add(new RadioListBean("收藏夹单词", lexiconListBean.getUserLexiconInfo().getCollectCount()));
        list.add(new RadioListBean("错词本", lexiconListBean.getUserLexiconInfo().getErrorCount()));
        adapter.setNewData(list);
    }

    @Override
    public RedioListPresenter createPresenter() {
        return new RedioListPresenter(this);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }
}

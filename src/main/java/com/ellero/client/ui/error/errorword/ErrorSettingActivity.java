/*
 * Lets the user pick how many words a practice round covers and shows the practice modes before
 * starting one, for either the error word list or, when the collectMode extra is true, the
 * collected words. initData starts the mode request through ErrorSettingPresenter, fills the count
 * label and restores the saved round size. The presenter later calls showModeList, which orders
 * the modes and hands them to modeView. Each time the user picks a size it is saved under a
 * preference key that belongs to the current list. onViewClicked, wired by the generated binding,
 * closes the screen, opens the guide page or starts PracticeWordActivity with the list flag and
 * modeView's mode list.
 */
package com.ellero.client.ui.error.errorword;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.module.word.PracticeModeBean;
import com.ellero.client.ui.practice.PracticeWordActivity;
import com.ellero.client.ui.web.WebViewActivity;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.ellero.client.widgets.HorizontalSelectedView;
import com.ellero.client.widgets.modeRecycleView.ModeDetailView;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.utils.MajiaUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ErrorSettingActivity extends BaseActivity<ErrorSettingPresenter> implements ErrorSettingConstract.View {
    public TextView tvHeadback;
    public TextView tvTitle;
    public ImageView ivRight;
    public TextView tvRight;
    public LinearLayout headAll;
    public TextView tvStartPractice;
    public HorizontalSelectedView hwSelect;
    public TextView tvChooseSign;
    public TextView tvErrorNum;
    public TextView tvErrorTopSign;
    public ImageView ivLeft;

    /**
     * Fixed choices for the round size, kept as strings because the same strings are stored in and
     * compared against shared preferences.
     */
    public List<String> wordCountOptions = Arrays.asList("5", "10", "20", "30", "40", "50");
    /**
     * Index into wordCountOptions, where 2 means "20"; it stays 2 whenever the saved value matches
     * no option.
     */
    public int selectedCountIndex = 2;
    /**
     * Read from the intent in initData and checked again by the select listener and the start
     * button, so it picks both the preference key and the practice flag.
     */
    public boolean collectMode = false;
    public ModeDetailView modeView;

    @Override
    public ErrorSettingPresenter createPresenter() {
        return new ErrorSettingPresenter(this);
    }


    @Override
    public void initData() {
        // Only starts the request; its result arrives later through showModeList, while the rest
        // of initData runs at once.
        presenter.loadModes();
        ivRight.setImageResource(R.drawable.zhidao_191216);
        ivRight.setVisibility(View.VISIBLE);
        collectMode = getIntent().getBooleanExtra("collectMode", false);
        if (collectMode) {
            tvErrorTopSign.setText("收藏数");
            // The count shown here comes from collectLexicon, not currentLexicon; both are read without
            // a null check, so the matching word book must be loaded before this screen opens.
            tvErrorNum.setText("（共" + Constants.User.collectLexicon.getUserLexiconInfo().getCollectCount() + "词）");
            // The stored value is the option text itself, so "30" gives index 3 in the loop below
            // and the default "20" gives index 2.
            String cacheSize = (String) SharedPreferenceUtil.get(getContext(), "collectWordSize", "20");
            for (int i = 0; i < wordCountOptions.size(); i++) {
                if (wordCountOptions.get(i).equals(cacheSize)) {
                    selectedCountIndex = i;
                }
            }
            hwSelect.setData(wordCountOptions, selectedCountIndex);
        } else {
            tvErrorNum.setText("（共" + Constants.User.currentLexicon.getUserLexiconInfo().getErrorCount() + "词）");
            // Same lookup as the collect branch but under the errorWordSize key, so the two lists
            // remember their sizes separately.
            String cacheSize = (String) SharedPreferenceUtil.get(getContext(), "errorWordSize", "20");
            for (int i = 0; i < wordCountOptions.size(); i++) {
                if (wordCountOptions.get(i).equals(cacheSize)) {
                    selectedCountIndex = i;
                }
            }
            hwSelect.setData(wordCountOptions, selectedCountIndex);
        }
        // Saves the chosen text on every selection; selectedCountIndex is not updated here, so it
        // only reflects the value read at startup.
        hwSelect.setOnSelectListener((text, position) -> {
            if (collectMode) {
                SharedPreferenceUtil.put(getContext(), "collectWordSize", text);
            } else {
                SharedPreferenceUtil.put(getContext(), "errorWordSize", text);
            }
        });


    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_error_setting;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through ErrorSettingActivity_ViewBinding; until this runs those
        // fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public void showError(String msg) {
    }

    public void onViewClicked(View view) {
        // Built on every click, but only the guide and start-practice cases fill it and pass it
        // on; the back case ignores it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // The guide page address depends on MajiaUtils.isDebug().
                bundle.putString("webUrl", MajiaUtils.isDebug() ?
                        "http://vest.example/static/wordGuide/wordGuide.html" :
                        "https://app.example/appPage/wordGuide/wordGuide.html");
                bundle.putString("webTitle", "智能模式指导");
                openActivity(WebViewActivity.class, bundle);
                break;
            case R.id.tv_start_practice:
                // Both branches pass the list returned by modeView.getModeList and differ only in
                // the boolean key they set, collectMode or errorMode.
                if (collectMode) {
                    bundle.putBoolean("collectMode", true);
                    bundle.putIntegerArrayList("modeList", (ArrayList<Integer>) modeView.getModeList());
                    openActivity(PracticeWordActivity.class, bundle);
                } else {
                    bundle.putBoolean("errorMode", true);
                    bundle.putIntegerArrayList("modeList", (ArrayList<Integer>) modeView.getModeList());
                    openActivity(PracticeWordActivity.class, bundle);
                }
                break;

        }
    }

    @Override
    public void showModeList(PracticeModeBean modeBean) {
        // The marks come from currentLexicon's mode list in both list kinds; ids the server did
        // not return are skipped, and an id listed twice keeps the later position.
        if (modeBean.getData() != null && modeBean.getData().size() > 0) {
            // Mark the user's chosen modes with their 1-based position
            for (int i = 0; i < Constants.User.currentLexicon.getModeList().size(); i++) {
                int id = Constants.User.currentLexicon.getModeList().get(i);
                for (int j = 0; j < modeBean.getData().size(); j++) {
                    PracticeModeBean.DataBean dataBean = modeBean.getData().get(j);
                    if (id == dataBean.getId()) {
                        dataBean.setIsSelect(i + 1);
                        break;
                    }
                }
            }
        }
        // Sorts by descending mark, so selected modes come before unselected ones; the highest
        // position comes first, e.g. marks 2, 1, 0. Collections.sort is stable, so equal marks
        // keep server order. A null data list returns before this call and leaves the view as it is.
        if (modeBean.getData() == null) {
            return;
        }
        Collections.sort(modeBean.getData(), new Comparator<PracticeModeBean.DataBean>() {
            @Override
            public int compare(PracticeModeBean.DataBean o1, PracticeModeBean.DataBean o2) {
                if (o1.getIsSelect() > o2.getIsSelect()) {
                    return -1;
                } else if (o1.getIsSelect() == o2.getIsSelect()) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        modeView.setInfo(modeBean.getData());
    }


}

/*
 * Shows the word-practice settings screen, with five on/off switches and a pronunciation label,
 * and keeps them in SharedPreferenceUtil. initView wires the switches to onCheckedChanged and then
 * loads their saved states. Each toggle writes its preference key, and four of the switches also
 * write a matching static field in com.ellero.client.common.Constants.SP. The pronunciation label
 * comes from the "UserPronModel" key and is refreshed when a ChangeUserPronEvent arrives on the
 * main thread.
 */
package com.ellero.client.ui.my.wordsetting;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.event.ChangeUserPronEvent;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.ellero.client.utils.ShowPopWinowUtil;
import com.client.ytkorean.library_base.constants.Constants;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 背词设置
 */

public class WordSettingActivity extends BaseActivity<WordSettingPresenter>
      implements WordSettingConstract.View, CompoundButton.OnCheckedChangeListener {


    /**
     * Assigned by WordSettingActivity_ViewBinding when ButterKnife.bind runs, and set back to null
     * by its unbind.
     */
    public ImageView ivLeft;
    public TextView tvHeadback;
    public TextView tvTitle;
    public ImageView ivRight;
    public TextView tvRight;
    public LinearLayout headAll;
    public Switch wordAutoSwitch;
    public Switch sentAutoSwitch;
    public TextView tvChangePron;
    public FrameLayout rlChangePron;
    public Switch questionSoundSwitch;
    public Switch transShowSwitch;
    public Switch questionRightSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife finds WordSettingActivity_ViewBinding by name and runs it, which assigns
        // every view field and the two click handlers; the fields stay null until this line.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("背词设置");
        MobclickAgent.onEvent(getActivity(), "BeiCiSheZhi");//背词设置
        // Listeners are attached before loadSwitchStates, so each setChecked that changes a switch
        // calls onCheckedChanged. That call writes the same value back to preferences and copies
        // it into Constants.SP.
        sentAutoSwitch.setOnCheckedChangeListener(this);
        wordAutoSwitch.setOnCheckedChangeListener(this);
        questionSoundSwitch.setOnCheckedChangeListener(this);
        transShowSwitch.setOnCheckedChangeListener(this);
        questionRightSwitch.setOnCheckedChangeListener(this);
        loadSwitchStates();
    }

    /**
     * Restores every switch from preferences. All switches default to on except questionRight,
     * which defaults to off, and each cast assumes its key was stored with the same type as its
     * default.
     */
    public final void loadSwitchStates() {
        sentAutoSwitch.setChecked((Boolean) SharedPreferenceUtil.get(getActivity(), "sentAutoPlay", true));
        wordAutoSwitch.setChecked((Boolean) SharedPreferenceUtil.get(getActivity() , "wordAutoPlay", true));
        questionSoundSwitch.setChecked((Boolean) SharedPreferenceUtil.get(getActivity(), "questionSound", true));
        transShowSwitch.setChecked((Boolean) SharedPreferenceUtil.get(getActivity(), "transShow", true));
        questionRightSwitch.setChecked((Boolean)SharedPreferenceUtil.get(getActivity(), "questionRight", false));
        // With no stored value p is 1 and the label reads 英音; any value above 1, such as 2, shows
        // 美音.
        int p = (int) SharedPreferenceUtil.get(getActivity(), "UserPronModel", 1);
        tvChangePron.setText(p > 1? "美音":"英音");
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_word_setting;
    }

    /**
     * Called by the debounced click handlers that the binding class sets on iv_left and
     * rl_change_pron; any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.rl_change_pron:
                ShowPopWinowUtil.initSelectPronDiglog(this);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public WordSettingPresenter createPresenter() {
        return new WordSettingPresenter(this);
    }

    /**
     * Runs on the main thread because it sets label text. The choice is stored in preferences, so
     * loadSwitchStates shows it next time, and in Constants.User.pronModel for in-memory readers.
     * A value of 2 is saved as 2 and shows 美音, while only 1 shows 英音.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUserPron(ChangeUserPronEvent event){
        SharedPreferenceUtil.put(getActivity(), "UserPronModel", event.getPronunciation());
        Constants.User.pronModel = event.getPronunciation();
        if (event.getPronunciation() == 1) {
            tvChangePron.setText("英音");
        } else {
            tvChangePron.setText("美音");
        }
    }

    /**
     * Picks the preference key by view id. The sentence switch is only saved to preferences, while
     * the other four also update their static copy in Constants.SP at once.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.sent_auto_switch:
                SharedPreferenceUtil.put(getActivity(), "sentAutoPlay", isChecked);
                break;
            case R.id.word_auto_switch:
                SharedPreferenceUtil.put(getActivity(), "wordAutoPlay", isChecked);
                com.ellero.client.common.Constants.SP.wordAutoPlay = isChecked;
                break;
            case R.id.question_sound_switch:
                SharedPreferenceUtil.put(getActivity(), "questionSound", isChecked);
                com.ellero.client.common.Constants.SP.questionSound = isChecked;
                break;
            case R.id.trans_show_switch:
                SharedPreferenceUtil.put(getActivity(), "transShow", isChecked);
                com.ellero.client.common.Constants.SP.transShow = isChecked;
                break;
            case R.id.question_right_switch:
                SharedPreferenceUtil.put(getActivity(), "questionRight", isChecked);
                com.ellero.client.common.Constants.SP.questionRight = isChecked;
                break;
        }
    }
}

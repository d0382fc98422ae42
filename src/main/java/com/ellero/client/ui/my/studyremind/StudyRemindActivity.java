/*
 * Edits the study reminder. The hour and minute are written to SharedPreferences only when 保存 is
 * tapped. The repeat cycle is picked in a dialog and saved as soon as its UserStudyRemindEvent
 * arrives on the main thread. Each time the screen opens, the stored values fill the picker and
 * the cycle label.
 */
package com.ellero.client.ui.my.studyremind;

import android.widget.TextView;
import android.widget.TimePicker;

import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.base.presenter.MvpPresenter;
import com.ellero.client.event.UserStudyRemindEvent;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.ellero.client.utils.ShowPopWinowUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学习提醒: the reminder time (read by the My tab) and how often it comes.
 */
public class StudyRemindActivity extends BaseActivity<MvpPresenter> {

    /**
     * The stored cycle value minus one indexes these labels, so stored values must be 1 to 3; the
     * default 1 shows 每天.
     */
    public static final String[] CYCLES = {"每天", "周一至周五", "周末"};
    public TimePicker timePicker;
    public TextView tvRemindCycle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_study_remind;
    }

    @Override
    public MvpPresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("学习提醒");
        TextView tvRight = findViewById(R.id.tv_right);
        tvRight.setText("保存");
        timePicker = findViewById(R.id.time_picker);
        timePicker.setIs24HourView(true);
        // With nothing stored, the picker starts at 18:00.
        timePicker.setHour((int) SharedPreferenceUtil.get(this, "studyRemingHour", 18));
        timePicker.setMinute((int) SharedPreferenceUtil.get(this, "studyRemingMinute", 0));
        tvRemindCycle = findViewById(R.id.tv_remind_cycle);
        tvRemindCycle.setText(CYCLES[(int) SharedPreferenceUtil.get(this, "studyRemindTime", 1) - 1]);
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        // The dialog reports the choice back as a UserStudyRemindEvent, which onRemindCycle
        // handles.
        findViewById(R.id.rl_remind_cycle).setOnClickListener(v -> ShowPopWinowUtil.SelectStudyRemindTimeDiglog(this));
        tvRight.setOnClickListener(v -> {
            SharedPreferenceUtil.put(this, "studyRemingHour", timePicker.getHour());
            SharedPreferenceUtil.put(this, "studyRemingMinute", timePicker.getMinute());
            showToast("设置成功");
            finish();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemindCycle(UserStudyRemindEvent event) {
        SharedPreferenceUtil.put(this, "studyRemindTime", event.getStudyRemindTime());
        // For example, an event value of 2 is saved and the label shows 周一至周五.
        tvRemindCycle.setText(CYCLES[event.getStudyRemindTime() - 1]);
    }
}

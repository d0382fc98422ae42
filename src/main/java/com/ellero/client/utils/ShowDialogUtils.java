/*
 * Builds and shows four dialogs for the word radio player: a mode picker, a lexicon picker, a play
 * list and a settings panel. Each method inflates a layout into a new dialog, shows it, and then
 * wires listeners onto the inflated views. No method returns a result. Choices leave the dialog
 * through static fields in the two Constants classes, SharedPreferences writes, EventBus posts, or
 * a Message to the activity's handler. The settings dialog also starts and cancels a shared
 * countdown through CountDownTimerUtils, and that countdown is cancelled when the dialog is
 * dismissed.
 */
package com.ellero.client.utils;

import android.app.Dialog;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellero.client.R;
import com.ellero.client.base.activity.MvpBaseActivity;
import com.ellero.client.event.EditUserCollectLexiconEvent;
import com.ellero.client.event.EditUserRadioLexiconEvent;
import com.ellero.client.manager.CustomLinerlayoutManager;
import com.ellero.client.module.MusicInfo;
import com.ellero.client.module.lexicon.LineLexiconData;
import com.ellero.client.module.radio.ChangePlayWordEvent;
import com.ellero.client.ui.login.lexiconchoose.ChooseLexiconAdapter;
import com.ellero.client.ui.wordradio.adapter.RadioPlayListAdapter;
import com.client.ytkorean.library_base.widgets.ExpandBottomSheetDialog;
import com.ellero.client.widgets.FlingRecycleView;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;
import com.dreamliner.rvhelper.interfaces.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShowDialogUtils {
    public static String TAG = "ShowDialogUtils";

    /**
     * 展示单词模式选择布局
     */

    public static void changeRadioMode(MvpBaseActivity mContext) {
        final ExpandBottomSheetDialog dialog = new ExpandBottomSheetDialog(mContext);
        View view = View.inflate(mContext, R.layout.dialog_radio_mode, null);
        dialog.setContentView(view);
        dialog.show();
        // Only the rl_listen row dismisses the dialog. The other two rows show a toast and leave
        // the dialog open.
        view.findViewById(R.id.rl_simple).setOnClickListener(view1 -> mContext.showToast("该模式即将上线，敬请期待~"));
        view.findViewById(R.id.rl_high_level).setOnClickListener(view1 -> mContext.showToast("该模式即将上线，敬请期待~"));
        view.findViewById(R.id.rl_listen).setOnClickListener(view1 -> dialog.dismiss());
    }

    /**
     * Shows a full-screen lexicon picker. isCollect decides which static field in Constants.User
     * the pick is stored in and which event is posted. wordLexicon and its getData() list must be
     * non-null, because size() is called on both.
     */
    public static void showChooseLexicon(MvpBaseActivity mActivity, LexiconInfoBean wordLexicon, boolean isCollect) {
        final Dialog dialogRadio = new Dialog(mActivity, R.style.transparentDialog);
        View view = View.inflate(mActivity, R.layout.dialog_choose_radio_lexicon, null);
        dialogRadio.setContentView(view);
        // The window attributes are read, changed and written back with setAttributes. The decor
        // padding is set to zero so the content reaches the screen edges.
        Window dialogWindow = dialogRadio.getWindow();
        LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.MATCH_PARENT;
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
        dialogRadio.show();
        view.findViewById(R.id.iv_close).setOnClickListener(view1 -> dialogRadio.dismiss());
        view.findViewById(R.id.tv_close).setOnClickListener(view12 -> dialogRadio.dismiss());

        // Flat row list for the adapter. Each series adds a header row built from its id, title
        // and icon, followed by rows that each hold up to three lexicons.
        List<LineLexiconData> lineLexiconData = new ArrayList<>();
        //获取按照系列分类  系列数量
        for (int j = 0; j < wordLexicon.getData().size(); j++) {
            LexiconInfoBean.DataBean dataBean = wordLexicon.getData().get(j);
            lineLexiconData.add(new LineLexiconData(dataBean.getId(), dataBean.getTitle(), dataBean.getIcon()));
            // A series whose lexicon list is null adds only its header row.
            if (dataBean.getLexiconList() != null) {
                //每个系列中包含的单词词库list
                for (int k = 0; k < dataBean.getLexiconList().size(); k = k + 3) {
                    LineLexiconData data = new LineLexiconData();
                    List<LexiconInfoBean.DataBean.LexiconListBean> lexiconList = new ArrayList<>();
                    for (int i = k; i < k + 3 && i < dataBean.getLexiconList().size(); i++) {
                        lexiconList.add(dataBean.getLexiconList().get(i));
                    }
                    data.setLexiconList(lexiconList);
                    lineLexiconData.add(data);
                }
            }
        }
        RecyclerView recycleview = view.findViewById(R.id.rv_lexicon);
        recycleview.setLayoutManager(new LinearLayoutManager(mActivity));
        // position indexes lineLexiconData, which is the same list given to setData below. Row
        // positions and adapter positions therefore match. The three slot views rl_lexicon1_all,
        // rl_lexicon2_all and rl_lexicon3_all map to indexes 0, 1 and 2 of that row's lexicon
        // list.
        ChooseLexiconAdapter chooseLexiconAdapter = new ChooseLexiconAdapter(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.rl_lexicon1_all:
                        if (isCollect)
                            Constants.User.collectLexicon = lineLexiconData.get(position).getLexiconList().get(0);
                        else
                            Constants.User.radioLexicon = lineLexiconData.get(position).getLexiconList().get(0);
                        break;
                    case R.id.rl_lexicon2_all:
                        if (isCollect)
                            Constants.User.collectLexicon = lineLexiconData.get(position).getLexiconList().get(1);
                        else
                            Constants.User.radioLexicon = lineLexiconData.get(position).getLexiconList().get(1);
                        break;
                    case R.id.rl_lexicon3_all:
                        if (isCollect)
                            Constants.User.collectLexicon = lineLexiconData.get(position).getLexiconList().get(2);
                        else
                            Constants.User.radioLexicon = lineLexiconData.get(position).getLexiconList().get(2);
                        break;
                    default:
                        break;
                }
                // The event carries the field's value after the switch. For a view id not listed
                // above, nothing is assigned, but the current value is still posted and the dialog
                // is still dismissed.
                if (isCollect)
                    EventBus.getDefault().post(new EditUserCollectLexiconEvent(Constants.User.collectLexicon));
                else
                    EventBus.getDefault().post(new EditUserRadioLexiconEvent(Constants.User.radioLexicon));
                dialogRadio.dismiss();
            }
        });
        // The adapter flags are set before setAdapter and setData, so the first bind already sees
        // them.
        chooseLexiconAdapter.setRadio(true);
        chooseLexiconAdapter.setVertical(false);
        chooseLexiconAdapter.setCollect(isCollect);
        recycleview.setAdapter(chooseLexiconAdapter);
        chooseLexiconAdapter.setData(lineLexiconData);

    }

    /**
     * Shows the current play list as a bottom sheet with the playing item selected. playPosition
     * is a 0-based index into mWords. mWords must be non-null, because its size is read for the
     * counter.
     */
    public static void showRadioPlayList(MvpBaseActivity mActivity, List<MusicInfo> mWords, int playPosition) {
        final ExpandBottomSheetDialog radioPlayListDialog = new ExpandBottomSheetDialog(mActivity);
        View view = View.inflate(mActivity, R.layout.dialog_radio_play_list, null);
        radioPlayListDialog.setContentView(view);
        Window window = radioPlayListDialog.getWindow();
        LayoutParams lp = window.getAttributes();
        // The window is sent to the bottom and spans the full width, while its height wraps the
        // content.
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.WRAP_CONTENT;
        // The decor padding is given in dp and converted to pixels: 15 on the left and right, 110
        // on top and 25 at the bottom.
        window.getDecorView().setPadding(DensityUtils.dip2px(mActivity, 15), DensityUtils.dip2px(mActivity,110), DensityUtils.dip2px(mActivity, 15), DensityUtils.dip2px(mActivity,25));
        window.setAttributes(lp);
        radioPlayListDialog.setCanceledOnTouchOutside(true);
        radioPlayListDialog.show();
        RadioPlayListAdapter playListAdapter = new RadioPlayListAdapter(mWords);
        playListAdapter.setSelectedPosition(playPosition);
        TextView tv_play_num = view.findViewById(R.id.tv_play_num);
        // The counter shows a 1-based index. For example, playPosition 4 in a list of 20 words
        // reads "5/20".
        tv_play_num.setText((playPosition + 1) + "/" + mWords.size());
        CustomLinerlayoutManager layoutManager = new CustomLinerlayoutManager(mActivity);
        // The scroll scale of 2.0 on the layout manager and the scale of 1.5 on the
        // FlingRecycleView are passed to those custom classes. Each findViewById call here looks
        // up the same list view.
        layoutManager.setScrollScale(2.0);
        view.<FlingRecycleView>findViewById(R.id.rv_play_list).setLayoutManager(layoutManager);
        view.<FlingRecycleView>findViewById(R.id.rv_play_list).setScale(1.5);
        view.<FlingRecycleView>findViewById(R.id.rv_play_list).setAdapter(playListAdapter);
        // Scrolls so that the item currently playing is in view when the sheet opens.
        view.<FlingRecycleView>findViewById(R.id.rv_play_list).scrollToPosition(playPosition);
        // A child click moves the selection and updates the counter in place. It then posts
        // ChangePlayWordEvent with the index and that word's songId. The sheet stays open, so
        // several words can be picked in a row.
        playListAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            playListAdapter.setSelectedPosition(position);
            tv_play_num.setText((position + 1) + "/" + mWords.size());
            EventBus.getDefault().post(new ChangePlayWordEvent(position, mWords.get(position).songId));
        });
        view.findViewById(R.id.iv_close).setOnClickListener(view1 -> radioPlayListDialog.dismiss());
    }

    /**
     * Shows the radio settings sheet. sleepSeconds is the sleep time still remaining, and 0 means
     * no sleep timer is running.
     */
    public static void showRadioSetting(MvpBaseActivity mContext, int sleepSeconds) {
        final ExpandBottomSheetDialog dialog = new ExpandBottomSheetDialog(mContext);
        View view = View.inflate(mContext, R.layout.dialog_radio_setting, null);
        dialog.setContentView(view);
        dialog.show();
        TextView tv_sleep_time = view.findViewById(R.id.tv_sleep_time);
        if (sleepSeconds != 0) {
            // For example, 930 seconds shows "15:30". The countdown's end time is the current time
            // plus 930,000 ms, and the label ends on "00:00".
            tv_sleep_time.setText((sleepSeconds / 60) + ":" + (sleepSeconds % 60));
            CountDownTimerUtils.getTimer(CountDownTimerUtils.setYoursData(System.currentTimeMillis() + sleepSeconds * 1000), tv_sleep_time, "00:00", true);
        } else {
            tv_sleep_time.setText("");
        }
        // radioIntervalTime values 0 to 3 check rb_interval_1 to rb_interval_4. Any other value
        // leaves the group unchecked. These initial checks run before the listeners are attached
        // below, so they write nothing back.
        switch (com.ellero.client.common.Constants.SP.radioIntervalTime) {
            case 0:
                view.<RadioButton>findViewById(R.id.rb_interval_1).setChecked(true);
                break;
            case 1:
                view.<RadioButton>findViewById(R.id.rb_interval_2).setChecked(true);
                break;
            case 2:
                view.<RadioButton>findViewById(R.id.rb_interval_3).setChecked(true);
                break;
            case 3:
                view.<RadioButton>findViewById(R.id.rb_interval_4).setChecked(true);
                break;
        }
        // radioLoopTime values 1 to 4 check rb_loop_1 to rb_loop_4. The value 0, which is stored
        // when the group is cleared, leaves no button checked.
        switch (com.ellero.client.common.Constants.SP.radioLoopTime) {
            case 1:
                view.<RadioButton>findViewById(R.id.rb_loop_1).setChecked(true);
                break;
            case 2:
                view.<RadioButton>findViewById(R.id.rb_loop_2).setChecked(true);
                break;
            case 3:
                view.<RadioButton>findViewById(R.id.rb_loop_3).setChecked(true);
                break;
            case 4:
                view.<RadioButton>findViewById(R.id.rb_loop_4).setChecked(true);
                break;
        }
        // One listener serves all three radio groups and branches on the group's id. An id of -1
        // means the group's selection was cleared.
        RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (radioGroup.getId()) {
                    case R.id.rl_sleep:
                        // Any running countdown is cancelled first, so that only one countdown
                        // drives the label.
                        CountDownTimerUtils.cancelTimer();
                        // The result is in seconds. It stays 0 when the group is cleared or the id
                        // is not one of the four buttons.
                        int sleepSecond = 0;
                        if (i != -1) {
                            switch (i) {
                                case R.id.rb_sleep_1:
                                    sleepSecond = 15 * 60;
                                    tv_sleep_time.setText("15:00");
                                    break;
                                case R.id.rb_sleep_2:
                                    sleepSecond = 30 * 60;
                                    tv_sleep_time.setText("30:00");
                                    break;
                                case R.id.rb_sleep_3:
                                    sleepSecond = 45 * 60;
                                    tv_sleep_time.setText("45:00");
                                    break;
                                case R.id.rb_sleep_4:
                                    sleepSecond = 60 * 60;
                                    tv_sleep_time.setText("60:00");
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            tv_sleep_time.setText("");
                        }
                        // The activity handler gets a message with what set to 1059 and the
                        // seconds boxed as obj. This message is sent even when the value is 0.
                        if (mContext != null && mContext.handler != null) {
                            Message.obtain(mContext.handler, 1059, sleepSecond).sendToTarget();
                        }
                        // For example, rb_sleep_2 gives 1800 seconds. The label shows "30:00", and
                        // a countdown runs to the current time plus 1,800,000 ms.
                        if (sleepSecond != 0) {
                            CountDownTimerUtils.getTimer(CountDownTimerUtils.setYoursData(System.currentTimeMillis() + sleepSecond * 1000), tv_sleep_time, "00:00", true);
                        }
                        break;
                    // Stores a loop count from 1 to 4, or 0 when the group is cleared, and
                    // persists it under "radio_loop_time". An unknown id keeps the old value, but
                    // that value is still written.
                    case R.id.rl_loop_time:
                        if (i != -1) {
                            switch (i) {
                                case R.id.rb_loop_1:
                                    com.ellero.client.common.Constants.SP.radioLoopTime = 1;
                                    break;
                                case R.id.rb_loop_2:
                                    com.ellero.client.common.Constants.SP.radioLoopTime = 2;
                                    break;
                                case R.id.rb_loop_3:
                                    com.ellero.client.common.Constants.SP.radioLoopTime = 3;
                                    break;
                                case R.id.rb_loop_4:
                                    com.ellero.client.common.Constants.SP.radioLoopTime = 4;
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            com.ellero.client.common.Constants.SP.radioLoopTime = 0;
                        }
                        SharedPreferenceUtil.put(mContext, "radio_loop_time", com.ellero.client.common.Constants.SP.radioLoopTime);
                        break;
                    // Stores an interval index from 0 to 3 and persists it under
                    // "radio_interval_time". Clearing the group also stores 0, the same value as
                    // picking rb_interval_1.
                    case R.id.rl_interval_time:
                        if (i != -1) {
                            switch (i) {
                                case R.id.rb_interval_1:
                                    com.ellero.client.common.Constants.SP.radioIntervalTime = 0;
                                    break;
                                case R.id.rb_interval_2:
                                    com.ellero.client.common.Constants.SP.radioIntervalTime = 1;
                                    break;
                                case R.id.rb_interval_3:
                                    com.ellero.client.common.Constants.SP.radioIntervalTime = 2;
                                    break;
                                case R.id.rb_interval_4:
                                    com.ellero.client.common.Constants.SP.radioIntervalTime = 3;
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            com.ellero.client.common.Constants.SP.radioIntervalTime = 0;
                        }
                        SharedPreferenceUtil.put(mContext, "radio_interval_time", com.ellero.client.common.Constants.SP.radioIntervalTime);
                        break;
                }
            }
        };
        view.<RadioGroup>findViewById(R.id.rl_sleep).setOnCheckedChangeListener(checkedChangeListener);
        view.<RadioGroup>findViewById(R.id.rl_interval_time).setOnCheckedChangeListener(checkedChangeListener);
        view.<RadioGroup>findViewById(R.id.rl_loop_time).setOnCheckedChangeListener(checkedChangeListener);
        // The switch's starting state is set before its listener is attached, so opening the
        // dialog does not write the preference.
        if (com.ellero.client.common.Constants.SP.radioAutoPlay)
            view.<Switch>findViewById(R.id.word_auto_switch).setChecked(true);
        else
            view.<Switch>findViewById(R.id.word_auto_switch).setChecked(false);
        // Each toggle updates the static field and persists it under "radio_auto_play".
        view.<Switch>findViewById(R.id.word_auto_switch).setOnCheckedChangeListener((buttonView, isChecked) -> {
            com.ellero.client.common.Constants.SP.radioAutoPlay = isChecked;
            SharedPreferenceUtil.put(mContext, "radio_auto_play", isChecked);
        });
        // On dismiss, only the CountDownTimerUtils countdown is cancelled. A sleep duration
        // already sent to the activity handler is not withdrawn.
        dialog.setDismissCallback(new ExpandBottomSheetDialog.dismissListener() {
            @Override
            public void dialogDismiss() {
                CountDownTimerUtils.cancelTimer();
            }
        });
    }
}

/*
 * A FrameLayout for number-reaction practice that records the learner's spoken answer to an AAC
 * file and then swaps the recording wave line for a result panel showing the expected English
 * reading. Callers bind a number with bindData, call beginRecording, and end the take either with
 * stopRecording(true) on timeout or by the user tapping the wave line, which calls
 * stopRecording(false). Start and stop are reported through RecordCallback, and the stop carries
 * the file path. The static recording flag decides whether a stop actually halts the recorder, and
 * updateViewState reads it together with recordPath to pick which panel shows. Calling release, or
 * detaching from the window, cancels the timer, clears the recorder and playback animations and
 * drops the callback.
 */
package com.ellero.client.widgets.practiceview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellero.client.R;
import com.ellero.client.module.numreaction.NumReactionPracticeData;
import com.ellero.client.utils.AnimUtils;
import com.ellero.client.utils.FileUtils;
import com.ellero.client.utils.MyRecordUitl;
import com.ellero.client.utils.ToastUtil;
import com.ellero.client.widgets.waveline.WaveLineView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

/**
 * 数字练习的录音 view
 */
public class NumPracticeView extends FrameLayout {
    public String tag = "RecordView";

    public ShadowRelativeLayout allLayout;
    public WaveLineView waveLine;
    public RelativeLayout voiceLineLayout;
    public RelativeLayout resultLayout;
    public TextView numText;
    public TextView resultText;
    public TextView suggestText;
    public TextView pageText;

    public String recordPath;
    /**
     * Static, so one flag is shared by every NumPracticeView in the process. stopRecording only
     * stops the recorder and fires onRecordStop while it is true.
     */
    public static boolean recording = false;//是否正在录音

    /**
     * Created only after startAACRecord succeeds, and cancelled and nulled on stop, release or
     * detach.
     */
    public Timer timer;

    public RecordCallback callback;

    public interface RecordCallback {
        void onRecordStart();
        void onRecordStop(String recordPath);
    }

    public NumPracticeView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public NumPracticeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public final void initViews() {
        View rootView = View.inflate(getContext(), R.layout.num_record_view, this);
        allLayout = rootView.findViewById(R.id.rl_all);
        waveLine = rootView.findViewById(R.id.vl_record);
        TextView finishText = rootView.findViewById(R.id.tv_finish);
        resultLayout = rootView.findViewById(R.id.rl_result);
        numText = rootView.findViewById(R.id.tv_practice_num);
        resultText = rootView.findViewById(R.id.tv_result);
        suggestText = rootView.findViewById(R.id.tv_suggest);
        pageText = rootView.findViewById(R.id.tv_page);
        voiceLineLayout = rootView.findViewById(R.id.rl_voice_line);

        //点击结束录音
        waveLine.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                stopRecording(false);
            }
        });
        // Hidden until startRecording makes it visible. Tapping it counts as an in-time finish.
        waveLine.setVisibility(GONE);
    }

    public String buildRecordPath() {
        // Each call stamps the name to the second with the pattern yyyy-MM-dd_hhmmss, so two takes
        // started within the same second get the same path.
        return FileUtils.customLocalStoragePath("record") + "rcd_" + new SimpleDateFormat("yyyy-MM-dd_hhmmss").format(new Date()) + ".aac";
    }

    public final void startRecording() {

        resultLayout.setVisibility(INVISIBLE);
        voiceLineLayout.setVisibility(VISIBLE);
        waveLine.setVisibility(VISIBLE);
        // recordPath is assigned before the recorder starts, so the stop path and updateViewState
        // see the file being written. If startAACRecord throws, the callback, animation and timer
        // are skipped and only a toast reports the message.
        try {
            recordPath = buildRecordPath();
            MyRecordUitl.startAACRecord(recordPath);
            if (callback != null){
                callback.onRecordStart();
            }
            waveLine.startAnim();
            if (timer == null) {
                timer = new Timer();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToastShort(this.getContext(), "Timer:" + e.getMessage());
        }
    }

    //开始录音
    public void beginRecording() {
        // The flag is set before updateViewState so that it takes the recording branch and
        // schedules the panel swap.
        recording = true;
        updateViewState();
        startRecording();
    }

    /**
     * 停止录音
     *
     * @param isTimeout true 录音超时了
     */
    public void stopRecording(boolean isTimeout) {
        // The UI always flips to the result panel, even when no take is in progress. Only the
        // block below depends on recording.
        waveLine.stopAnim();
        waveLine.setVisibility(INVISIBLE);
        voiceLineLayout.setVisibility(INVISIBLE);
        resultLayout.setVisibility(VISIBLE);
        // isTimeout picks the number colour and the hint. For example, a wave-line tap passes
        // false, which gives the in-time colour and the prompt to check the answer.
        setNumColor(isTimeout);

        try {
            // Guards against a second stop: once the first stop clears the flag, later calls only
            // redo the UI.
            if (recording) {
                String s = "stop: " + MyRecordUitl.stopRecord();
                s = "stop: " + recordPath;
                if (callback != null) {
                    callback.onRecordStop(recordPath);
                }
                // Cleared after the callback, so onRecordStop still runs while recording is true.
                // updateViewState then takes its non-recording branch and, because recordPath is
                // set, shows the result panel.
                recording = false;
                updateViewState();

                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }
        } catch (Exception e) {
            // A failure from the recorder or the callback is shown as a toast. recording stays
            // true if the throw came before it was cleared.
            ToastUtil.showToastShort(this.getContext(), "Record2:" + e.getMessage());
        }
    }

    /**
     * Colours the number and sets the hint sentence. Each target is null-checked, so calling this
     * after release does nothing.
     */
    public void setNumColor(boolean isTimeout) {
        if (numText != null) {
            if (isTimeout) {
                numText.setTextColor(Color.parseColor("#ff6161"));
            } else {
                numText.setTextColor(Color.parseColor("#3ace72"));
            }
        }
        if (suggestText != null) {
            if (isTimeout) {
                suggestText.setText("本次回答超时了哦~  再快点！");
            } else {
                suggestText.setText("在规定时间完成回答，对下答案吧～");
            }
        }
    }

    public final void updateViewState() {
        if (recording) {
            // The swap runs 150 ms later from the view's message queue. The null check covers
            // release having run in between.
            this.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (voiceLineLayout == null || resultLayout == null) {
                        return;
                    }
                    voiceLineLayout.setVisibility(VISIBLE);
                    resultLayout.setVisibility(INVISIBLE);
                }
            }, 150);
        } else if (recordPath != null) {
            voiceLineLayout.setVisibility(INVISIBLE);
            resultLayout.setVisibility(VISIBLE);
        }
    }

    public void setVoiceLineVolume(int volume) {
        waveLine.setVolume(volume);
    }

    /**
     * practiceData must be non-null. An empty page or number clears its view.
     */
    public void bindData(NumReactionPracticeData.DataBean practiceData, String page) {
        if (!TextUtils.isEmpty(page)) {
            pageText.setText( page);
        } else {
            pageText.setText("");
        }

        if (!TextUtils.isEmpty(practiceData.getNumber())) {
            numText.setText(practiceData.getNumber());
        } else {
            numText.setText("");
        }

        String englishStr = "";
        if (TextUtils.isEmpty(practiceData.getEnglish())) {
            englishStr = "";
        } else {
            englishStr = practiceData.getEnglish();
        }
        // With a second reading, both readings are labelled. English one hundred and another a
        // hundred give 读法一: one hundred, a newline, then 读法二: a hundred. An empty english value
        // still gets the first label, followed by a blank.
        if (!TextUtils.isEmpty(practiceData.getAnotherEnglish())){
            englishStr =  "读法一: " +  englishStr+ "\n" + "读法二: "+ practiceData.getAnotherEnglish();

        }
        resultText.setText(englishStr);
    }

    public void setCallback(RecordCallback callback) {
        this.callback = callback;
    }

    /**
     * Drops view references and stops the wave line, recorder and shared animation helper.
     * stopRecording and updateViewState's non-recording branch use views without null checks, so
     * the view should not be used after this.
     */
    public void release() {
        numText = null;
        resultText = null;
        suggestText = null;
        pageText = null;

        if (waveLine != null) {
            waveLine.stopAnim();
            waveLine.release();
        }
        waveLine = null;

        if (allLayout != null && allLayout.getChildCount() > 0) {
            allLayout.removeAllViewsInLayout();
        }
        if (resultLayout != null && resultLayout.getChildCount() > 0) {
            resultLayout.removeAllViewsInLayout();
        }
        if (voiceLineLayout != null && voiceLineLayout.getChildCount() > 0) {
            voiceLineLayout.removeAllViewsInLayout();
        }
        allLayout = null;
        resultLayout = null;
        voiceLineLayout = null;

        if (timer != null) {
            try {
                timer.cancel();
                timer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        MyRecordUitl.clearRecord();

        if (callback != null) {
            callback = null;
        }

        AnimUtils.getInstance().clear();
    }

    @Override
    public void onDetachedFromWindow() {
        // Runs the same non-view cleanup as release but keeps the views. A reattached view reports
        // to a callback again only after setCallback is called once more.
        super.onDetachedFromWindow();

        if (timer != null) {
            try {
                timer.cancel();
                timer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        MyRecordUitl.clearRecord();
        if (callback != null) {
            callback = null;
        }

        AnimUtils.getInstance().clear();
    }
}

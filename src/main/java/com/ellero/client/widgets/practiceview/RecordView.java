/*
 * A FrameLayout that records a learner reading one word and scores the reading with the iFlytek
 * evaluator behind XunFeiVoiceTestManager. The record button runs a RECORD_AUDIO permission check
 * first when an activity is set, then calls beginRecording, which switches the UI and starts
 * evaluating wordData. A second tap, or a tap on the wave line while evaluation is running, goes
 * through showRetry, which stops evaluation and keeps the returned file path in recordPath. The
 * evaluator's result is turned into a score, shown with a coloured band message and reported once
 * through RecordCallback. Buttons then replay the learner's take or the word's own audio, chosen
 * by Constants.User.pronModel.
 */
package com.ellero.client.widgets.practiceview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellero.client.R;
import com.ellero.client.base.activity.MvpBaseActivity;
import com.ellero.client.manager.XunFeiVoiceTestManager;
import com.ellero.client.module.word.DetailWordBean;
import com.ellero.client.utils.AnimUtils;
import com.ellero.client.utils.MyRecordUitl;
import com.ellero.client.utils.PermissionHelper;
import com.ellero.client.utils.ToastUtil;
import com.ellero.client.utils.XmlParserUtils;
import com.ellero.client.widgets.waveline.WaveLineView;
import com.client.ytkorean.library_base.constants.Constants;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;

/**
 * 进行录音，评分的 view
 */
public class RecordView extends FrameLayout {

    public RelativeLayout allLayout;
    public ImageView recordButton;
    public TextView recordStatusText;
    public ImageView wordSoundButton;
    public ImageView myVoiceButton;
    public TextView wordStatusText;
    public TextView myVoiceText;
    public View rootView;
    public RelativeLayout recordLayout;
    public WaveLineView waveLine;
    public RelativeLayout voiceLineLayout;
    public TextView scoreText;
    public TextView scoreContentText;

    public String recordPath;
    /**
     * Per instance, unlike NumPracticeView's static flag. It is true from beginRecording until
     * showRetry.
     */
    public boolean recording; //是否正在试音

    public Timer timer;

    /**
     * Optional. When set, recording waits for the RECORD_AUDIO permission and evaluator errors are
     * shown through it.
     */
    public MvpBaseActivity activity;

    /**
     * Must be set before the original-sound button is used, because that button reads it without a
     * null check. beginRecording skips evaluation when it is null.
     */
    public DetailWordBean.DataBean wordData;

    public RecordCallback callback;

    public interface RecordCallback {
        void stopRecord(int score);
    }

    public RecordView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public RecordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public final void initViews() {
        rootView = View.inflate(getContext(), R.layout.record_view, this);
        recordButton = rootView.findViewById(R.id.iv_record);
        allLayout = rootView.findViewById(R.id.rl_all);
        recordStatusText = rootView.findViewById(R.id.tv_record_status);
        wordSoundButton = rootView.findViewById(R.id.iv_word_sound);
        myVoiceButton = rootView.findViewById(R.id.iv_my_voice);
        wordStatusText = rootView.findViewById(R.id.tv_word_status);
        myVoiceText = rootView.findViewById(R.id.tv_my_voice);
        scoreText = rootView.findViewById(R.id.tv_score);
        scoreContentText = rootView.findViewById(R.id.tv_score_content);
        recordLayout = rootView.findViewById(R.id.rl_record);
        waveLine = rootView.findViewById(R.id.vl_record);
        TextView finishText = rootView.findViewById(R.id.tv_finish);
        voiceLineLayout = rootView.findViewById(R.id.rl_voice_line);

        //点击开始录音
        recordButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches run the same start-or-retry toggle. With an activity, the toggle
                // runs only once the permission is granted; otherwise a toast explains the
                // refusal.
                if (activity != null) {
                    PermissionHelper.runOnPermissionGranted(activity, () -> {
                        if (recording) {
                            //正在录音的时候点击了，就重新录音
                            showRetry();
                        } else {
                            //开始录音
                            MobclickAgent.onEvent(getContext(), "word_Record");
                            beginRecording();
                        }
                    }, () -> {
                        ToastUtil.showToastShort(getContext(), "录音权限被拒绝，该功能无法正常使用");
                    }, "android.permission.RECORD_AUDIO");
                } else {
                    if (recording) {
                        //正在录音的时候点击了，就重新录音
                        showRetry();
                    } else {
                        //开始录音
                        MobclickAgent.onEvent(getContext(), "word_Record");
                        beginRecording();
                    }
                }
            }
        });

        //我的发音
        myVoiceButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays the last take. recordPath stays null until the first showRetry stores what
                // stopEvaluation returned.
                AnimUtils.getInstance().startPlayAnim(myVoiceButton, R.drawable.anim_word_play_record, recordPath, R.drawable.paly1_191126);
            }
        });
        //原声
        wordSoundButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(wordData.getAudioEm()) ||
                        !TextUtils.isEmpty(wordData.getAudioAm())) {

                    // pronModel 1 picks the Em audio, and any other value picks the Am audio.
                    if (Constants.User.pronModel == 1) {
                        //英式发音
                        AnimUtils.getInstance().startPlayAnim(wordSoundButton, R.drawable.anim_word_play_yuansheng, wordData.getAudioEm(), R.drawable.yuanshen1_20191202);
                    } else {
                        AnimUtils.getInstance().startPlayAnim(wordSoundButton, R.drawable.anim_word_play_yuansheng, wordData.getAudioAm(), R.drawable.yuanshen1_20191202);
                    }
                }
            }
        });
        //点击停止录音
        waveLine.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing unless the evaluator reports that it is still evaluating.
                if (XunFeiVoiceTestManager.getInstance(getContext()).isEvaluating()) {
                    //在评测中...
                    showRetry();
                }
            }
        });
    }

    public final void updateViewState() {
        if (recording) {
            recordLayout.setVisibility(INVISIBLE);
            scoreText.setText("");
            scoreContentText.setText("");
            this.postDelayed(new Runnable() {
                @Override
                public void run() {
                    voiceLineLayout.setVisibility(VISIBLE);
                    waveLine.setVisibility(VISIBLE);
                }
            }, 150);
        } else {
            // Result controls appear only once a take exists. Before the first recording, the
            // replay and original-sound buttons keep their visibility from the layout.
            if (recordPath != null) {
                recordLayout.setVisibility(VISIBLE);
                voiceLineLayout.setVisibility(INVISIBLE);
                waveLine.setVisibility(GONE);
                myVoiceButton.setVisibility(VISIBLE);
                wordSoundButton.setVisibility(VISIBLE);
                myVoiceText.setVisibility(VISIBLE);
                wordStatusText.setVisibility(VISIBLE);
            }
        }
    }

    public void beginRecording() {
        recording = true;
        updateViewState();

        // Without wordData, the UI still switches to recording, but neither the animation nor
        // evaluation starts.
        if (wordData != null) {
            waveLine.startAnim();
            evaluateWord(wordData.getWord(), wordData.getPhoneticEm());
        }
    }

    //重新录音
    public final void showRetry() {
        recordStatusText.setText("再次录音");
        waveLine.stopAnim();

        // The flag is cleared and recordPath is assigned before updateViewState, because its
        // non-recording branch shows the result controls only when recordPath is non-null.
        recording = false;
        recordPath = XunFeiVoiceTestManager.getInstance(getContext()).stopEvaluation();
        updateViewState();
        // Shown whatever recordPath holds, so the record button comes back even if stopEvaluation
        // returned null.
        recordLayout.setVisibility(VISIBLE);
    }

    /**
     * 开始评分
     */
    public final void evaluateWord(String content, String phoneticSymbol) {
        MobclickAgent.onEvent(getContext(), "voice_post_count");
        XunFeiVoiceTestManager.getInstance(getContext()).startEvaluation(
                content,
                "read_word",
                phoneticSymbol,
                new XunFeiVoiceTestManager.TestResultListener() {
                    @Override
                    public void onError(SpeechError error) {

                        // Errors go to analytics and, when an activity is set, to an on-screen
                        // message. The recording state is left as it was.
                        MobclickAgent.onEvent(getContext(), "voice_test_err", error.getErrorCode() +
                                error.getErrorDescription());
                        String errMsg = "评测引擎错误：" + error.getErrorCode() + "，" + error.getErrorDescription();
                        if (activity != null) {
                            activity.showMessage(errMsg);
                        }
                    }

                    @Override
                    public void onResult(EvaluatorResult result, boolean isLast) {
                        try {
                            XmlParserUtils.Xml2RATestBean xml2RATestBean;
                            xml2RATestBean = XmlParserUtils.parseXMLWithPull2RATest(result.getResultString());
                            // Takes the first sentence's total_score, multiplies it by 15, adds 10
                            // and truncates. For example, 4.0 gives 70, which lands in the middle
                            // band. 4.67 gives 80.05, truncated to 80, the top band. 2.3 gives
                            // 44.5, truncated to 44, the bottom band.
                            int totalScore = (int) (xml2RATestBean.getSentence().get(0).getTotal_score() * 15.0 + 10.0);
                            if (totalScore >= 80) {
                                //读的很棒  ！传说中的口语达人
                                scoreText.setTextColor(Color.parseColor("#1ecb9a"));
                                scoreContentText.setText("哇哦，读的很棒！传说中的口语达人");
                            } else if (totalScore >= 45) {
                                //还可以更好哦  看下发音标识  加强练习
                                scoreText.setTextColor(Color.parseColor("#000000"));
                                scoreContentText.setText("还可以更好哦，看下发音标识，加强练习");
                            } else {
                                //读音不是很准确  注意口型细节以及轻重音位置  继续尝试吧,
                                scoreText.setTextColor(Color.parseColor("#ff1414"));
                                scoreContentText.setText("读音不是很准确，注意口型细节和轻重音位置，继续尝试");
                            }

                            // The callback fires only while scoreText is still INVISIBLE. The
                            // lines below make it VISIBLE and nothing in this class hides it
                            // again, so at most one score per view is reported.
                            if (callback != null && scoreText.getVisibility() == INVISIBLE) {
                                callback.stopRecord(totalScore);
                            }

                            scoreText.setText(totalScore + "分");
                            scoreText.setVisibility(VISIBLE);
                            scoreContentText.setVisibility(VISIBLE);
                        } catch (Exception e) {
                            // A parse failure or an empty sentence list lands here and leaves the
                            // score views unchanged.
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void setVoiceLineVolume(int volume) {
        // Passes the level straight to the wave line. waveLine is null after release.
        waveLine.setVolume(volume);
    }

    public void setCallback(RecordCallback callback) {
        this.callback = callback;
    }

    public void setmActivity(MvpBaseActivity activity) {
        this.activity = activity;
    }

    public void setWordData(DetailWordBean.DataBean wordData) {
        this.wordData = wordData;
    }


    /**
     * Clears the view references, cancels any timer, clears the shared recorder and animation
     * helper, and drops callback and wordData. scoreText and the activity are kept. The record
     * button and other views are nulled, so the view should not be used after this.
     */
    public void release() {
        recordButton = null;
        recordStatusText = null;
        wordSoundButton = null;
        myVoiceButton = null;
        wordStatusText = null;
        myVoiceText = null;
        recordLayout = null;
        waveLine = null;
        voiceLineLayout = null;

        if (allLayout != null && allLayout.getChildCount() > 0) {
            allLayout.removeAllViewsInLayout();
        }
        allLayout = null;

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
        wordData = null;
        AnimUtils.getInstance().clear();
    }

    /**
     * Detaching does no cleanup here, so release has to be called explicitly.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}

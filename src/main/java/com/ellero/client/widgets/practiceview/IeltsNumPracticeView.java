package com.ellero.client.widgets.practiceview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.graphics.Color;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellero.client.module.numreaction.NumReactionPracticeData;

/**
 * One listening card: plays the number, then the user types what was heard; submitting shows the
 * right number. playCompleted is set once the current card's audio has finished.
 */
public class IeltsNumPracticeView extends LinearLayout {
    public static boolean playCompleted;
    public TextView pageView, resultView;
    public EditText answerView;
    public NumReactionPracticeData.DataBean data;
    public TimerCallback callback;
    public MediaPlayer player;

    public IeltsNumPracticeView(Context context) {
        this(context, null);
    }

    public IeltsNumPracticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        pageView = new TextView(context);
        answerView = new EditText(context);
        answerView.setHint("输入你听到的数字");
        resultView = new TextView(context);
        addView(pageView);
        addView(answerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(resultView);
import com.ellero.client.utils.MyMediaPlayerUtil;

 * 数字听写 view: plays the number, then the user types it; the answer is checked against the number.

    /** True from the end of playback until the answer is given. */
    public static boolean playCompleted = false;

    public TextView pageText, resultText;
    public EditText answerEdit;
    public boolean submitted;

    public interface TimerCallback {
        void onComplete();

        void onSubmit(String answer);

        super(context);
        pageText = new TextView(context);
        answerEdit = new EditText(context);
        answerEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        answerEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        answerEdit.setHint("输入听到的数字");
        answerEdit.setOnEditorActionListener((v, actionId, event) -> {
            submitAnswer();
            return false;
        });
        resultText = new TextView(context);
        resultText.setVisibility(INVISIBLE);
        addView(pageText);
        addView(answerEdit, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(resultText);
    }

    public void bindData(NumReactionPracticeData.DataBean data, String page) {
        this.data = data;
        pageView.setText(page);
        pageText.setText(page);
        String english = data.getEnglish() == null ? "" : data.getEnglish();
        if (data.getAnotherEnglish() != null && !data.getAnotherEnglish().isEmpty()) {
            english = "读法一: " + english + "\n读法二: " + data.getAnotherEnglish();
        }
        resultText.setText(data.getNumber() + "\n" + english);
    }

    public void setCallback(TimerCallback callback) {
        this.callback = callback;
    }

    public void playPronounce() {
        playCompleted = false;
        release();
        player = new MediaPlayer();
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(mp -> {
            playCompleted = true;
            if (callback != null) callback.onComplete();
        });
        try {
            player.setDataSource(data.getPronounce());
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void submitAnswer() {
        resultView.setText(data.getNumber());
        if (callback != null) callback.onSubmit(answerView.getText().toString());
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public interface TimerCallback {
        void onComplete();

        void onSubmit(String answer);
        MyMediaPlayerUtil.getInstance().PlayAudio(data.getPronounce(), mp -> {
            answerEdit.requestFocus();

    /** Shows the number, green when the typed answer matches it and red otherwise; only the first call counts. */
        if (submitted || data == null) {
            return;
        submitted = true;
        playCompleted = false;
        String answer = answerEdit.getText().toString().trim();
        answerEdit.setEnabled(false);
        resultText.setTextColor(Color.parseColor(answer.equals(data.getNumber().replace(",", "")) ? "#3ace72" : "#ff6161"));
        resultText.setVisibility(VISIBLE);
        if (callback != null) callback.onSubmit(answer);

        callback = null;
        MyMediaPlayerUtil.getInstance().stopPlayAudio();
    }
}

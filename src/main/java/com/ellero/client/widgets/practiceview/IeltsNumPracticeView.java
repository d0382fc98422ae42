package com.ellero.client.widgets.practiceview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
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
    }

    public void bindData(NumReactionPracticeData.DataBean data, String page) {
        this.data = data;
        pageView.setText(page);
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
    }
}

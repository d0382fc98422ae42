/*
 * bindData stores the item and prepares the hidden result text. playPronounce plays the item's
 * audio, and when playback ends it focuses the input and reports onComplete. The keyboard action,
 * or a direct call to submitAnswer, grades the typed answer once and reports onSubmit.
 * playCompleted is static, so every instance shares it. release() drops the callback and stops
 * playback.
 */
package com.ellero.client.widgets.practiceview;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellero.client.module.numreaction.NumReactionPracticeData;
import com.ellero.client.utils.MyMediaPlayerUtil;

/**
 * 数字听写 view: plays the number, then the user types it; the answer is checked against the number.
 */
public class IeltsNumPracticeView extends LinearLayout {

    /** True from the end of playback until the answer is given. */
    public static boolean playCompleted = false;

    public TextView pageText, resultText;
    public EditText answerEdit;
    public NumReactionPracticeData.DataBean data;
    public TimerCallback callback;
    /**
     * Never reset, so each view grades only one answer, even after bindData is called again.
     */
    public boolean submitted;

    public interface TimerCallback {
        void onComplete();

        void onSubmit(String answer);
    }

    public IeltsNumPracticeView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        pageText = new TextView(context);
        answerEdit = new EditText(context);
        // Number-only input, so separators cannot be typed; grading strips commas from the
        // expected number instead.
        answerEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        answerEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        answerEdit.setHint("输入听到的数字");
        // Any editor action submits, not only Done. Returning false lets the default action also
        // run, which for Done hides the keyboard.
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
        pageText.setText(page);
        // A missing English text becomes empty; when a second reading exists, both readings are
        // shown on labelled lines.
        String english = data.getEnglish() == null ? "" : data.getEnglish();
        if (data.getAnotherEnglish() != null && !data.getAnotherEnglish().isEmpty()) {
            english = "读法一: " + english + "\n读法二: " + data.getAnotherEnglish();
        }
        // The number goes on the first line and the reading or readings below it, hidden until
        // submitAnswer.
        resultText.setText(data.getNumber() + "\n" + english);
    }

    public void setCallback(TimerCallback callback) {
        this.callback = callback;
    }

    /**
     * bindData must come first because this reads data; playCompleted is cleared before playback
     * and set in the completion callback.
     */
    public void playPronounce() {
        playCompleted = false;
        MyMediaPlayerUtil.getInstance().PlayAudio(data.getPronounce(), mp -> {
            playCompleted = true;
            answerEdit.requestFocus();
            if (callback != null) callback.onComplete();
        });
    }

    /** Shows the number, green when the typed answer matches it and red otherwise; only the first call counts. */
    public void submitAnswer() {
        // Also ignores a submission made before bindData.
        if (submitted || data == null) {
            return;
        }
        submitted = true;
        playCompleted = false;
        String answer = answerEdit.getText().toString().trim();
        // The input is locked once graded.
        answerEdit.setEnabled(false);
        // An exact string match after trimming the input and removing commas from the number, e.g.
        // the number "1,250" accepts "1250" only.
        resultText.setTextColor(Color.parseColor(answer.equals(data.getNumber().replace(",", "")) ? "#3ace72" : "#ff6161"));
        resultText.setVisibility(VISIBLE);
        if (callback != null) callback.onSubmit(answer);
    }

    public void release() {
        // The callback is cleared, so a completion that arrives later reports no onComplete.
        callback = null;
        MyMediaPlayerUtil.getInstance().stopPlayAudio();
    }
}

/*
 * Builds three text rows in code through addText, in the order name, time, share button. setInfo
 * takes the name from the stored user nickname and the time from the round's data. release() drops
 * the callback.
 */
package com.ellero.client.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.client.ytkorean.library_base.constants.Constants;
import com.ellero.client.module.numreaction.NumShareData;

/**
 * Result card of a number-reaction round: user name, answer time and a share button that is
 * hidden while the card is captured.
 */
public class NumShareCardView extends LinearLayout {
    public TextView nameView, timeView, shareView;
    public onClickShareCallBack callBack;

    public NumShareCardView(Context context) {
        this(context, null);
    }

    public NumShareCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        nameView = addText(18, "#333333");
        timeView = addText(28, "#406afe");
        shareView = addText(16, "#ffffff");
        shareView.setBackgroundColor(Color.parseColor("#406afe"));
        // Padding here is in pixels, not dp.
        shareView.setPadding(60, 20, 60, 20);
        shareView.setText("分享");
        // Taps do nothing before setCallBack is called or after release().
        shareView.setOnClickListener(v -> {
            if (callBack != null) callBack.onClickShare();
        });
    }

    /**
     * Each row wraps its content and has a 30px top margin; setTextSize with a plain number is
     * read as sp.
     */
    public final TextView addText(int sp, String color) {
        TextView view = new TextView(getContext());
        view.setTextSize(sp);
        view.setTextColor(Color.parseColor(color));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = 30;
        addView(view, lp);
        return view;
    }

    public void setInfo(NumShareData data) {
        nameView.setText(Constants.User.nickName);
        // The record time is shown exactly as returned, between a fixed prefix and suffix.
        timeView.setText("本次用时 " + data.getData().getAllRecordTime() + " 秒");
    }

    public void setCallBack(onClickShareCallBack callBack) {
        this.callBack = callBack;
    }

    public void setScreenshotMode(boolean screenshot) {
        // INVISIBLE keeps the button's space, so the card has the same size and layout in the
        // capture as on screen.
        shareView.setVisibility(screenshot ? INVISIBLE : VISIBLE);
    }

    public void release() {
        // Later taps report nothing, and the view stops referencing the caller's callback.
        callBack = null;
    }

    public interface onClickShareCallBack {
        void onClickShare();
    }
}

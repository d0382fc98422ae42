package com.ellero.client.utils;

import android.widget.TextView;

import java.util.Locale;

/** One countdown at a time, shown in a text view as mm:ss (HH:mm:ss from an hour up). */
public class CountDownTimerUtils {

    public static MyCountDownTimer timer;

    /** Milliseconds from now until the given time. */
    public static long setYoursData(long endTime) {
        // Negative once endTime has passed.
        return endTime - System.currentTimeMillis();
    }

    /** Counts millis down in textView and shows endText at the end; cancelLast stops a running countdown first. */
    public static void getTimer(long millis, final TextView textView, final String endText, boolean cancelLast) {
        // Without cancelLast an earlier countdown keeps ticking, and timer then refers only to the
        // new one.
        if (cancelLast) {
            cancelTimer();
        }
        timer = new MyCountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds, rounded down. Example: 3,725,400 ms is 3725 s, shown "01:02:05".
                // 125 s is shown "02:05".
                long s = millisUntilFinished / 1000;
                textView.setText(s >= 3600
                        ? String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                        : String.format(Locale.US, "%02d:%02d", s / 60, s % 60));
            }

            @Override
            public void onFinish() {
                textView.setText(endText);
            }
        }.start();
    }

    public static void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}

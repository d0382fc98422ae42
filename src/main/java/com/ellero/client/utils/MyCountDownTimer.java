package com.ellero.client.utils;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * 自定义倒计时
 */

public abstract class MyCountDownTimer {

    public String TAG = "MyCountDownTimer";

    /**
     * 倒计时时间
     */
    public final long mMillisInFuture;
    /**
     * 间隔时间
     */
    public final long mCountdownInterval;

    public long mStopTimeInFuture;

    /**
     * boolean representing if the timer was cancelled
     */
    public boolean mCancelled = false;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    /**
     * Cancel the countdown.
     */
    public final synchronized void cancel() {
        mCancelled = true;
        mHandler.removeMessages(MSG);
    }

    /**
     * Start the countdown.
     */
    public synchronized final MyCountDownTimer start() {
        mCancelled = false;
        // A zero or negative duration finishes at once, without any tick.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        // Measured on elapsedRealtime, so the deadline does not move if the wall clock is changed.
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }


    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();


    public static final int MSG = 1;


    /**
     * 消息处理
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // Locks on the timer so cancel() and start() cannot interleave with a tick.
            synchronized (MyCountDownTimer.this) {
                // Drops a message already in flight when cancel() ran.
                if (mCancelled) {
                    return;
                }

                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    //倒计时结束
                    onFinish();

                } else if (millisLeft < mCountdownInterval) {
                    // no tick, just delay until done
                    onTick(millisLeft);

                    // With less than one interval left, the next message lands exactly at the
                    // deadline.
                    sendMessageDelayed(obtainMessage(MSG), millisLeft);

                } else {

                    //当前总时间点
                    long lastTickStart = SystemClock.elapsedRealtime();

                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + mCountdownInterval - SystemClock.elapsedRealtime();

                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) {
                        delay += mCountdownInterval;
                    }

                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }

        }
    };

}

package com.client.ytkorean.library_base.utils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Each step schedules the next, so the chain ends after onFinish or on cancel.
 */
public class MyCountDownTimer$1 extends Handler {
    public MyCountDownTimer timer;

    @Override
    public void handleMessage(Message msg) {
        // The lock keeps a step from overlapping other code synchronized on the timer.
        synchronized (timer) {
            if (MyCountDownTimer.isCancelled(timer)) {
                return;
            }
            // Recomputed from the clock on every step, so late messages do not build up drift.
            final long millisLeft = MyCountDownTimer.getStopTimeInFuture(timer) - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                timer.onFinish();
            } else if (millisLeft < MyCountDownTimer.getCountDownInterval(timer)) {
                // no tick, just delay until done
                sendMessageDelayed(obtainMessage(1), millisLeft);
            } else {
                long lastTickStart = SystemClock.elapsedRealtime();
                timer.onTick(millisLeft);
                // take into account user's onTick taking time to execute
                long delay = lastTickStart + MyCountDownTimer.getCountDownInterval(timer) - SystemClock.elapsedRealtime();
                // special case: user's onTick took more than interval to
                // complete, skip to next interval
                while (delay < 0) {
                    // If onTick takes 2300 ms with interval 1000, the delay goes from -1300 to
                    // -300 to 700. The interval must be positive or this never ends.
                    delay += MyCountDownTimer.getCountDownInterval(timer);
                }
                sendMessageDelayed(obtainMessage(1), delay);
            }
        }
    }
}

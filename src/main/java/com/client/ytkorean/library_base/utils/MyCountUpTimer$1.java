package com.client.ytkorean.library_base.utils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * A step runs per message and reschedules itself until it is cancelled, reset or finished.
 */
public class MyCountUpTimer$1 extends Handler {
    public MyCountUpTimer timer;

    @Override
    public void handleMessage(Message msg) {
        synchronized (timer) {
            if (MyCountUpTimer.isCancelled(timer)) {
                return;
            }
            // No message is sent here, so counting stops until a new message arrives.
            if (MyCountUpTimer.isResetStartTime(timer)) {
                MyCountUpTimer.setStartTime(timer, SystemClock.elapsedRealtime());//重置开始时间
                return;
            }
            // With durationTime 60000 and a start 20000 ms ago, 40000 remains.
            final long durationLeft = MyCountUpTimer.getDurationTime(timer) - (SystemClock.elapsedRealtime() - MyCountUpTimer.getStartTime(timer));//剩余时间
            if (durationLeft <= 0) {//持续时间小于0时结束
                timer.onFinish();
            } else if (durationLeft < MyCountUpTimer.getCountUpInterval(timer)) {
                // no tick, just delay until done
                sendMessageDelayed(obtainMessage(1), durationLeft);
            } else {
                long lastTickStart = SystemClock.elapsedRealtime();
                timer.onTick(MyCountUpTimer.getTotalTime(timer) - durationLeft);
                // take into account user's onTick taking time to execute
                long delay = lastTickStart + MyCountUpTimer.getCountUpInterval(timer) - SystemClock.elapsedRealtime();
                // special case: user's onTick took more than interval to
                // complete, skip to next interval
                while (delay < 0) {
                    // Skips whole missed intervals. countUpInterval must be positive or this loops
                    // forever.
                    delay += MyCountUpTimer.getCountUpInterval(timer);
                }
                sendMessageDelayed(obtainMessage(1), delay);
            }
        }
    }
}

package com.client.ytkorean.library_base.utils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Fields are in milliseconds; startTime is an elapsedRealtime value, and TickHandler reads
 * everything under this instance's lock.
 */
public abstract class MyCountUpTimer {
    /**
     * Total time in millis.
     */
    public long totalTime;
    /**
     * The interval in millis that the user receives callbacks
     */
    public long countUpInterval;
    public long durationTime;
    public boolean cancelled;//取消
    /**
     * While true, a handler step only resets startTime and schedules nothing further.
     */
    public boolean resetStartTime;//重置时间
    public long startTime;

    public static boolean isCancelled(MyCountUpTimer timer) { return timer.cancelled; }

    public static boolean isResetStartTime(MyCountUpTimer timer) { return timer.resetStartTime; }

    public static long getStartTime(MyCountUpTimer timer) { return timer.startTime; }

    public static long getDurationTime(MyCountUpTimer timer) { return timer.durationTime; }

    public static long getCountUpInterval(MyCountUpTimer timer) { return timer.countUpInterval; }

    public static long getTotalTime(MyCountUpTimer timer) { return timer.totalTime; }

    /**
     * Returns the value it stored.
     */
    public static long setStartTime(MyCountUpTimer timer, long startTime) {
        timer.startTime = startTime;
        return startTime;
    }

    /**
     * Receives totalTime minus the remaining duration, not the time left: with both at 60000 and
     * 15000 left, it gets 45000.
     */
    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /**
     * A step runs per message and reschedules itself until it is cancelled, reset or finished.
     */
    public static class TickHandler extends Handler {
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
}

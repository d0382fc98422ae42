package com.client.ytkorean.library_base.utils;

/**
 * Fields are in milliseconds; startTime is an elapsedRealtime value, and MyCountUpTimer$1 reads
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
}

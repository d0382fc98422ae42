package com.client.ytkorean.library_base.utils;

/**
 * Fields are in milliseconds; MyCountDownTimer$1 reads them while synchronized on this instance.
 */
public abstract class MyCountDownTimer {
    /**
     * The interval in millis that the user receives callbacks
     */
    public long countDownInterval;
    /**
     * Elapsed realtime in millis when the countdown should stop.
     */
    public long stopTimeInFuture;
    /**
     * Once true, the next handler step returns without ticking, finishing or rescheduling.
     */
    public boolean cancelled = false;

    public static boolean isCancelled(MyCountDownTimer timer) { return timer.cancelled; }

    public static long getStopTimeInFuture(MyCountDownTimer timer) { return timer.stopTimeInFuture; }

    public static long getCountDownInterval(MyCountDownTimer timer) { return timer.countDownInterval; }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}

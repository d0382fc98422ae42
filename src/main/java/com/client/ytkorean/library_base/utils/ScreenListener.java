/*
 * Routes screen-on, screen-off and user-present broadcasts to a ScreenStateListener.
 * ScreenBroadcastReceiver compares the intent action with the three system action strings. On a
 * match it calls the corresponding method on the listener held by its screenListener field, read
 * through getListener. Other actions are ignored.
 */
package com.client.ytkorean.library_base.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScreenListener { 
    public ScreenStateListener listener;

    public static ScreenStateListener getListener(ScreenListener screenListener) {
        return screenListener.listener;
    }

    public interface ScreenStateListener {
        void onScreenOn(); void onScreenOff(); void onUserPresent();
    } 
    /**
     * This is an inner class, so each instance needs an enclosing ScreenListener. Still, it calls
     * the listener of its own screenListener field, and that field and its listener must be set
     * before any of the three broadcasts arrives.
     */
    public class ScreenBroadcastReceiver extends BroadcastReceiver {
        public ScreenListener screenListener; public String action;

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is stored in a field, so it keeps the most recent action after onReceive
            // returns.
            action = intent.getAction();
            if ("android.intent.action.SCREEN_ON".equals(action)) {
                ScreenListener.getListener(screenListener).onScreenOn();
            } else if ("android.intent.action.SCREEN_OFF".equals(action)) {
                ScreenListener.getListener(screenListener).onScreenOff();
            } else if ("android.intent.action.USER_PRESENT".equals(action)) {
                ScreenListener.getListener(screenListener).onUserPresent();
            }
        }
    }
}

/*
 * Detects when the soft keyboard opens and closes. On every global layout pass, it compares the
 * root view's height with the height of the visible window frame. The constructor registers the
 * helper as a global layout listener. isSoftKeyboardOpened records the last known state, so
 * listeners are called once for each change rather than on every layout pass. clearListener
 * empties the listener list and unregisters the helper.
 */
package com.ellero.client.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * Keyboard state watcher.
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Holds the height passed to the most recent open callback. It is not reset when the keyboard
     * closes.
     */
    public int lastSoftKeyboardHeightInPx;

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    public final List<SoftKeyboardStateListener> listeners
            = new LinkedList<SoftKeyboardStateListener>();
    public final View activityRootView;
    /**
     * When the helper is constructed with true, no open callback fires until a close has been seen
     * first.
     */
    public boolean isSoftKeyboardOpened;

    public SoftKeyboardStateHelper(View activityRootView) {
        this(activityRootView, false);
    }

    public SoftKeyboardStateHelper(View activityRootView, boolean isSoftKeyboardOpened) {
        this.activityRootView = activityRootView;
        this.isSoftKeyboardOpened = isSoftKeyboardOpened;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        final Rect r = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(r);
        // For example, a root height of 2000 px and a visible frame from 0 to 1200 give a
        // difference of 800. That is over 100, so the keyboard counts as open.
        final int heightDiff = activityRootView.getRootView().getHeight() - (r.bottom - r.top);

        // A difference of exactly 100 changes neither state.
        if (!isSoftKeyboardOpened && heightDiff > 100) { // if more than 100 pixels, its probably a keyboard...
            isSoftKeyboardOpened = true;
            notifyOnSoftKeyboardOpened(heightDiff);
        } else if (isSoftKeyboardOpened && heightDiff < 100) {
            isSoftKeyboardOpened = false;
            notifyOnSoftKeyboardClosed();
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    /**
     * After this call, layout passes no longer reach this helper. Listeners added later are never
     * called, because the constructor is the only place that registers it.
     */
    public void clearListener(){
        listeners.clear();
        activityRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    private void notifyOnSoftKeyboardOpened(int keyboardHeightInPx) {
        lastSoftKeyboardHeightInPx = keyboardHeightInPx;
        // Null entries are skipped. The list is iterated directly, so a listener must not add or
        // remove listeners during its callback.
        for (SoftKeyboardStateListener listener : listeners) {
            if (listener != null) {
                listener.onSoftKeyboardOpened(keyboardHeightInPx);
            }
        }
    }

    private void notifyOnSoftKeyboardClosed() {
        for (SoftKeyboardStateListener listener : listeners) {
            if (listener != null) {
                listener.onSoftKeyboardClosed();
            }
        }
    }
}

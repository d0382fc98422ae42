/*
 * Notified after a LiuxingView or RandomView has removed itself from its parent.
 */
package com.ellero.client.widgets.rabdinview;

public interface OnRemoveListener {
    void onLiuxingRemoved(LiuxingView liuxingView);

    void onRandomRemoved(RandomView randomView);
}

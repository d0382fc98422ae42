/*
 * Receives the list position of the banner page that was tapped.
 */
package com.ellero.client.widgets.banner.listener;

public interface OnBannerListener {
    void onBannerClick(int position);
}

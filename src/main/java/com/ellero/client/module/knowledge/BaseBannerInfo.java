/*
 * Contract for banner items: an image source object and a title string.
 */
package com.ellero.client.module.knowledge;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}

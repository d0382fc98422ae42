/*
 * Base for banner items without a title: getXBannerTitle always returns null.
 */
package com.ellero.client.module.knowledge;

public abstract class SimpleBannerInfo implements BaseBannerInfo {
    @Override
    public String getXBannerTitle() {
        return null;
    }
}

/*
 * Adapts a plain title string to the tab layout's CustomTabEntity interface.
 */
package com.client.ytkorean.module_experience.module;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * @desc tabBar实体
 */
public class TabEntity implements CustomTabEntity {
    public String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        // No icon resources are supplied; both icon getters return 0, so a tab is defined by its
        // title alone.
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}

/*
 * A tag row for a multi-type list: getItemType returns 1 when selected and 0 otherwise, so calling
 * setSelected switches which layout the row uses.
 */
package com.client.ytkorean.module_experience.module;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VideoTagBean implements MultiItemEntity {
    public String title;
    public boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public VideoTagBean(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return selected ? 1 : 0;
    }

    public String getTitle() {
        return title;
    }
}

/*
 * Carries the new user icon URL string; the field and getIconUrl give the same value.
 */
package com.ellero.client.event;

/**
 * 改变用户图标时发出的事件监听
 */
public class EditUserIconEvent {
    public String icon_url;
    public EditUserIconEvent(String icon_url){
        this.icon_url = icon_url;
    }

    public String getIconUrl() {
        return icon_url;
    }
}

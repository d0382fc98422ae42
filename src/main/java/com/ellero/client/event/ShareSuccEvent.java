/*
 * Carries the int share type given to the constructor, which getShareType returns.
 */
package com.ellero.client.event;

/**
 * 分享成功时发送事件
 */
public class ShareSuccEvent {

    public ShareSuccEvent(int type) {
        this.shareType = type;
    }

    public int shareType;

    public int getShareType() {
        return shareType;
    }

}

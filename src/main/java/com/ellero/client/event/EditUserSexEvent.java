/*
 * Carries the user's updated sex value as an int, set at construction.
 */
package com.ellero.client.event;

/**
 * 用户编辑信息时，更新性别后的事件监听
 */
public class EditUserSexEvent {

    public int sex;

    public EditUserSexEvent(int sex) {
        this.sex = sex;
    }

    public int getSex() {
        return sex;
    }

}

/*
 * Carries a phone area code string, set once in the constructor and read through getPhoneArea.
 */
package com.ellero.client.event;

/**
 * 当手机号码区号改变时发出
 */
public class ChangePhoneAreaEvent {
    public String mPhoneArea;

    public ChangePhoneAreaEvent(String area) {
        this.mPhoneArea = area;
    }

    public String getPhoneArea() {
        return mPhoneArea;
    }
}

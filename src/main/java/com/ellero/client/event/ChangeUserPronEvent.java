/*
 * Carries the user's new pronunciation setting as an int, stored at construction and read back by
 * its getter.
 */
package com.ellero.client.event;

/**
 * 当用户发音设置改变时发出
 */
public class ChangeUserPronEvent {

    public int pronunciation;

    public ChangeUserPronEvent(int pron) {
        this.pronunciation = pron;
    }

    public int getPronunciation() {
        return pronunciation;
    }
}

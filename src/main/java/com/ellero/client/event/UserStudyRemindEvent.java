/*
 * Carries the study reminder time as a plain int, set once at construction and read through
 * getStudyRemindTime.
 */
package com.ellero.client.event;

public class UserStudyRemindEvent {

    public int studyRemindTime;

    public UserStudyRemindEvent(int studyRemindTime) {
        this.studyRemindTime = studyRemindTime;
    }

    public int getStudyRemindTime() {
        return studyRemindTime;
    }
}

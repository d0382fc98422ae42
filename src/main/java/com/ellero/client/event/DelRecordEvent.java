/*
 * Carries the int id of a study record to delete, fixed at construction.
 */
package com.ellero.client.event;

/**
 * 删除学习记录
 */

public class DelRecordEvent {

    public int mRecordId;

    public DelRecordEvent(int recordId) {
        mRecordId = recordId;
    }

    public int getRecordId() {
        return mRecordId;
    }
}

/*
 * Event with no fields and an empty constructor, so only its type carries meaning.
 */
package com.ellero.client.event;

/**
 * 五十音进度更新时发出的事件
 */
public class FiftyTonesProgressEvent {
    public FiftyTonesProgressEvent() {
    }
}

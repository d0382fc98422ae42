/*
 * Reports a login outcome as a success flag and a message string, both public fields set at
 * construction.
 */
package com.ellero.client.event;

public class WxLoginEvent {
    public boolean success;
    public String message;

    public WxLoginEvent(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}

/*
 * Event class with no fields, so only its type carries meaning to receivers.
 */
package com.ellero.client.event;

public class AddRedPointEvent {

    public AddRedPointEvent(int position) {

    }
}

/*
 * Event class with no fields; only its type carries meaning.
 */
package com.ellero.client.event;

public class OneLoginEvent {
}

/*
 * Event class with no fields; receivers act on its type alone.
 */
package com.ellero.client.event;

public class RequestLoadMoreEvent {
}

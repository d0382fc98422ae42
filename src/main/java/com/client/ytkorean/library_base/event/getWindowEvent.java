/*
 * Has no fields, so an instance carries nothing but its type.
 */
package com.client.ytkorean.library_base.event;

public class getWindowEvent {
}

/*
 * Declares an event class with no fields, so instances carry no data.
 */
package com.client.ytkorean.module_experience.event;

public class ChangeOnlineEvent {
}

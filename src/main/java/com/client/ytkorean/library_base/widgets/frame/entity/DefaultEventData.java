/*
 * Event data type with no fields or methods; instances carry nothing.
 */
package com.client.ytkorean.library_base.widgets.frame.entity;

public class DefaultEventData {
}

/*
 * Declares no fields or methods and stores no preferences at all.
 */
package com.client.ytkorean.library_base.widgets.frame.util;

public class SpUtil {
}

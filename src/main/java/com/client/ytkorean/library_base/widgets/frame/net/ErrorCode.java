/*
 * Declares no members; the codes in BaseObserver are inline literals.
 */
package com.client.ytkorean.library_base.widgets.frame.net;

public class ErrorCode {
}

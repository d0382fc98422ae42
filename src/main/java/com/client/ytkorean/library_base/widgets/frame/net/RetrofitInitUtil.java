/*
 * Declares no fields or methods, so it configures nothing at runtime.
 */
package com.client.ytkorean.library_base.widgets.frame.net;

public class RetrofitInitUtil {

}

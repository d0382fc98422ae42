/*
 * Holds one UTF-8 Charset instance, looked up once when the class loads.
 */
package com.ellero.client.qiniu;

import java.nio.charset.Charset;

public final class Constants {

    public static final Charset UTF_8 = Charset.forName("UTF-8");
}

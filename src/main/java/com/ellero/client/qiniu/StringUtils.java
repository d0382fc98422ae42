/*
 * Final class that declares no members and cannot be subclassed.
 */
package com.ellero.client.qiniu;

public final class StringUtils {

}

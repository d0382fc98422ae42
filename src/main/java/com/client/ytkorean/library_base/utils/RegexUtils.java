/*
 * A final class whose constructor always throws, so it cannot be instantiated; it declares nothing
 * else.
 */
package com.client.ytkorean.library_base.utils;

public final class RegexUtils {

    /**
     * Utils constructor.
     */
    public RegexUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }



}

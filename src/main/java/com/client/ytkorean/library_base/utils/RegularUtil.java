package com.client.ytkorean.library_base.utils;

/**
 * Declares no members, so nothing here can be called.
 */
public class RegularUtil {

}

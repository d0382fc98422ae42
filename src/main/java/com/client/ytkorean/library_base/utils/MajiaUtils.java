/*
 * isDebug always returns false, so callers that test it take their non-debug branch.
 */
package com.client.ytkorean.library_base.utils;

public class MajiaUtils { public static boolean isDebug() { return false; }}

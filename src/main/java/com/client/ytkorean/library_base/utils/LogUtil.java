/*
 * Holds only a static initializer that reads the system line separator and discards it.
 */
package com.client.ytkorean.library_base.utils;

public class LogUtil { static { System.getProperty("line.separator"); }}

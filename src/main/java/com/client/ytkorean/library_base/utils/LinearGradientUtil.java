/*
 * An empty utility class that declares no fields or methods.
 */
package com.client.ytkorean.library_base.utils;

public class LinearGradientUtil {}

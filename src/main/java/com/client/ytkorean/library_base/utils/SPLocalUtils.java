/*
 * Holds only a private static HashMap from String keys to SPLocalUtils instances.
 */
package com.client.ytkorean.library_base.utils;

import java.util.HashMap;
import java.util.Map;

public final class SPLocalUtils { private static Map<String, SPLocalUtils> spUtilsMap = new HashMap<>();}

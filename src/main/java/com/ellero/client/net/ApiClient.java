/*
 * Keeps one static ConcurrentHashMap from string keys to objects, shared across all instances and
 * threads.
 */
package com.ellero.client.net;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiClient {

	private static Map<String, Object> subscriptionMap = new ConcurrentHashMap<>();
}

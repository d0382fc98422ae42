/*
 * Declares a marker Consumer interface with an EmptyConsumer implementation; the no-argument
 * constructor passes a new HashMap to the map constructor.
 */
package com.ellero.client.qiniu;

import java.util.HashMap;
import java.util.Map;

public final class StringMap {
    public static interface Consumer {
    }

    public StringMap() {
        this(new HashMap<String, Object>());
    }

    public StringMap(Map<String, Object> map) {
    }

    public static class EmptyConsumer implements StringMap.Consumer {}
}

// Stand-in for the DCloud UTS runtime (io.dcloud.uts): a host not rebuilt; members the app's Kotlin calls, written from its callers.
package io.dcloud.uts;

import java.util.ArrayList;
import java.util.Objects;

/** A JS-style array. */
public class UTSArray<T> extends ArrayList<T> {
    public int getLength() {
        return size();
    }

    public int push(T item) {
        add(item);
        return size();
    }

    /** Numbers match by value, whatever their boxed type (JS has one number type). */
    public boolean includes(Object value) {
        for (T item : this) {
            if (item instanceof Number && value instanceof Number
                    ? ((Number) item).doubleValue() == ((Number) value).doubleValue() : Objects.equals(item, value)) {
                return true;
            }
        }
        return false;
    }
}

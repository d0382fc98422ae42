// Stand-in for the DCloud UTS runtime (io.dcloud.uts): a host not rebuilt; members the app's Kotlin calls, written from its callers.
package io.dcloud.uts;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a field that is written to JSON even when empty. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonNotNull {
}

/*
 * Returns true only for a non-null collection holding at least one element; null and empty both
 * yield false.
 */
package com.client.ytkorean.library_base.widgets.frame.util;

import java.util.Collection;

/**
 * 数据校验
 *
 */
public class ValidateUtil {

    /**
     * 校验:集合类(List,Map,Set)是否不为null且size>0
     */
    public static boolean isNotEmpty(Collection<?> collection) {
        boolean isEmpty = false;

        if ( collection != null && collection.size() > 0 ) {
            isEmpty = true;
        }

        return isEmpty;
    }
}

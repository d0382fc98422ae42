package com.ellero.client.utils;

import androidx.annotation.Nullable;

import java.util.List;

public class ListUtils {

    /**
     * Null or empty.
     *
     * @param list the list
     * @return the boolean
     */
    public static <T> boolean isEmpty(@Nullable final List<T> list) {
        // Null counts as empty.
        return list == null || list.size() <= 0;
    }
}

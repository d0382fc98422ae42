package com.client.ytkorean.library_base.utils;

import io.reactivex.functions.Function;

/**
 * Maps a tick count to what remains: totalTime 60 and tick 15 give 45.
 */
public final class RxUtil$1 implements Function<Long, Integer> { public int totalTime; @Override public Integer apply(Long aLong) { return totalTime - aLong.intValue(); } }

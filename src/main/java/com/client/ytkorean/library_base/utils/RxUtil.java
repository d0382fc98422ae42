/*
 * RemainingTime maps an elapsed count to totalTime minus that count; for example, totalTime 60 and
 * input 15 give 45.
 */
package com.client.ytkorean.library_base.utils;

import io.reactivex.functions.Function;

//@formatter:off
public class RxUtil {

    public static final class RemainingTime implements Function<Long, Integer> { public int totalTime; @Override public Integer apply(Long aLong) { return totalTime - aLong.intValue(); } }
}//@formatter:on

package com.client.ytkorean.library_base.utils;

//@formatter:off
public class RxUtil {

}//@formatter:on

package com.client.ytkorean.library_base.utils;

//@formatter:off
public class ScreenShotUtils {

}//@formatter:on

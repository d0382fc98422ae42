package com.client.ytkorean.library_base.utils;

//@formatter:off
public class ObjectSaveUtil {


}//@formatter:on

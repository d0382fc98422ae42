package com.ellero.client.qiniu;

/**
 * Empty implementation of StringMap.Consumer.
 */
public class StringMap$1 implements StringMap.Consumer {}

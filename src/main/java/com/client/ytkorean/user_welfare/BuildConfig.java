package com.client.ytkorean.user_welfare;

/**
 *  Automatic generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}

package com.client.ytkorean.module_experience;

public final class BuildConfig {
}

package com.ellero.client.qiniu;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Anonymous subclass that keeps the generic type, letting Gson deserialize into Map<String,
 * Object>.
 */
public final class Json$1 extends TypeToken<Map<String, Object>> {}

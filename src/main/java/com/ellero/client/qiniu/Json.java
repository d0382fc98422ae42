package com.ellero.client.qiniu;

import com.google.gson.reflect.TypeToken;
import java.util.Map;

/**
 * Holds MapTypeToken, the Gson type for a Map<String, Object>.
 */
public final class Json {

    /**
     * Subclass that keeps the generic type, letting Gson deserialize into Map<String,
     * Object>.
     */
    public static final class MapTypeToken extends TypeToken<Map<String, Object>> {}
}

package com.client.ytkorean.library_base.utils;

import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.module.AppConfig;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class AppConfigUtils {

    /** The pop-up window of that type from the app config's window map (Constants.AppConfig.allWindow); null if absent. */
    public static AppConfig.DataBean.AllWindowData getAllWindowData(String key) {
        // Parses the JSON again on each call. A null or empty allWindow gives a null map and so a
        // null result; malformed JSON throws.
        Map<String, AppConfig.DataBean.AllWindowData> windows = GsonUtil.gson.fromJson(Constants.AppConfig.allWindow,
                new TypeToken<Map<String, AppConfig.DataBean.AllWindowData>>() {
                }.getType());
        return windows == null ? null : windows.get(key);
    }
}

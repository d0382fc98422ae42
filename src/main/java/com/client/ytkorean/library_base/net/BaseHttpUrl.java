package com.client.ytkorean.library_base.net;

/**
 * The class module's API host: the same server.
 */
public class BaseHttpUrl {
    public static class BaseURL {
        /**
         * Copied once, when the class loads; later changes to HttpUrl.BaseURL.baseUrl do not reach
         * it.
         */
        public static String baseUrl = HttpUrl.BaseURL.baseUrl;
    }
}

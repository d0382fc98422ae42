package com.client.ytkorean.library_base.net;

/**
 * The modules' API host: the app's.
 */
public class HttpUrl {
    /** Set from the user's profile: every class video is open to them. */
    public static boolean unlockAll;

    public static class BaseURL {
        /**
         * Read once, when the class loads; later changes to the app's url are not picked up.
         */
        public static String baseUrl = com.ellero.client.net.HttpUrl.BaseURL.url;
    }
}

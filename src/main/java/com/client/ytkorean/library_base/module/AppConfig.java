/*
 * Describes one pop-up window entry that AppConfigUtils parses with Gson from the app config's
 * window map. There are only getters, so parsing is the only thing that fills the fields.
 */
package com.client.ytkorean.library_base.module;

public class AppConfig {

    public static class DataBean {

        public static class AllWindowData {
            private int status;
            private String content;

            public int getStatus() {
                return status;
            }

            public String getContent() {
                return content;
            }
        }
    }
}

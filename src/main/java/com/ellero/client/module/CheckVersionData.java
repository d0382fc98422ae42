/*
 * Version-check response: a needUpate flag and, in appVersion, the package address, description
 * text and forcibly flag. The flags are plain ints and this code gives their values no meaning;
 * with no data in the response, getData returns null.
 */
package com.ellero.client.module;

public class CheckVersionData {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int flag whose values are read by callers.
         */
        private int needUpate;
        private AppVersionBean appVersion;

        public int getNeedUpate() {
            return needUpate;
        }

        public AppVersionBean getAppVersion() {
            return appVersion;
        }

        public static class AppVersionBean {
            private String url;
            private String decription;
            /**
             * An int flag, read as given by callers.
             */
            private int forcibly;

            public String getUrl() {
                return url;
            }

            public String getDecription() {
                return decription;
            }

            public int getForcibly() {
                return forcibly;
            }
        }
    }
}

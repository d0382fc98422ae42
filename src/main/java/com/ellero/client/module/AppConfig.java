/*
 * Shape of the app-config response: a message plus a data object that groups a user-extension
 * flag, WeChat contact details, a download icon address, a map of window configurations by key,
 * and a course pop-up text with a WeChat code. Every field is private and has only a getter, so
 * values come from whatever deserialises the response; any missing part reads as null.
 */
package com.ellero.client.module;

import java.util.Map;

public class AppConfig {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private UserExtendBean userExtend;
        private ClockWeixinBean clockWeixin;
        private DownloadBean download;
        /**
         * The map values use the library_base AppConfig window type, not a type from this class,
         * which is why the name is fully qualified.
         */
        private Map<String, com.client.ytkorean.library_base.module.AppConfig.DataBean.AllWindowData> wxConfig;
        private CourseSeduceBean courseSeduce;

        public UserExtendBean getUserExtend() {
            return userExtend;
        }

        public ClockWeixinBean getClockWeixin() {
            return clockWeixin;
        }

        public DownloadBean getDownload() {
            return download;
        }

        public Map<String, com.client.ytkorean.library_base.module.AppConfig.DataBean.AllWindowData> getWxConfig() {
            return wxConfig;
        }

        public CourseSeduceBean getCourseSeduce() {
            return courseSeduce;
        }
    }

    public static class UserExtendBean {
        /**
         * Kept as a String, so callers compare text rather than a boolean.
         */
        private String isGet;

        public String getIsGet() {
            return isGet;
        }
    }

    public static class ClockWeixinBean {
        private String weixin;
        private String officialAccount;

        public String getWeixin() {
            return weixin;
        }

        public String getOfficialAccount() {
            return officialAccount;
        }
    }

    public static class DownloadBean {
        private String testOverIconUrl;

        public String getTestOverIconUrl() {
            return testOverIconUrl;
        }
    }

    public static class CourseSeduceBean {
        private String windowText;
        private String wxCode;

        public String getWindowText() {
            return windowText;
        }

        public String getWxCode() {
            return wxCode;
        }
    }
}

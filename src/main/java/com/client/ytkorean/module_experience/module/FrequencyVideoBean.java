/*
 * Gson model for one frequent-video response. msg sits beside a DataBean that holds the ad and
 * purchase links, a popup int and a nested HighfrequencyVideoBean with the video URL. The getters
 * return the parsed fields as stored.
 */
package com.client.ytkorean.module_experience.module;

import com.google.gson.annotations.SerializedName;

public class FrequencyVideoBean {

    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("highfrequencyVideo")
        public HighfrequencyVideoBean highfrequencyVideo;
        @SerializedName("advertUrl")
        public String advertUrl;
        @SerializedName("purchaseUrl")
        public String purchaseUrl;
        /**
         * 0 when the key is absent, the same value as an explicit 0.
         */
        @SerializedName("popup")
        public int popup;
        @SerializedName("videoAdPic")
        public String videoAdPic;

        public HighfrequencyVideoBean getHighfrequencyVideo() {
            return highfrequencyVideo;
        }

        public String getAdvertUrl() {
            return advertUrl;
        }

        public String getPurchaseUrl() {
            return purchaseUrl;
        }

        public int getPopup() {
            return popup;
        }

        public String getVideoAdPic() {
            return videoAdPic;
        }

        public static class HighfrequencyVideoBean {

            /**
             * The key is spelled vidioUrl to match the JSON. Changing the annotation to another
             * spelling would leave this field null.
             */
            @SerializedName("vidioUrl")
            public String vidioUrl;

            public String getVidioUrl() {
                return vidioUrl;
            }
        }
    }
}

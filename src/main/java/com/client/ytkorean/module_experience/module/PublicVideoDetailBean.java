/*
 * Gson model for a public video's detail response. msg sits beside one DataBean of title, label,
 * video and cover URLs, a popup int, and advertising text with its jump target. The getters return
 * each parsed field as stored; missing strings stay null and popup stays 0.
 */
package com.client.ytkorean.module_experience.module;

import com.google.gson.annotations.SerializedName;

public class PublicVideoDetailBean {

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

        @SerializedName("title")
        public String title;
        @SerializedName("label")
        public String label;
        @SerializedName("videoUrl")
        public String videoUrl;
        /**
         * An int flag with no meaning fixed here; an absent key and a sent 0 look the same.
         */
        @SerializedName("popup")
        public int popup;
        @SerializedName("videoAdPic")
        public String videoAdPic;
        @SerializedName("url")
        public String url;
        /**
         * advertisingJump and advertising are separate keys, both kept as raw strings with no link
         * checked between them.
         */
        @SerializedName("advertisingJump")
        public String advertisingJump;
        @SerializedName("advertising")
        public String advertising;
        /**
         * Cover image URL, kept apart from videoAdPic, which comes from its own key.
         */
        @SerializedName("videoImg")
        public String videoImg;

        public String getAdvertising() {
            return advertising;
        }

        public String getAdvertisingJump() {
            return advertisingJump;
        }

        public String getLabel() {
            return label;
        }

        public int getPopup() {
            return popup;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getVideoAdPic() {
            return videoAdPic;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}

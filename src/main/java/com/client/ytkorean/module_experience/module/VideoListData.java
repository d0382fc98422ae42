/*
 * Gson model for a video-list response. msg sits beside a DataBean with two lists: types, which
 * group code strings under a parentCode, and videos, which are the playable entries. Each video
 * has its own code string, which callers can match against the types lists. Gson fills fields by
 * their SerializedName keys, and the getters return them unchanged.
 */
package com.client.ytkorean.module_experience.module;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @desc 视频列表数据
 */
public class VideoListData {

    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        /**
         * Null if the key is absent. Each entry lists the child codes under one parent code, in
         * JSON array order.
         */
        @SerializedName("types")
        public List<TypesBean> types;
        @SerializedName("videos")
        public List<VideosBean> videos;
        public List<VideosBean> getVideos() {
            return videos;
        }

        public List<TypesBean> getTypes() {
            return types;
        }

        public static class TypesBean {
            /**
             * A single string, while code below is a list, so one parent maps to many child codes.
             */
            @SerializedName("parentCode")
            public String parentCode;
            @SerializedName("code")
            public List<String> code;

            public List<String> getCode() {
                return code;
            }

            public String getParentCode() {
                return parentCode;
            }
        }

        public static class VideosBean {
            /**
             * The key is spelled vidioUrl to match the server JSON. Renaming the annotation to
             * another spelling would leave this field null after parsing.
             */
            @SerializedName("vidioUrl")
            public String vidioUrl;
            @SerializedName("imageUrl")
            public String imageUrl;
            @SerializedName("title")
            public String title;
            /**
             * ftitle is a separate key from title; both are kept as sent.
             */
            @SerializedName("ftitle")
            public String ftitle;
            /**
             * status, hot, questionsId and popup are raw ints that read as 0 when missing, so a
             * missing value and a sent 0 look the same.
             */
            @SerializedName("status")
            public int status;
            @SerializedName("hot")
            public int hot;
            /**
             * A single code per video. This is the value that can be compared against the code
             * lists in types.
             */
            @SerializedName("code")
            public String code;
            @SerializedName("questionsId")
            public int questionsId;
            @SerializedName("popup")
            public int popup;
            @SerializedName("purchaseUrl")
            public String purchaseUrl;
            @SerializedName("videoAdPic")
            public String videoAdPic;


            public String getCode() {
                return code;
            }

            public String getFtitle() {
                return ftitle;
            }

            public int getHot() {
                return hot;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public int getPopup() {
                return popup;
            }

            public String getPurchaseUrl() {
                return purchaseUrl;
            }

            public int getQuestionsId() {
                return questionsId;
            }

            public int getStatus() {
                return status;
            }
            public String getTitle() {
                return title;
            }

            public String getVideoAdPic() {
                return videoAdPic;
            }

            public String getVidioUrl() {
                return vidioUrl;
            }
        }
        /**
         * Declares no fields, so no JSON maps into it.
         */
        public static class PageInfoBean {

        }
    }
}

/*
 * Gson model for a video-list response whose data is a list of groups, each holding
 * VideoViewListBean rows. Each row also serves as a MultiItemEntity for a multi-type list adapter.
 * Its view type comes from the local checked flag, not from the JSON type field, so selecting a
 * row switches its layout.
 */
package com.client.ytkorean.module_experience.module;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoListInfoBean {

    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("videoViewList")
        public List<VideoViewListBean> videoViewList;

        public List<VideoViewListBean> getVideoViewList() {
            return videoViewList;
        }

        /**
         * Mixes parsed keys with a local checked flag; getType and getItemType read different
         * fields.
         */
        public static class VideoViewListBean implements MultiItemEntity {
            @SerializedName("id")
            public int id;
            @SerializedName("title")
            public String title;
            @SerializedName("type")
            public int type;

            /**
             * Changing checked changes getItemType. The row only shows the other layout after the
             * list rebinds it.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            @SerializedName("viceTitle")
            public String viceTitle;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public String getViceTitle() {
                return viceTitle;
            }

            public String getVideoImg() {
                return videoImg;
            }

            @SerializedName("videoImg")
            public String videoImg;
            /**
             * 选中时条目类型为1，否则为0
             */
            public boolean checked;
            @SerializedName("hot")
            public int hot;
            @Override
            public int getItemType() {
                // Example: after setChecked(true) the row reports type 1 and its layout 1 is used;
                // an unchecked row reports 0.
                return checked ? 1 : 0;
            }

            public int getHot() {
                return hot;
            }
        }
    }
}

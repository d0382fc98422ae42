/*
 * Holds a list reply of mid-page banners: the msg status text plus entries, each with an id, an
 * image URL, a jump URL and an int participation count.
 */
package com.ellero.client.module.course;

import java.io.Serializable;
import java.util.List;

public class MidBannerData {

    private String msg;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so one banner can be put into an Intent extra or a Bundle.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String imgUrl;
        private String jumpUrl;
        private int participation;

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public int getParticipation() {
            return participation;
        }
    }
}

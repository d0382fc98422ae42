/*
 * Models a response as Gson binds it: a code, a message and a DataBean that wraps the
 * carouselFigureList array of CarouselFigureListBean items. Each item carries display text, type
 * and ordering numbers, a begin and end timestamp, an image path and link ids. All of these are
 * copied from matching JSON keys and exposed through plain getters and setters without logic.
 */
package com.ellero.client.module.main;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Declares code, data and msg itself instead of extending BaseData, so it stands apart from that
 * class.
 */
public class HomeBannerBean {


    /**
     * code : 0
     * data : {"carouselFigureList":[{"id":10,"title":"88","clientType":"APP","dynamicType":1,"dynamicData":"33","btnText":"立即购买","status":0,"postion":0,"sort":1,"userType":0,"beginDate":1632625834000,"endDate":1632625834000,"description":"456","imagePath":"@@1@@/upload_9ed9de7a42d64a9bbc6e470a6f8f408a.jpg@@","htmlId":2,"miniprogramId":null},{"id":11,"title":"88","clientType":"APP","dynamicType":1,"dynamicData":"33","btnText":"立即购买","status":0,"postion":0,"sort":1,"userType":0,"beginDate":1632625834000,"endDate":1632625834000,"description":"456","imagePath":"@@1@@/upload_9ed9de7a42d64a9bbc6e470a6f8f408a.jpg@@","htmlId":2,"miniprogramId":null}]}
     * msg : success
     */

    @SerializedName("code")
    public int code;
    /**
     * Null when the response lacks a data object, so getData().getCarouselFigureList() needs a
     * null check first.
     */
    @SerializedName("data")
    public DataBean data;
    @SerializedName("msg")
    public String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Exists only to match the nesting in the JSON, where the array sits inside data rather than
     * at its top level.
     */
    public static class DataBean {
        /**
         * Null when the key is missing; items keep the order of the JSON array.
         */
        @SerializedName("carouselFigureList")
        public List<CarouselFigureListBean> carouselFigureList;

        public List<CarouselFigureListBean> getCarouselFigureList() {
            return carouselFigureList;
        }

        public void setCarouselFigureList(List<CarouselFigureListBean> carouselFigureList) {
            this.carouselFigureList = carouselFigureList;
        }

        public static class CarouselFigureListBean {
            /**
             * id : 10
             * title : 88
             * clientType : APP
             * dynamicType : 1
             * dynamicData : 33
             * btnText : 立即购买
             * status : 0
             * postion : 0
             * sort : 1
             * userType : 0
             * beginDate : 1632625834000
             * endDate : 1632625834000
             * description : 456
             * imagePath : @@1@@/upload_9ed9de7a42d64a9bbc6e470a6f8f408a.jpg@@
             * htmlId : 2
             * miniprogramId : null
             */

            @SerializedName("id")
            public int id;
            /**
             * The sample gives title as the quoted string "88", so it maps to String. Gson would
             * also accept an unquoted number into this String field.
             */
            @SerializedName("title")
            public String title;
            @SerializedName("clientType")
            public String clientType;
            /**
             * dynamicType and dynamicData are stored as received; nothing in this class interprets
             * one by the other.
             */
            @SerializedName("dynamicType")
            public int dynamicType;
            @SerializedName("dynamicData")
            public String dynamicData;
            @SerializedName("btnText")
            public String btnText;
            @SerializedName("status")
            public int status;
            /**
             * The key must be spelled postion exactly as written, because Gson matches the
             * annotation string and ignores a key spelled any other way.
             */
            @SerializedName("postion")
            public int postion;
            /**
             * sort is only a stored number; this class does not reorder the list by it.
             */
            @SerializedName("sort")
            public int sort;
            @SerializedName("userType")
            public int userType;
            /**
             * beginDate and endDate need long because the sample value 1632625834000 exceeds the
             * int maximum of 2147483647. Read into an int, that value would fail to parse.
             */
            @SerializedName("beginDate")
            public long beginDate;
            @SerializedName("endDate")
            public long endDate;
            @SerializedName("description")
            public String description;
            /**
             * The path is kept verbatim, including its @@ markers; this class does no splitting or
             * URL building.
             */
            @SerializedName("imagePath")
            public String imagePath;
            @SerializedName("htmlId")
            public int htmlId;
            /**
             * The sample has null here. Gson leaves a primitive field at its default when the JSON
             * value is null, so such items arrive with miniprogramId 0.
             */
            @SerializedName("miniprogramId")
            public int miniprogramId;
            /**
             * adType, miniprogramPath and wx do not appear in the sample, so a response without
             * them leaves adType at 0 and the two strings null.
             */
            @SerializedName("adType")
            public int adType;

            @SerializedName("miniprogramPath")
            public String miniprogramPath;
            @SerializedName("wx")
            public String wx;

            public String getWx() {
                return wx;
            }

            public void setWx(String wx) {
                this.wx = wx;
            }

            public String getMiniprogramPath() {
                return miniprogramPath;
            }

            public void setMiniprogramPath(String miniprogramPath) {
                this.miniprogramPath = miniprogramPath;
            }

            public int getAdType() {
                return adType;
            }

            public void setAdType(int adType) {
                this.adType = adType;
            }

            public int getId() {
                return id;
            }


            public String getTitle() {
                return title;
            }


            public String getClientType() {
                return clientType;
            }

            public int getDynamicType() {
                return dynamicType;
            }

            public String getDynamicData() {
                return dynamicData;
            }

            public String getBtnText() {
                return btnText;
            }

            public int getStatus() {
                return status;
            }

            public int getPostion() {
                return postion;
            }

            public int getSort() {
                return sort;
            }

            public int getUserType() {
                return userType;
            }

            public long getBeginDate() {
                return beginDate;
            }

            public long getEndDate() {
                return endDate;
            }

            public String getDescription() {
                return description;
            }

            public String getImagePath() {
                return imagePath;
            }

            public int getHtmlId() {
                return htmlId;
            }

            public int getMiniprogramId() {
                return miniprogramId;
            }

            /**
             * Setters assign without checks, so a caller can set endDate before beginDate or set a
             * negative sort.
             */
            public void setId(int id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setClientType(String clientType) {
                this.clientType = clientType;
            }

            public void setDynamicType(int dynamicType) {
                this.dynamicType = dynamicType;
            }

            public void setDynamicData(String dynamicData) {
                this.dynamicData = dynamicData;
            }

            public void setBtnText(String btnText) {
                this.btnText = btnText;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setPostion(int postion) {
                this.postion = postion;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            public void setBeginDate(long beginDate) {
                this.beginDate = beginDate;
            }

            public void setEndDate(long endDate) {
                this.endDate = endDate;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }

            public void setHtmlId(int htmlId) {
                this.htmlId = htmlId;
            }

            public void setMiniprogramId(int miniprogramId) {
                this.miniprogramId = miniprogramId;
            }
        }
    }
}

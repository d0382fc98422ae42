/*
 * Describes a response, extending BaseData, whose data key holds a single DataBean object. Gson
 * fills DataBean's ids, counters, text and link fields straight from matching JSON keys. The class
 * adds only plain getters and setters, with no checks or derived values.
 */
package com.ellero.client.module.main;

import com.ellero.client.module.BaseData;
import com.google.gson.annotations.SerializedName;

/**
 * The data value must be a JSON object here. GetWindowBean reads the same record shape as an
 * array, and giving either class the other's form makes Gson fail with a parse error.
 */
public class GetNewWindowBean extends BaseData{
    /**
     * data : {"id":0,"postId":0,"browse":0,"number":0,"type":0,"imageUrl":"","htmlId":0,"miniprogramId":0,"jumpType":0,"jumpUrl":"","btnText":"","residenceTime":0,"windowTime":0,"wx":""}
     */

    public DataBean data;

    /**
     * Returns null when the response had no data key or had a JSON null there.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id : 0
         * postId : 0
         * browse : 0
         * number : 0
         * type : 0
         * imageUrl :
         * htmlId : 0
         * miniprogramId : 0
         * jumpType : 0
         * jumpUrl :
         * btnText :
         * residenceTime : 0
         * windowTime : 0
         * wx :
         */

        public int id;
        public int postId;
        public int browse;
        public int number;
        public int type;
        /**
         * Strings absent from the JSON stay null, while the sample's empty values arrive as empty
         * strings, so callers must handle both.
         */
        public String imageUrl;
        @SerializedName("htmlId")
        public int htmlId;
        @SerializedName("miniprogramId")
        public int miniprogramId;
        @SerializedName("jumpType")
        public int jumpType;
        public String jumpUrl;
        @SerializedName("btnText")
        public String btnText;
        /**
         * An absent numeric key, here and on every int field, leaves the value at 0, which cannot
         * be told apart from an explicit 0.
         */
        public int residenceTime;
        public int windowTime;
        @SerializedName("wx")
        public String wx;

        public int getId() {
            return id;
        }

        public int getPostId() {
            return postId;
        }

        public int getBrowse() {
            return browse;
        }

        public int getNumber() {
            return number;
        }

        public int getType() {
            return type;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getHtmlId() {
            return htmlId;
        }

        public int getMiniprogramId() {
            return miniprogramId;
        }

        public int getJumpType() {
            return jumpType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getBtnText() {
            return btnText;
        }

        public int getResidenceTime() {
            return residenceTime;
        }

        public int getWindowTime() {
            return windowTime;
        }

        public String getWx() {
            return wx;
        }

        /**
         * Setters only store the value and do no validation, so out-of-range ids or null strings
         * are accepted as given.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setPostId(int postId) {
            this.postId = postId;
        }

        public void setBrowse(int browse) {
            this.browse = browse;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setHtmlId(int htmlId) {
            this.htmlId = htmlId;
        }

        public void setMiniprogramId(int miniprogramId) {
            this.miniprogramId = miniprogramId;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setBtnText(String btnText) {
            this.btnText = btnText;
        }

        public void setResidenceTime(int residenceTime) {
            this.residenceTime = residenceTime;
        }

        public void setWindowTime(int windowTime) {
            this.windowTime = windowTime;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }
    }
}

/*
 * Models a response holding a status code, a message and one data object. That data object holds a
 * details text, a receiver number, a wx string and a list of circle entries. Each circle entry
 * carries display text, button and window settings, a claim URL, a single preview string and a
 * list of preview strings. Every class in the chain implements Serializable, so a filled response
 * can be passed through Java serialization as one object graph, provided its lists are
 * serializable implementations.
 */
package com.ellero.client.module.knowledge;

import java.io.Serializable;
import java.util.List;

public class InformationCircleListData implements Serializable {

    public int code;
    public DataBean data;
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
     * Must stay Serializable, because serializing the outer object also serializes this nested
     * value; without the interface, serializing the whole response fails with
     * NotSerializableException.
     */
    public static class DataBean implements Serializable{

        public String details;
        /**
         * A plain int that stays 0 when never set.
         */
        public int receiver;
        public String wx;
        /**
         * Null until set. The getter returns this same list, so changes made through it show up in
         * the bean.
         */
        public List<DatumCirclesBean> datumCircles;

        public List<DatumCirclesBean> getDatumCircles() {
            return datumCircles;
        }

        public String getDetails() {
            return details;
        }

        public int getReceiver() {
            return receiver;
        }

        public String getWx() {
            return wx;
        }

        public void setDatumCircles(List<DatumCirclesBean> datumCircles) {
            this.datumCircles = datumCircles;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public void setReceiver(int receiver) {
            this.receiver = receiver;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }

        public static class DatumCirclesBean implements Serializable{

            public String buttonImage;
            public String buttonName;
            public String claimUrl;
            public int id;
            public String insideIntroduce;
            public String introduce;
            public String pattern;
            /**
             * preview and previews are separate fields with no link between them; setting one
             * leaves the other unchanged.
             */
            public String preview;
            public String title;
            public String windowDiscoloration;
            public String windowIntroduce;
            /**
             * This wx belongs to each circle and is independent of the wx on the enclosing
             * DataBean; nothing copies one into the other.
             */
            public String wx;
            /**
             * Like datumCircles, this list must be a serializable implementation for the enclosing
             * object to serialize, and it stays null until set.
             */
            public List<String> previews;

            public String getButtonImage() {
                return buttonImage;
            }

            public String getButtonName() {
                return buttonName;
            }

            public String getClaimUrl() {
                return claimUrl;
            }

            public int getId() {
                return id;
            }

            public String getInsideIntroduce() {
                return insideIntroduce;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getPattern() {
                return pattern;
            }

            public String getPreview() {
                return preview;
            }

            public String getTitle() {
                return title;
            }

            public String getWindowDiscoloration() {
                return windowDiscoloration;
            }

            public String getWindowIntroduce() {
                return windowIntroduce;
            }

            public String getWx() {
                return wx;
            }

            public List<String> getPreviews() {
                return previews;
            }

            public void setButtonImage(String buttonImage) {
                this.buttonImage = buttonImage;
            }

            public void setButtonName(String buttonName) {
                this.buttonName = buttonName;
            }

            public void setClaimUrl(String claimUrl) {
                this.claimUrl = claimUrl;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setInsideIntroduce(String insideIntroduce) {
                this.insideIntroduce = insideIntroduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public void setPattern(String pattern) {
                this.pattern = pattern;
            }

            public void setPreview(String preview) {
                this.preview = preview;
            }

            public void setPreviews(List<String> previews) {
                this.previews = previews;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setWindowDiscoloration(String windowDiscoloration) {
                this.windowDiscoloration = windowDiscoloration;
            }

            public void setWindowIntroduce(String windowIntroduce) {
                this.windowIntroduce = windowIntroduce;
            }

            public void setWx(String wx) {
                this.wx = wx;
            }


        }
    }
}

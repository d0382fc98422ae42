/*
 * Festival prize response: a prize image, a jump address, a mini-program path, a prizeOpen int
 * flag and a button text. Every field is read-only through its getter and is null or 0 when
 * absent.
 */
package com.ellero.client.module;

public class FestivalAdBean {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String prizeImage;
        private String jumpUrl;
        private String miniprogramPath;
        /**
         * An int flag; this class gives its values no meaning.
         */
        private int prizeOpen;
        private String button;

        public String getPrizeImage() {
            return prizeImage;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getMiniprogramPath() {
            return miniprogramPath;
        }

        public int getPrizeOpen() {
            return prizeOpen;
        }

        public String getButton() {
            return button;
        }
    }
}

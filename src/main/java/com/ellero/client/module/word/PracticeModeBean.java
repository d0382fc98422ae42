/*
 * Holds a list reply of practice modes, each with an id, a name and an int isSelect mark.
 */
package com.ellero.client.module.word;

import java.util.List;

public class PracticeModeBean {

    private String msg;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int isSelect;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getIsSelect() {
            return isSelect;
        }

        /**
         * The only setter, so the selection mark can be changed locally; it is an int, not a
         * boolean.
         */
        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }
    }
}

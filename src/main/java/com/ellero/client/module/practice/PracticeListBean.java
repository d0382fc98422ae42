/*
 * Holds a list reply of practice questions: each has an int type, a theme, a result string, a list
 * of answer choices and the word it tests as a DetailWordBean.DataBean. The theme and each
 * choice's isRight mark are the only values that can change after reading.
 */
package com.ellero.client.module.practice;

import com.ellero.client.module.word.DetailWordBean;

import java.util.List;

public class PracticeListBean {

    private String msg;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int type;
        private String theme;
        private String result;
        private List<SelectsBean> selects;
        /**
         * Shares DetailWordBean.DataBean, whose equality depends on the id alone.
         */
        private DetailWordBean.DataBean word;

        public int getType() {
            return type;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public String getResult() {
            return result;
        }

        public List<SelectsBean> getSelects() {
            return selects;
        }

        public DetailWordBean.DataBean getWord() {
            return word;
        }

        /**
         * An answer choice; when built by the constructor, isRight stays 0 until setIsRight marks
         * it.
         */
        public static class SelectsBean {
            private int id;
            private String content;
            private int isRight;

            public SelectsBean(int id, String content) {
                this.id = id;
                this.content = content;
            }

            public int getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public int getIsRight() {
                return isRight;
            }

            public void setIsRight(int isRight) {
                this.isRight = isRight;
            }
        }
    }
}

/*
 * Course list response: a message plus a data object holding a list of courses. Each course has an
 * id, a title, cover text and image, an author, a people count and a video address.
 */
package com.ellero.client.module.course;

import java.io.Serializable;
import java.util.List;

public class CourseListData {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Serializable, so a single course can go into intent or bundle extras; being static, it
         * serialises without the outer classes.
         */
        public static class ListBean implements Serializable {
            private int id;
            private String title;
            private String coverTitle;
            private String coverUrl;
            private String author;
            /**
             * An int count taken from the response as given.
             */
            private int peopleCount;
            private String videoUrl;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCoverTitle() {
                return coverTitle;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getAuthor() {
                return author;
            }

            public int getPeopleCount() {
                return peopleCount;
            }

            public String getVideoUrl() {
                return videoUrl;
            }
        }
    }
}

/*
 * Gson model for a course-list response, read top-down. It holds msg and a list of DataBean
 * groups. Each group holds CurriculumViewsBean course entries, and each course may carry a
 * SuperviseViewBean with links, a popup value, navigation entries and titled sections. Those
 * sections end in SuperviseDetailsBean leaves that pair a name with an int type. Gson fills every
 * level by matching the SerializedName keys, and every getter returns the stored field with no
 * default or null check. Keys absent from the JSON leave object fields null and int fields 0, so
 * callers should check each list and nested object before using it.
 */
package com.client.ytkorean.module_experience.module;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassListInfoBeans {

    @SerializedName("msg")
    public String msg;
    /**
     * Null when the response has no data key, so check it before iterating.
     */
    @SerializedName("data")
    public List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("curriculumViews")
        public List<CurriculumViewsBean> curriculumViews;

        public List<CurriculumViewsBean> getCurriculumViews() {
            return curriculumViews;
        }

        /**
         * One course entry. Its string fields are kept exactly as sent; color is not parsed into a
         * color value here.
         */
        public static class CurriculumViewsBean {

            @SerializedName("color")
            public String color;
            /**
             * id, qid and parent are plain ints and read as 0 when their keys are missing, which
             * cannot be told apart from a sent 0.
             */
            @SerializedName("id")
            public int id;
            @SerializedName("imgUrl")
            public String imgUrl;
            @SerializedName("introOne")
            public String introOne;
            @SerializedName("introTwo")
            public String introTwo;
            @SerializedName("jumpLink")
            public String jumpLink;
            @SerializedName("qid")
            public int qid;
            @SerializedName("title")
            public String title;
            @SerializedName("parent")
            public int parent;
            /**
             * Nested object that may be null. The same type is the whole data payload of
             * SuperviseClassBean, so both responses parse into one shape.
             */
            @SerializedName("superviseView")
            public SuperviseViewBean superviseView;

            public String getColor() {
                return color;
            }

            public int getId() {
                return id;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getIntroOne() {
                return introOne;
            }

            public String getIntroTwo() {
                return introTwo;
            }

            public String getJumpLink() {
                return jumpLink;
            }

            public int getQid() {
                return qid;
            }

            public String getTitle() {
                return title;
            }

            public int getParent() {
                return parent;
            }

            public SuperviseViewBean getSuperviseView() {
                return superviseView;
            }

            public static class SuperviseViewBean {

                @SerializedName("advertUrl")
                public String advertUrl;
                /**
                 * Stored as an int and left for callers to interpret; 0 when the key is absent.
                 */
                @SerializedName("popup")
                public int popup;
                @SerializedName("purchaseUrl")
                public String purchaseUrl;
                @SerializedName("serveImg")
                public String serveImg;
                @SerializedName("url")
                public String url;
                @SerializedName("videoAdPic")
                public String videoAdPic;
                @SerializedName("videoUrl")
                public String videoUrl;
                /**
                 * Each entry pairs a name with two int ids, fid and jumpTid. The list order is the
                 * order in the JSON array.
                 */
                @SerializedName("superviseNavigationDomains")
                public List<SuperviseNavigationDomainsBean> superviseNavigationDomains;
                /**
                 * Each section holds its own superviseDetails list, so details are reached per
                 * section, not flattened.
                 */
                @SerializedName("titleDomainList")
                public List<TitleDomainListBean> titleDomainList;

                public String getAdvertUrl() {
                    return advertUrl;
                }

                public int getPopup() {
                    return popup;
                }

                public String getPurchaseUrl() {
                    return purchaseUrl;
                }

                public String getServeImg() {
                    return serveImg;
                }

                public String getUrl() {
                    return url;
                }

                public String getVideoAdPic() {
                    return videoAdPic;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }

                public List<SuperviseNavigationDomainsBean> getSuperviseNavigationDomains() {
                    return superviseNavigationDomains;
                }

                public List<TitleDomainListBean> getTitleDomainList() {
                    return titleDomainList;
                }

                public static class SuperviseNavigationDomainsBean {

                    @SerializedName("fid")
                    public int fid;
                    @SerializedName("jumpTid")
                    public int jumpTid;
                    @SerializedName("name")
                    public String name;

                    public int getFid() {
                        return fid;
                    }

                    public int getJumpTid() {
                        return jumpTid;
                    }

                    public String getName() {
                        return name;
                    }
                }

                public static class TitleDomainListBean {

                    @SerializedName("id")
                    public int id;
                    @SerializedName("title")
                    public String title;
                    /**
                     * A separate key from title; the two strings are stored side by side with no
                     * link between them.
                     */
                    @SerializedName("titlec")
                    public String titlec;
                    @SerializedName("superviseDetails")
                    public List<SuperviseDetailsBean> superviseDetails;

                    public int getId() {
                        return id;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getTitlec() {
                        return titlec;
                    }

                    public List<SuperviseDetailsBean> getSuperviseDetails() {
                        return superviseDetails;
                    }

                    /**
                     * Leaf of the tree. type is an int that falls back to 0 when missing.
                     */
                    public static class SuperviseDetailsBean {

                        @SerializedName("name")
                        public String name;
                        @SerializedName("type")
                        public int type;

                        public String getName() {
                            return name;
                        }

                        public int getType() {
                            return type;
                        }
                    }
                }
            }
        }
    }
}

/*
 * Holds the word-book list response. Each DataBean is a group with its own id, title and icon, and
 * holds its LexiconListBean books. Each book carries an optional UserLexiconInfoBean with the
 * user's progress counts. Constants.User keeps single books from this tree as the current,
 * collected and radio word books.
 */
package com.client.ytkorean.library_base.module.lexicon;

import java.io.Serializable;
import java.util.List;

public class LexiconInfoBean {

    private String msg;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Not Serializable; only the book and progress classes below are.
     */
    public static class DataBean {
        private int id;
        private String title;
        private String icon;
        private List<LexiconListBean> lexiconList;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public List<LexiconListBean> getLexiconList() {
            return lexiconList;
        }

        /**
         * Serializable so that a book can be stored or passed whole; the UserLexiconInfoBean field
         * is Serializable too for this reason, since a non-serializable field type would make
         * writing the book fail.
         */
        public static class LexiconListBean implements Serializable {
            private int id;
            private String name;
            private String imgUrl;
            private int wordCount;
            private int practice;
            /**
             * The user's progress in this book; it can be replaced after parsing through
             * setUserLexiconInfo.
             */
            private UserLexiconInfoBean userLexiconInfo;
            private List<Integer> modeList;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public int getWordCount() {
                return wordCount;
            }

            public int getPractice() {
                return practice;
            }

            public UserLexiconInfoBean getUserLexiconInfo() {
                return userLexiconInfo;
            }

            /**
             * Replaces the progress object as a whole; any holder of the old object keeps seeing
             * the old counts.
             */
            public void setUserLexiconInfo(UserLexiconInfoBean userLexiconInfo) {
                this.userLexiconInfo = userLexiconInfo;
            }

            public List<Integer> getModeList() {
                return modeList;
            }

            /**
             * Per-user counts for one book. The learning, mastered, collected and error counts
             * have setters, so they can be changed locally. Total and the two review counts are
             * only read.
             */
            public static class UserLexiconInfoBean implements Serializable {
                private int learningCount;
                private int masterCount;
                private int collectCount;
                private int errorCount;
                private int total;
                private int reviewCount;
                private int reviewSum;

                public int getLearningCount() {
                    return learningCount;
                }

                public void setLearningCount(int learningCount) {
                    this.learningCount = learningCount;
                }

                public int getMasterCount() {
                    return masterCount;
                }

                public void setMasterCount(int masterCount) {
                    this.masterCount = masterCount;
                }

                public int getCollectCount() {
                    return collectCount;
                }

                public void setCollectCount(int collectCount) {
                    this.collectCount = collectCount;
                }

                public int getErrorCount() {
                    return errorCount;
                }

                public void setErrorCount(int errorCount) {
                    this.errorCount = errorCount;
                }

                public int getTotal() {
                    return total;
                }

                public int getReviewCount() {
                    return reviewCount;
                }

                public int getReviewSum() {
                    return reviewSum;
                }
            }
        }
    }
}

/*
 * Holds the reply of a word lookup, the type HomeService returns for search and detail requests:
 * msg plus one word with two phonetics, two audio URLs, a translation, three int flags, original
 * forms and example sentences. The word type and its nested types are Serializable, so a whole
 * word with its lists can travel in an Intent extra, as SearchWordActivity does under the key
 * wordBean.
 */
package com.ellero.client.module.word;

import java.io.Serializable;
import java.util.List;

public class DetailWordBean {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String word;
        private String phoneticAm;
        private String phoneticEm;
        private String audioAm;
        private String audioEm;
        private String translation;
        /**
         * wordStatus, isCollection and isMaster are ints and the only word fields with setters;
         * equals and hashCode ignore them.
         */
        private int wordStatus;
        private int isCollection;
        private int isMaster;
        private List<WordOriginalsBean> wordOriginals;
        private List<ExampleListBean> exampleList;

        public int getId() {
            return id;
        }

        public String getWord() {
            return word;
        }

        public String getPhoneticAm() {
            return phoneticAm;
        }

        public String getPhoneticEm() {
            return phoneticEm;
        }

        public String getAudioAm() {
            return audioAm;
        }

        public String getAudioEm() {
            return audioEm;
        }

        public String getTranslation() {
            return translation;
        }

        public int getWordStatus() {
            return wordStatus;
        }

        public void setWordStatus(int wordStatus) {
            this.wordStatus = wordStatus;
        }

        public int getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
        }

        public int getIsMaster() {
            return isMaster;
        }

        public void setIsMaster(int isMaster) {
            this.isMaster = isMaster;
        }

        public List<WordOriginalsBean> getWordOriginals() {
            return wordOriginals;
        }

        public List<ExampleListBean> getExampleList() {
            return exampleList;
        }

        /**
         * Two words are equal when their ids match, whatever else they hold: a bean with id 7 and
         * isCollection 1 equals one with id 7 and isCollection 0, so contains or remove on a list
         * finds either.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof DataBean && ((DataBean) o).id == id;
        }

        /**
         * Returns the id so equal beans hash alike; since the flags are not part of the hash,
         * changing them on a bean kept in a HashSet does not lose it.
         */
        @Override
        public int hashCode() {
            return id;
        }

        public static class WordOriginalsBean implements Serializable {
            private String original;
            private String audioUrl;

            public String getOriginal() {
                return original;
            }

            public String getAudioUrl() {
                return audioUrl;
            }
        }

        public static class ExampleListBean implements Serializable {
            private String english;
            private String chinese;
            private String audioUrl;

            public String getEnglish() {
                return english;
            }

            public void setEnglish(String english) {
                this.english = english;
            }

            public String getChinese() {
                return chinese;
            }

            public String getAudioUrl() {
                return audioUrl;
            }
        }
    }
}

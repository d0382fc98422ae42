/*
 * Holds the parsed form of a JSON reply whose top-level keys are code, msg and data, where data is
 * a list of entries and each entry carries its own list of vocabularys items. Gson fills the
 * public fields straight from the keys named in each @SerializedName, so the getters and setters
 * serve callers only and play no part in parsing. Parsing runs top-down: one FiftyTonesBean, then
 * one DataBean per element of the data array, then one VocabularysBean per element of each entry's
 * vocabularys array. Nothing is computed or checked here, so every value is either what the JSON
 * held or the Java default when a key is absent.
 */
package com.ellero.client.module.fifty;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson builds this through the implicit no-arg constructor, so a key missing from the reply leaves
 * its field at 0, false or null. For example, {"code":0,"data":[{"id":3,"isTest":true}]} gives msg
 * null and one DataBean with id 3, isTest true, correctNum 0 and vocabularys null. Unlike
 * FiftyWordDetailBean, FiftyWordPracticeBean and UserPracticeBean, this class does not implement
 * Serializable.
 */
public class FiftyTonesBean {

    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    /**
     * Null when the reply has no data key, and an empty list when it holds []. Code that iterates
     * over it must handle both cases.
     */
    @SerializedName("data")
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so each instance stands alone without an enclosing FiftyTonesBean. Gson creates one
     * per element of the data array.
     */
    public static class DataBean {

        @SerializedName("audioUrl")
        public String audioUrl;
        @SerializedName("correctNum")
        public int correctNum;
        @SerializedName("id")
        public int id;
        /**
         * Two accessor pairs act on this one field: isIsTest()/setIsTest() and isTest()/setTest().
         * A write through either pair is seen by the other.
         */
        @SerializedName("isTest")
        public boolean isTest;
        @SerializedName("name")
        public String name;
        @SerializedName("orderCode")
        public int orderCode;
        @SerializedName("preview")
        public String preview;
        @SerializedName("testCount")
        public int testCount;
        @SerializedName("type")
        public int type;
        @SerializedName("typeInfo")
        public String typeInfo;
        /**
         * Each element becomes a VocabularysBean, in the order of the JSON array. The field is
         * null when the entry has no vocabularys key.
         */
        @SerializedName("vocabularys")
        public List<VocabularysBean> vocabularys;

        public String getAudioUrl() {
            return audioUrl;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public int getCorrectNum() {
            return correctNum;
        }

        public void setCorrectNum(int correctNum) {
            this.correctNum = correctNum;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isIsTest() {
            return isTest;
        }

        public void setIsTest(boolean isTest) {
            this.isTest = isTest;
        }

        /**
         * Returns the same field as isIsTest(); the two methods differ only in name.
         */
        public boolean isTest() {
            return isTest;
        }

        public void setTest(boolean test) {
            isTest = test;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(int orderCode) {
            this.orderCode = orderCode;
        }

        public String getPreview() {
            return preview;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }

        public int getTestCount() {
            return testCount;
        }

        public void setTestCount(int testCount) {
            this.testCount = testCount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTypeInfo() {
            return typeInfo;
        }

        public void setTypeInfo(String typeInfo) {
            this.typeInfo = typeInfo;
        }

        public List<VocabularysBean> getVocabularys() {
            return vocabularys;
        }

        public void setVocabularys(List<VocabularysBean> vocabularys) {
            this.vocabularys = vocabularys;
        }

        /**
         * Gson creates one per element of an entry's vocabularys array. The hiragana and katakana
         * fields come in matching sets (Source, StaticImage, DynamicImage, Word), but each is
         * filled on its own from its own key. One side can therefore be null while the other is
         * set.
         */
        public static class VocabularysBean {

            @SerializedName("katakanaStaticImage")
            public String katakanaStaticImage;
            /**
             * This key has the same name as DataBean's audioUrl, but the two live in different
             * classes, so they do not clash. Within one class each serialized name must be unique,
             * or Gson refuses the class; any new key added here must differ from every key already
             * in VocabularysBean.
             */
            @SerializedName("audioUrl")
            public String audioUrl;
            @SerializedName("katakanaDynamicImage")
            public String katakanaDynamicImage;
            @SerializedName("hierarchyId")
            public int hierarchyId;
            @SerializedName("hiraganaSource")
            public String hiraganaSource;
            @SerializedName("hiraganaStaticImage")
            public String hiraganaStaticImage;
            @SerializedName("id")
            public int id;
            /**
             * An int, not a boolean like isStudy and isTest, so the reply must give a number for
             * this key. A JSON true or false here makes Gson throw while parsing.
             */
            @SerializedName("isBlank")
            public int isBlank;
            /**
             * Read and written through isStudy() and setStudy(). It is false when the key is
             * absent.
             */
            @SerializedName("isStudy")
            public boolean isStudy;
            @SerializedName("orderCode")
            public int orderCode;
            @SerializedName("pronounceSkill")
            public String pronounceSkill;
            @SerializedName("rome")
            public String rome;
            @SerializedName("tablesMemory")
            public String tablesMemory;
            @SerializedName("type")
            public int type;
            /**
             * Same key as the entry-level isTest, but each item holds its own value. As in
             * DataBean, two accessor pairs act on this field: isTest()/setTest() and
             * isIsTest()/setIsTest().
             */
            @SerializedName("isTest")
            public boolean isTest;
            @SerializedName("hiraganaDynamicImage")
            public String hiraganaDynamicImage;

            /**
             * Declared after the other keys, but Gson matches fields by key name, so field order
             * has no effect on parsing.
             */
            @SerializedName("hiraganaWord")
            public String hiraganaWord;
            @SerializedName("katakanaSource")
            public String katakanaSource;
            @SerializedName("katakanaWord")
            public String katakanaWord;

            public String getHiraganaDynamicImage() {
                return hiraganaDynamicImage;
            }

            public void setHiraganaDynamicImage(String hiraganaDynamicImage) {
                this.hiraganaDynamicImage = hiraganaDynamicImage;
            }

            public boolean isTest() {
                return isTest;
            }

            public void setTest(boolean test) {
                isTest = test;
            }


            public String getKatakanaStaticImage() {
                return katakanaStaticImage;
            }

            public void setKatakanaStaticImage(String katakanaStaticImage) {
                this.katakanaStaticImage = katakanaStaticImage;
            }

            public String getAudioUrl() {
                return audioUrl;
            }

            public void setAudioUrl(String audioUrl) {
                this.audioUrl = audioUrl;
            }

            public String getKatakanaDynamicImage() {
                return katakanaDynamicImage;
            }

            public void setKatakanaDynamicImage(String katakanaDynamicImage) {
                this.katakanaDynamicImage = katakanaDynamicImage;
            }

            public int getHierarchyId() {
                return hierarchyId;
            }

            public void setHierarchyId(int hierarchyId) {
                this.hierarchyId = hierarchyId;
            }

            public String getHiraganaSource() {
                return hiraganaSource;
            }

            public void setHiraganaSource(String hiraganaSource) {
                this.hiraganaSource = hiraganaSource;
            }

            public String getHiraganaStaticImage() {
                return hiraganaStaticImage;
            }

            public void setHiraganaStaticImage(String hiraganaStaticImage) {
                this.hiraganaStaticImage = hiraganaStaticImage;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsBlank() {
                return isBlank;
            }

            public void setIsBlank(int isBlank) {
                this.isBlank = isBlank;
            }

            public int getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(int orderCode) {
                this.orderCode = orderCode;
            }

            public String getPronounceSkill() {
                return pronounceSkill;
            }

            public void setPronounceSkill(String pronounceSkill) {
                this.pronounceSkill = pronounceSkill;
            }

            public String getRome() {
                return rome;
            }

            public void setRome(String rome) {
                this.rome = rome;
            }

            public String getTablesMemory() {
                return tablesMemory;
            }

            public void setTablesMemory(String tablesMemory) {
                this.tablesMemory = tablesMemory;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public boolean isStudy() {
                return isStudy;
            }

            public void setStudy(boolean study) {
                isStudy = study;
            }

            public boolean isIsTest() {
                return isTest;
            }


            public void setIsTest(boolean isTest) {
                this.isTest = isTest;
            }


            public String getHiraganaWord() {
                return hiraganaWord;
            }

            public void setHiraganaWord(String hiraganaWord) {
                this.hiraganaWord = hiraganaWord;
            }


            public String getKatakanaSource() {
                return katakanaSource;
            }

            public void setKatakanaSource(String katakanaSource) {
                this.katakanaSource = katakanaSource;
            }


            public String getKatakanaWord() {
                return katakanaWord;
            }

            public void setKatakanaWord(String katakanaWord) {
                this.katakanaWord = katakanaWord;
            }
        }
    }
}

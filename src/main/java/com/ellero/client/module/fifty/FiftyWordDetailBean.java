/*
 * Holds the parsed form of a JSON reply with keys code, msg and data, where data is a list of item
 * entries. Each DataBean reads every key that FiftyTonesBean's VocabularysBean reads, under the
 * same names. It adds the hiragana and katakana Interesting image and text keys, plus videoUrl and
 * videoCoverImageUrl. Gson writes the public fields directly by their @SerializedName keys, and
 * the accessors serve callers only. Both classes implement Serializable, so Java serialization can
 * write a single entry, and the whole reply when its data list is serializable, as the ArrayList
 * Gson builds is.
 */
package com.ellero.client.module.fifty;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and copies serialized before the change then fail to
 * read back with InvalidClassException.
 */
public class FiftyWordDetailBean implements Serializable{

    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    /**
     * Null when the reply has no data key, and an empty list when the array is empty.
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

    /**
     * Returns the very list Gson built, not a copy, so a caller that changes it changes what every
     * holder of this bean sees.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Must stay Serializable: writing the outer object also writes each list element, and a
     * non-serializable element would throw NotSerializableException. It declares no
     * serialVersionUID either, so the same rule on field changes applies.
     */
    public static class DataBean implements Serializable{

        @SerializedName("audioUrl")
        public String audioUrl;
        @SerializedName("hierarchyId")
        public int hierarchyId;
        @SerializedName("hiraganaDynamicImage")
        public String hiraganaDynamicImage;
        /**
         * The Interesting image and text keys, one pair per script, exist only in this detail
         * shape and not in VocabularysBean. They are null when the reply omits them.
         */
        @SerializedName("hiraganaInterestingImageUrl")
        public String hiraganaInterestingImageUrl;
        @SerializedName("hiraganaInterestingText")
        public String hiraganaInterestingText;
        @SerializedName("hiraganaSource")
        public String hiraganaSource;
        @SerializedName("hiraganaStaticImage")
        public String hiraganaStaticImage;
        @SerializedName("hiraganaWord")
        public String hiraganaWord;
        @SerializedName("id")
        public int id;
        /**
         * An int here as in VocabularysBean, so a JSON true or false for this key makes parsing
         * fail.
         */
        @SerializedName("isBlank")
        public int isBlank;
        /**
         * Accessed through isStudy() and setStudy(). It is false when the key is absent.
         */
        @SerializedName("isStudy")
        public boolean isStudy;
        @SerializedName("katakanaDynamicImage")
        public String katakanaDynamicImage;
        @SerializedName("katakanaInterestingImageUrl")
        public String katakanaInterestingImageUrl;
        @SerializedName("katakanaInterestingText")
        public String katakanaInterestingText;
        @SerializedName("katakanaSource")
        public String katakanaSource;
        @SerializedName("katakanaStaticImage")
        public String katakanaStaticImage;
        @SerializedName("katakanaWord")
        public String katakanaWord;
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
         * The video cover and video URL strings are stored exactly as given. Nothing here checks
         * that they are present or well-formed.
         */
        @SerializedName("videoCoverImageUrl")
        public String videoCoverImageUrl;
        @SerializedName("videoUrl")
        public String videoUrl;
        /**
         * Unlike FiftyTonesBean's classes, this one has a single accessor pair for isTest:
         * isTest() and setTest().
         */
        @SerializedName("isTest")
        public boolean isTest;

        public String getAudioUrl() {
            return audioUrl;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public int getHierarchyId() {
            return hierarchyId;
        }

        public void setHierarchyId(int hierarchyId) {
            this.hierarchyId = hierarchyId;
        }

        public String getHiraganaDynamicImage() {
            return hiraganaDynamicImage;
        }

        public void setHiraganaDynamicImage(String hiraganaDynamicImage) {
            this.hiraganaDynamicImage = hiraganaDynamicImage;
        }

        public String getHiraganaInterestingImageUrl() {
            return hiraganaInterestingImageUrl;
        }

        public void setHiraganaInterestingImageUrl(String hiraganaInterestingImageUrl) {
            this.hiraganaInterestingImageUrl = hiraganaInterestingImageUrl;
        }

        public String getHiraganaInterestingText() {
            return hiraganaInterestingText;
        }

        public void setHiraganaInterestingText(String hiraganaInterestingText) {
            this.hiraganaInterestingText = hiraganaInterestingText;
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

        public String getHiraganaWord() {
            return hiraganaWord;
        }

        public void setHiraganaWord(String hiraganaWord) {
            this.hiraganaWord = hiraganaWord;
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

        public String getKatakanaDynamicImage() {
            return katakanaDynamicImage;
        }

        public void setKatakanaDynamicImage(String katakanaDynamicImage) {
            this.katakanaDynamicImage = katakanaDynamicImage;
        }

        public String getKatakanaInterestingImageUrl() {
            return katakanaInterestingImageUrl;
        }

        public void setKatakanaInterestingImageUrl(String katakanaInterestingImageUrl) {
            this.katakanaInterestingImageUrl = katakanaInterestingImageUrl;
        }

        public String getKatakanaInterestingText() {
            return katakanaInterestingText;
        }

        public void setKatakanaInterestingText(String katakanaInterestingText) {
            this.katakanaInterestingText = katakanaInterestingText;
        }

        public String getKatakanaSource() {
            return katakanaSource;
        }

        public void setKatakanaSource(String katakanaSource) {
            this.katakanaSource = katakanaSource;
        }

        public String getKatakanaStaticImage() {
            return katakanaStaticImage;
        }

        public void setKatakanaStaticImage(String katakanaStaticImage) {
            this.katakanaStaticImage = katakanaStaticImage;
        }

        public String getKatakanaWord() {
            return katakanaWord;
        }

        public void setKatakanaWord(String katakanaWord) {
            this.katakanaWord = katakanaWord;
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

        public String getVideoCoverImageUrl() {
            return videoCoverImageUrl;
        }

        public void setVideoCoverImageUrl(String videoCoverImageUrl) {
            this.videoCoverImageUrl = videoCoverImageUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public boolean isStudy() {
            return isStudy;
        }

        public void setStudy(boolean study) {
            isStudy = study;
        }

        public boolean isTest() {
            return isTest;
        }

        public void setTest(boolean test) {
            isTest = test;
        }
    }
}

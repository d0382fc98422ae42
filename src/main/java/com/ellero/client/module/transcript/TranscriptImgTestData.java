/*
 * Models a response with an integer code, a message and one DataBean holding eleven integer
 * scores, one per skill plus an overall figure. Every field is public and also has a plain getter
 * and setter, so both paths read and write the same storage, and nothing is validated or derived.
 */
package com.ellero.client.module.transcript;

import java.io.Serializable;

public class TranscriptImgTestData {

    public int code;
    public String msg;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Implements Serializable so the bean can go through Java serialization; all of its fields are
     * int, so no nested type needs separate handling.
     */
    public static class DataBean implements Serializable {

        /**
         * Every score is a primitive int, so an unset score reads as 0 and cannot be told apart
         * from a real zero; no setter checks the range.
         */
        public int fluency;
        public int grammar;
        public int listening;
        /**
         * overall is stored as given rather than computed from the other scores, so a caller that
         * changes one skill must update it separately if the two should agree.
         */
        public int overall;
        public int pronunciation;
        public int reading;
        public int speaking;
        public int spelling;
        public int vocabulary;
        public int writing;
        public int writtenDiscourse;

        public int getFluency() {
            return fluency;
        }

        public int getGrammar() {
            return grammar;
        }

        public int getListening() {
            return listening;
        }

        public int getOverall() {
            return overall;
        }

        public int getPronunciation() {
            return pronunciation;
        }

        public int getReading() {
            return reading;
        }

        public int getSpeaking() {
            return speaking;
        }

        public int getSpelling() {
            return spelling;
        }

        public int getVocabulary() {
            return vocabulary;
        }

        public int getWriting() {
            return writing;
        }

        public int getWrittenDiscourse() {
            return writtenDiscourse;
        }

        public void setFluency(int fluency) {
            this.fluency = fluency;
        }

        public void setGrammar(int grammar) {
            this.grammar = grammar;
        }

        public void setListening(int listening) {
            this.listening = listening;
        }

        public void setOverall(int overall) {
            this.overall = overall;
        }

        public void setPronunciation(int pronunciation) {
            this.pronunciation = pronunciation;
        }

        public void setReading(int reading) {
            this.reading = reading;
        }

        public void setSpeaking(int speaking) {
            this.speaking = speaking;
        }

        public void setSpelling(int spelling) {
            this.spelling = spelling;
        }

        public void setVocabulary(int vocabulary) {
            this.vocabulary = vocabulary;
        }

        public void setWriting(int writing) {
            this.writing = writing;
        }

        public void setWrittenDiscourse(int writtenDiscourse) {
            this.writtenDiscourse = writtenDiscourse;
        }
    }
}

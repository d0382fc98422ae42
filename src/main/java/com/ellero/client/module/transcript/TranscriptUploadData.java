/*
 * Models a response whose DataBean combines an identifying code, id, uid and picture string with
 * eleven current scores and five goal scores for one record. The outer code is an int while
 * DataBean.code is a String, so the two are separate values and must not be mixed up. All values
 * are public fields with matching accessors, with no validation, derivation or copying.
 */
package com.ellero.client.module.transcript;

public class TranscriptUploadData {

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

    public static class DataBean {

        /**
         * A String, unlike the envelope's int code, so getCode on the bean and getCode on the
         * envelope return different types.
         */
        public String code;

        /**
         * Score fields are primitive ints, so any score left unset reads as 0 and looks the same
         * as a real zero.
         */
        public int overall; // Int	综合
        public int listening; // Int	听力
        public int reading; // Int	阅读
        public int writing; // Int	写作
        public int writtenDiscourse; // Int	书面语篇
        public int speaking;     // Int	口语
        public int grammar;       // Int	语法
        public int vocabulary;    // Int	词汇量
        /**
         * fluency, pronunciation and spelling carry no inline label but have the same int form as
         * the labelled scores above.
         */
        public int fluency;
        public int pronunciation;
        public int spelling;

        public int getFluency() {
            return fluency;
        }

        /**
         * The goal getters appear before their fields are declared; Java resolves members by
         * class, not by position in the text, so these return the fields declared in the id group
         * below.
         */
        public int getGoalListening() {
            return goalListening;
        }

        public int getGoalReading() {
            return goalReading;
        }

        public int getGoalSpeaking() {
            return goalSpeaking;
        }

        public int getGoalTotal() {
            return goalTotal;
        }

        public int getGoalWriting() {
            return goalWriting;
        }

        public int getGrammar() {
            return grammar;
        }

        public int getSpelling() {
            return spelling;
        }

        public int getPronunciation() {
            return pronunciation;
        }

        public int getVocabulary() {
            return vocabulary;
        }

        public int getWrittenDiscourse() {
            return writtenDiscourse;
        }

        /**
         * The identity and goal fields are declared here, after the score group and some getters,
         * but they belong to the same bean and are set through the same kind of plain setter.
         */
        public int id;
        public int goalListening;
        public String pic;
        public int goalReading;
        public int goalSpeaking;
        /**
         * goalTotal is stored as given and is not computed from the four skill goals, so keeping
         * it consistent is up to whoever fills the bean.
         */
        public int goalTotal;
        public String uid;
        public int goalWriting;

        public String getCode() {
            return code;
        }

        public int getId() {
            return id;
        }

        public int getListening() {
            return listening;
        }

        /**
         * overall is likewise a stored value, independent of the individual skill scores in this
         * bean.
         */
        public int getOverall() {
            return overall;
        }

        public String getPic() {
            return pic;
        }

        public int getReading() {
            return reading;
        }

        public int getSpeaking() {
            return speaking;
        }

        public String getUid() {
            return uid;
        }

        public int getWriting() {
            return writing;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setFluency(int fluency) {
            this.fluency = fluency;
        }

        public void setGoalListening(int goalListening) {
            this.goalListening = goalListening;
        }

        public void setGoalReading(int goalReading) {
            this.goalReading = goalReading;
        }

        public void setGoalSpeaking(int goalSpeaking) {
            this.goalSpeaking = goalSpeaking;
        }

        public void setGoalTotal(int goalTotal) {
            this.goalTotal = goalTotal;
        }

        public void setGoalWriting(int goalWriting) {
            this.goalWriting = goalWriting;
        }

        public void setGrammar(int grammar) {
            this.grammar = grammar;
        }

        public void setOverall(int overall) {
            this.overall = overall;
        }

        public void setPronunciation(int pronunciation) {
            this.pronunciation = pronunciation;
        }

        public void setSpelling(int spelling) {
            this.spelling = spelling;
        }

        public void setVocabulary(int vocabulary) {
            this.vocabulary = vocabulary;
        }

        public void setWrittenDiscourse(int writtenDiscourse) {
            this.writtenDiscourse = writtenDiscourse;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setListening(int listening) {
            this.listening = listening;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setReading(int reading) {
            this.reading = reading;
        }

        public void setSpeaking(int speaking) {
            this.speaking = speaking;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setWriting(int writing) {
            this.writing = writing;
        }
    }
}

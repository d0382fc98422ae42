/*
 * Models a transcript response as a tree: the envelope of code, msg and data holds goal scores for
 * four skills and a total, plus a list of school reports. Each report carries an id, a picture
 * string with its time, and four skill sections that all share the SpeakingBean shape. A
 * SpeakingBean pairs a list of appraisal texts with a list of per-question reports, whose types
 * are declared on the outer class and reached from the nested class by simple name. Reports
 * implement the recycler-adapter library's MultiItemEntity, so a list of them can feed a
 * multi-type list directly.
 */
package com.ellero.client.module.transcript;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class TranscriptResultData {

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
         * Goal scores are primitive ints, so a goal that was never set reads as 0; goalTotal is
         * stored on its own and is not summed from the four skill goals.
         */
        public int goalListening;
        public int goalReading;
        public int goalSpeaking;
        public int goalTotal;
        public int goalWriting;
        /**
         * The list is stored and returned by reference with no copy or null guard, so callers must
         * handle null, and any change to the returned list changes this bean.
         */
        public List<SchoolReportsBean> schoolReports;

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

        public List<SchoolReportsBean> getSchoolReports() {
            return schoolReports;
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

        public void setSchoolReports(List<SchoolReportsBean> schoolReports) {
            this.schoolReports = schoolReports;
        }

        /**
         * MultiItemEntity lets the library's multi-item adapter choose a layout for each row from
         * getItemType, so reports can share a list with entries of other types.
         */
        public static class SchoolReportsBean implements MultiItemEntity{

            public int id;
            /**
             * The four skill sections all reuse SpeakingBean despite its name, so a change to that
             * class also changes the shape of listening, reading and writing; any section may be
             * null.
             */
            public SpeakingBean listening;
            public String pic;
            public String picTime;
            public SpeakingBean reading;
            public SpeakingBean speaking;
            public SpeakingBean writing;
            /**
             * The field initializer sets the type to 1 on normal construction, and rows keep type
             * 1 unless setItemType assigns a value that the adapter has a layout for.
             */
            public int itemType = 1;

            public int getId() {
                return id;
            }

            @Override
            public int getItemType() {
                return itemType;
            }

            public SpeakingBean getListening() {
                return listening;
            }

            public String getPic() {
                return pic;
            }

            public String getPicTime() {
                return picTime;
            }

            public SpeakingBean getReading() {
                return reading;
            }

            public SpeakingBean getSpeaking() {
                return speaking;
            }

            public SpeakingBean getWriting() {
                return writing;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public void setListening(SpeakingBean listening) {
                this.listening = listening;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setPicTime(String picTime) {
                this.picTime = picTime;
            }

            public void setReading(SpeakingBean reading) {
                this.reading = reading;
            }

            public void setSpeaking(SpeakingBean speaking) {
                this.speaking = speaking;
            }

            public void setWriting(SpeakingBean writing) {
                this.writing = writing;
            }

            /**
             * Groups, for one skill section, the appraisal texts and the per-question reports;
             * both lists are plain references that may be null.
             */
            public static class SpeakingBean {
                public List<AppraiseTxtsBean> appraiseTxts;
                public List<QuestionReportsBean> questionReports;

                public List<AppraiseTxtsBean> getAppraiseTxts() {
                    return appraiseTxts;
                }

                public List<QuestionReportsBean> getQuestionReports() {
                    return questionReports;
                }

                public void setAppraiseTxts(List<AppraiseTxtsBean> appraiseTxts) {
                    this.appraiseTxts = appraiseTxts;
                }

                public void setQuestionReports(List<QuestionReportsBean> questionReports) {
                    this.questionReports = questionReports;
                }
            }
        }
    }

    /**
     * Declared on TranscriptResultData rather than inside SpeakingBean, yet SpeakingBean uses it
     * through enclosing scope; moving it would change its qualified name for any other user.
     */
    public static class AppraiseTxtsBean {

        public int id;
        public List<TxtsBean> txts;

        public int getId() {
            return id;
        }

        public List<TxtsBean> getTxts() {
            return txts;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTxts(List<TxtsBean> txts) {
            this.txts = txts;
        }

        /**
         * Each entry is a title and text pair, so one appraisal id can carry several titled
         * paragraphs.
         */
        public static class TxtsBean {

            public String title;
            public String txt;

            public String getTitle() {
                return title;
            }

            public String getTxt() {
                return txt;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTxt(String txt) {
                this.txt = txt;
            }
        }
    }


    /**
     * One record per question: reach as an int, a type string and a ScoresBean of score series.
     */
    public static class QuestionReportsBean {

        public int reach;
        public ScoresBean scores;
        public String shortType;

        public int getReach() {
            return reach;
        }

        public ScoresBean getScores() {
            return scores;
        }

        public String getShortType() {
            return shortType;
        }

        public void setReach(int reach) {
            this.reach = reach;
        }

        public void setScores(ScoresBean scores) {
            this.scores = scores;
        }

        public void setShortType(String shortType) {
            this.shortType = shortType;
        }

        /**
         * Each metric is a list of integers rather than a single value, so one question can hold
         * several scores per metric; nothing checks that the lists are the same length, so index i
         * in one list need not line up with index i in another.
         */
        public static class ScoresBean {

            public List<Integer> flu;
            public List<Integer> overall;
            public List<Integer> pron;
            public List<Integer> spellling;
            public List<Integer> written;

            public List<Integer> getFlu() {
                return flu;
            }

            public List<Integer> getOverall() {
                return overall;
            }

            public List<Integer> getPron() {
                return pron;
            }

            public List<Integer> getSpellling() {
                return spellling;
            }

            public List<Integer> getWritten() {
                return written;
            }

            public void setFlu(List<Integer> flu) {
                this.flu = flu;
            }

            public void setOverall(List<Integer> overall) {
                this.overall = overall;
            }

            public void setPron(List<Integer> pron) {
                this.pron = pron;
            }

            public void setSpellling(List<Integer> spellling) {
                this.spellling = spellling;
            }

            public void setWritten(List<Integer> written) {
                this.written = written;
            }
        }
    }
}

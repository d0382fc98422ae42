/*
 * Models a user's study profile as one Serializable object: eleven String fields describing study
 * plans and English background, plus target and most-recent scores for four skills and a total.
 * The only constructor takes all twenty-one values at once, so there is no empty instance to fill
 * field by field. Nested TargetScoreOnly is a separate, smaller holder of just the five goal
 * scores, with no link to an outer instance.
 */
package com.ellero.client.module.transcript;

import java.io.Serializable;

/**
 * Implements Serializable, and its fields are only String and int, so Java serialization needs no
 * custom hooks.
 */
public class UserCollectInfoBodyData implements Serializable{

    /**
     * Every String field may be null and is stored as given; dates, hours and levels are kept as
     * text, so no parsing or format check happens here.
     */
    public String learningGoals;//   String	留学目标
    public String targetSchools;//   String	目标院校
    public String targetCountries;  // String	目标国家
    public String learningTime;  // String	留学时间
    public String planTestDates;//   String	计划测试日期
    public String recentTest;//   String	最近一次考试
    public String englishLevel;//    String	英语水平
    /**
     * advantage has no getter or setter; after construction it is reached only through this public
     * field.
     */
    public String advantage;  // String	优势
    public String weaknesses;//   String	弱势
    public String dailyLearningHours;  // String	每天学习小时
    public String training;//  String	课外班

    public String getLearningGoals() {
        return learningGoals;
    }

    public String getTargetSchools() {
        return targetSchools;
    }

    public String getTargetCountries() {
        return targetCountries;
    }

    public String getLearningTime() {
        return learningTime;
    }

    public String getPlanTestDates() {
        return planTestDates;
    }

    public String getRecentTest() {
        return recentTest;
    }

    public String getEnglishLevel() {
        return englishLevel;
    }

    public String getWeaknesses() {
        return weaknesses;
    }

    public String getDailyLearningHours() {
        return dailyLearningHours;
    }

    public String getTraining() {
        return training;
    }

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

    public int getRecentlyListening() {
        return recentlyListening;
    }

    public int getRecentlyReading() {
        return recentlyReading;
    }

    public int getRecentlySpeaking() {
        return recentlySpeaking;
    }

    public int getRecentlyTotal() {
        return recentlyTotal;
    }

    public int getRecentlyWriting() {
        return recentlyWriting;
    }

    /**
     * Goal and recent scores are primitive ints, so an unknown score still has to be given as some
     * number, and 0 cannot be told from a real zero; recentlyTotal and goalTotal are stored
     * values, not derived from the skill scores.
     */
    public int goalListening; //	返回Int	目标听力
    public int goalReading; //	返回Int	目标阅读
    public int goalSpeaking;   //	返回Int	目标口语
    public int goalTotal;      // 返回Int	目标综合
    public int goalWriting; //	返回Int	目标写作
    public int recentlyListening;  //	返回Int	最近听力
    public int recentlyReading;    //	返回Int	最近阅读
    public int recentlySpeaking;   // 返回Int	最近口语
    public int recentlyTotal;      // 返回Int	最近综合
    public int recentlyWriting; //	返回Int	最近写作

    public void setDailyLearningHours(String dailyLearningHours) {
        this.dailyLearningHours = dailyLearningHours;
    }

    public void setEnglishLevel(String englishLevel) {
        this.englishLevel = englishLevel;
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

    public void setLearningGoals(String learningGoals) {
        this.learningGoals = learningGoals;
    }

    public void setLearningTime(String learningTime) {
        this.learningTime = learningTime;
    }

    public void setPlanTestDates(String planTestDates) {
        this.planTestDates = planTestDates;
    }

    public void setRecentTest(String recentTest) {
        this.recentTest = recentTest;
    }

    public void setRecentlyListening(int recentlyListening) {
        this.recentlyListening = recentlyListening;
    }

    public void setRecentlyReading(int recentlyReading) {
        this.recentlyReading = recentlyReading;
    }

    public void setRecentlySpeaking(int recentlySpeaking) {
        this.recentlySpeaking = recentlySpeaking;
    }

    public void setRecentlyTotal(int recentlyTotal) {
        this.recentlyTotal = recentlyTotal;
    }

    public void setRecentlyWriting(int recentlyWriting) {
        this.recentlyWriting = recentlyWriting;
    }

    public void setTargetCountries(String targetCountries) {
        this.targetCountries = targetCountries;
    }

    public void setTargetSchools(String targetSchools) {
        this.targetSchools = targetSchools;
    }

    public void setTraining(String training) {
        this.training = training;
    }

    public void setWeaknesses(String weaknesses) {
        this.weaknesses = weaknesses;
    }

    /**
     * The parameters follow the alphabetical order of the field names, not their declaration
     * order. Many neighbouring parameters share a type, so swapping two Strings or two ints still
     * compiles and quietly stores values in the wrong fields; for example, passing goalReading
     * before goalListening puts the reading goal into goalListening.
     */
    public UserCollectInfoBodyData(String advantage, String dailyLearningHours, String englishLevel, int goalListening, int goalReading, int goalSpeaking, int goalTotal, int goalWriting, String learningGoals, String learningTime, String planTestDates, String recentTest, int recentlyListening, int recentlyReading, int recentlySpeaking, int recentlyTotal, int recentlyWriting, String targetCountries, String targetSchools, String training, String weaknesses) {
        // Each argument is assigned straight to its field with no null check, trimming or range
        // check, and String references are kept as passed.
        this.advantage = advantage;
        this.dailyLearningHours = dailyLearningHours;
        this.englishLevel = englishLevel;
        this.goalListening = goalListening;
        this.goalReading = goalReading;
        this.goalSpeaking = goalSpeaking;
        this.goalTotal = goalTotal;
        this.goalWriting = goalWriting;
        this.learningGoals = learningGoals;
        this.learningTime = learningTime;
        this.planTestDates = planTestDates;
        this.recentTest = recentTest;
        this.recentlyListening = recentlyListening;
        this.recentlyReading = recentlyReading;
        this.recentlySpeaking = recentlySpeaking;
        this.recentlyTotal = recentlyTotal;
        this.recentlyWriting = recentlyWriting;
        this.targetCountries = targetCountries;
        this.targetSchools = targetSchools;
        this.training = training;
        this.weaknesses = weaknesses;
    }


    /**
     * Holds only the five goal scores and, being static, has no reference to an enclosing
     * UserCollectInfoBodyData; it has no getters or setters, so its values are read through the
     * public fields.
     */
    public static class TargetScoreOnly{
        public int goalListening; //	返回Int	目标听力
        public int goalReading; //	返回Int	目标阅读
        public int goalSpeaking;   //	返回Int	目标口语
        public int goalTotal;      // 返回Int	目标综合
        public int goalWriting; //	返回Int	目标写作


        /**
         * goalWriting comes fourth and goalTotal fifth here, unlike the field order; new
         * TargetScoreOnly(6, 7, 5, 6, 7) sets listening 6, reading 7, speaking 5, writing 6 and
         * total 7.
         */
        public TargetScoreOnly(int goalListening, int goalReading, int goalSpeaking, int goalWriting,int goalTotal) {

            this.goalListening = goalListening;
            this.goalReading = goalReading;
            this.goalSpeaking = goalSpeaking;
            this.goalTotal = goalTotal;
            this.goalWriting = goalWriting;
        }
    }
}

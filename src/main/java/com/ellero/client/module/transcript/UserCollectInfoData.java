/*
 * Holds a response envelope of a message string, an integer code and one DataBean with a user's
 * profile and study-plan fields. Both types implement Serializable so an instance can go through
 * Java serialization whole. Every field is public and also has a plain getter and setter that read
 * or write it directly, with no checks, copying or conversion, so both access paths see the same
 * value. DataBean mixes free-form strings with integer section scores, and nothing here links or
 * validates them.
 */
package com.ellero.client.module.transcript;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field here or in DataBean changes that value, and bytes written before such a
 * change no longer deserialize.
 */
public class UserCollectInfoData implements Serializable {

    /**
     * None of the fields carries a serialized-name annotation, so a reflection-based mapper
     * matches external keys against these Java names exactly. Renaming a field changes the key it
     * reads.
     */
    public String msg;
    /**
     * This is an int, so an object that was never filled reads 0 here rather than null, and that
     * cannot be told apart from a real code of 0.
     */
    public int code;
    /**
     * This is null until set, so any caller of getData() must handle null before reading nested
     * fields.
     */
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * This must itself implement Serializable, because the outer class holds it in a non-transient
     * field. Java serialization of the outer object throws NotSerializableException if any
     * reachable field value cannot be serialized.
     */
    public static class DataBean implements Serializable {

        public String userId;
        public String address;
        public String ip;
        /**
         * The dates, goals, countries, schools, hours and other descriptive fields are plain
         * strings with no parsing here. Their format is whatever the writer put in, and readers
         * must parse them themselves.
         */
        public String recentTest;
        public String planTestDates;
        public String learningGoals;
        public String targetCountries;
        public String targetSchools;
        public String dailyLearningHours;
        public String advantage;
        public String weaknesses;
        /**
         * The recently* and goal* scores are primitive ints that default to 0, so a missing score
         * and a score of 0 look the same.
         */
        public int recentlyListening;
        public int recentlySpeaking;
        public int recentlyReading;
        public int recentlyWriting;
        /**
         * This is stored independently of the four section scores above, and nothing recomputes or
         * checks it. For example, sections of 6, 7, 6 and 5 may sit beside any total the writer
         * supplied.
         */
        public int recentlyTotal;
        public int goalListening;
        public int goalSpeaking;
        public int goalWriting;
        public int goalReading;
        /**
         * Like recentlyTotal, this is kept separately from goalListening, goalSpeaking,
         * goalWriting and goalReading, with no consistency check.
         */
        public int goalTotal;
        public String training;
        public String membersDate;
        public int id;
        /**
         * nickName and nikeName are two distinct fields with their own accessors. Setting one
         * leaves the other untouched, so a reader must pick which one it reads.
         */
        public String nickName;
        public String phone;
        public String bornDate;
        public int sex;
        public int tuoAge;
        public String nikeName;
        public String icon;
        public String inviteCode;
        public String learningTime;
        /**
         * createTime and updateTime are Strings here, while the user beans store createTime as a
         * long, so values cannot be copied across without conversion.
         */
        public String createTime;
        public String updateTime;
        public String englishLevel;

        /**
         * Getters return the field as it is: a String getter returns null for a field never set,
         * and an int getter returns 0.
         */
        public String getAddress() {
            return address;
        }

        public String getAdvantage() {
            return advantage;
        }

        public String getBornDate() {
            return bornDate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDailyLearningHours() {
            return dailyLearningHours;
        }

        public String getEnglishLevel() {
            return englishLevel;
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

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getIp() {
            return ip;
        }

        public String getLearningGoals() {
            return learningGoals;
        }

        public String getLearningTime() {
            return learningTime;
        }

        public String getMembersDate() {
            return membersDate;
        }

        public String getNickName() {
            return nickName;
        }

        public String getNikeName() {
            return nikeName;
        }

        public String getPhone() {
            return phone;
        }

        public String getPlanTestDates() {
            return planTestDates;
        }

        public String getRecentTest() {
            return recentTest;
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

        public int getSex() {
            return sex;
        }

        public String getTargetCountries() {
            return targetCountries;
        }

        public String getTargetSchools() {
            return targetSchools;
        }

        public String getTraining() {
            return training;
        }

        public int getTuoAge() {
            return tuoAge;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public String getWeaknesses() {
            return weaknesses;
        }

        /**
         * Setters assign the argument directly and accept null and any int, including negative
         * scores; no range is enforced.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setAdvantage(String advantage) {
            this.advantage = advantage;
        }

        public void setBornDate(String bornDate) {
            this.bornDate = bornDate;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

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

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setLearningGoals(String learningGoals) {
            this.learningGoals = learningGoals;
        }

        public void setLearningTime(String learningTime) {
            this.learningTime = learningTime;
        }

        public void setMembersDate(String membersDate) {
            this.membersDate = membersDate;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNikeName(String nikeName) {
            this.nikeName = nikeName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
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

        public void setSex(int sex) {
            this.sex = sex;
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

        public void setTuoAge(int tuoAge) {
            this.tuoAge = tuoAge;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setWeaknesses(String weaknesses) {
            this.weaknesses = weaknesses;
        }
    }
}

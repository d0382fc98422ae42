/*
 * Models a Gson-parsed response that carries a status code, a message and a list of feedback
 * entries. Each entry is a DataBean holding a nickname, an icon, content text and several integer
 * membership flags for the author and for a parent. The outer object and each entry are plain
 * holders with public fields and matching getters and setters, and nothing here checks the code or
 * the flags.
 */
package com.ellero.client.module.knowledge;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackData {

    public int code;
    public String msg;
    /**
     * Left null when the response has no data key, so callers must check it before iterating. The
     * getter returns this same list rather than a copy.
     */
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Neither FeedbackData nor this entry implements Serializable, unlike the other response
     * classes in this package, so they cannot be passed through Java serialization as they stand.
     */
    public static class DataBean {

        public String content;
        public String icon;
        public int id;
        @SerializedName("isCourseMember")
        public int isCourseMember;
        /**
         * isMembers and isOldMembers have no annotation, so they bind to JSON keys spelled exactly
         * like their field names; renaming either field changes which key is read.
         */
        public int isMembers;
        @SerializedName("isOldCourseMember")
        public int isOldCourseMember;
        public int isOldMembers;
        public String nickName;
        @SerializedName("parentIsCourseMember")
        public int parentIsCourseMember;
        @SerializedName("parentIsOldCourseMember")
        public int parentIsOldCourseMember;
        @SerializedName("parentIsOldMembers")
        public int parentIsOldMembers;
        @SerializedName("parentMembers")
        public int parentMembers;

        public String getContent() {
            return content;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public int getIsCourseMember() {
            return isCourseMember;
        }

        public int getIsMembers() {
            return isMembers;
        }

        public int getIsOldCourseMember() {
            return isOldCourseMember;
        }

        public int getIsOldMembers() {
            return isOldMembers;
        }

        public String getNickName() {
            return nickName;
        }

        public int getParentIsCourseMember() {
            return parentIsCourseMember;
        }

        public int getParentIsOldCourseMember() {
            return parentIsOldCourseMember;
        }

        public int getParentIsOldMembers() {
            return parentIsOldMembers;
        }

        public int getParentMembers() {
            return parentMembers;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsCourseMember(int isCourseMember) {
            this.isCourseMember = isCourseMember;
        }

        public void setIsMembers(int isMembers) {
            this.isMembers = isMembers;
        }

        public void setIsOldCourseMember(int isOldCourseMember) {
            this.isOldCourseMember = isOldCourseMember;
        }

        public void setIsOldMembers(int isOldMembers) {
            this.isOldMembers = isOldMembers;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setParentIsCourseMember(int parentIsCourseMember) {
            this.parentIsCourseMember = parentIsCourseMember;
        }

        public void setParentIsOldCourseMember(int parentIsOldCourseMember) {
            this.parentIsOldCourseMember = parentIsOldCourseMember;
        }

        public void setParentIsOldMembers(int parentIsOldMembers) {
            this.parentIsOldMembers = parentIsOldMembers;
        }

        public void setParentMembers(int parentMembers) {
            this.parentMembers = parentMembers;
        }
    }
}

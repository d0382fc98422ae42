/*
 * Gson model of a question response: a status message plus one question with its id, text, select
 * mode and option texts.
 */
package com.client.ytkorean.user_welfare.module;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionBean {

    /**
     * QuestionPresenter treats the exact text success as a good response.
     */
    @SerializedName("msg")
    public String message;
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * A multiSelect of 1 switches the question screen to multiple choice. answer holds the option
     * labels; setupOptions calls size() on it, so it must be present whenever data is.
     */
    public static class DataBean {

        @SerializedName("id")
        public int id;
        @SerializedName("question")
        public String question;
        @SerializedName("multiSelect")
        public int multiSelect;
        @SerializedName("answer")
        public List<String> answer;

        public List<String> getAnswer() {
            return answer;
        }

        public int getId() {
            return id;
        }

        public int getMultiSelect() {
            return multiSelect;
        }

        public String getQuestion() {
            return question;
        }
    }
}

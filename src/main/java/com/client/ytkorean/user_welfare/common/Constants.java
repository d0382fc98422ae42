/*
 * Groups static constants; the GIF holder keeps the guide animation URL that QuestionActivity
 * loads.
 */
package com.client.ytkorean.user_welfare.common;

public class Constants {

    public static class VideoImageParam{
    }

    public static class GIF{
        public static final String QUESTION_GUIDE_GIF = "http://res.welfare.example/ielts/20210114/b0baee9d279d34fa1dfd71aadb908c3f.gif";
    }
}

package com.client.ytkorean.library_base.constants;

import com.client.ytkorean.library_base.module.OnlineStatusBean;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;

/**
 * What the app config and the signed-in user's profile set, for every screen to read.
 */
public class Constants {

    /**
     * Every field stays null, or 0 for the int, until something assigns it.
     */
    public static class AppConfig {
        /** "0" until the new user has received the study-material gift. */
        public static String userExtendIsGet;
        public static String reviewWx;
        public static String reviewWxPub;
        public static String downloadIcon;
        /** The pop-up windows of the app config, as JSON keyed by window type. */
        public static String allWindow;
        public static int winType1Status;
        public static String winType1Content;
        public static String courseSeduceText;
        public static String courseSeduceWx;
        public static String miniProgramPath;
        public static String wechatId;
        public static String oneWord;
        public static String ASSISTANT_WECHAT;
        public static String OFFICIAL_ACCOUNT;
    }

    /**
     * The string fields start empty, not null; the word-book fields and onlineStatus start null.
     */
    public static class User {
        public static String uid = "";
        public static String nickName = "";
        public static String icon = "";
        public static int sex;
        public static long createTime;
        /** 1 once today's study is done (clocked in). */
        public static int todayStudyState;
        /** 1 British, 2 American pronunciation. */
        public static int pronModel = 1;
        /** The word book being studied. */
        public static LexiconInfoBean.DataBean.LexiconListBean currentLexicon;
        /** The word book the collected-words screen shows. */
        public static LexiconInfoBean.DataBean.LexiconListBean collectLexicon;
        /** The word book the word radio plays. */
        public static LexiconInfoBean.DataBean.LexiconListBean radioLexicon;
        /**
         * Holds no meaning on its own here; only its readers give it one.
         */
        public static int lexiconChanged;
        public static OnlineStatusBean onlineStatus;
    }
}

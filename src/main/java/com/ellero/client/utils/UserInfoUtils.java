package com.ellero.client.utils;

import android.content.Context;
import android.text.TextUtils;

import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;
import com.client.ytkorean.library_base.net.HttpUrl;

public class UserInfoUtils {
    /**
     * 读取用户的信息
     */
    public static void getUserInfos(Context context){
        // Loads the saved profile into the static Constants.User fields. A missing key yields ""
        // or 0.
        Constants.User.nickName = (String) SharedPreferenceUtil.get(context, "USER_NAME", "");//获取保存的用户数据
        Constants.User.icon = (String) SharedPreferenceUtil.get(context, "USER_ICON", "");//获取保存的用户头像数据
        Constants.User.uid = (String) SharedPreferenceUtil.get(context, "USER_UID", "");//获取保存的用户id数据
        Constants.User.sex = (Integer) SharedPreferenceUtil.get(context, "USER_SEX", 0);//获取保存的用户性别的数据
        String lexicon = (String) SharedPreferenceUtil.get(context, "USER_LEXICON", "");//获取保存的用户词库的数据
        if (!TextUtils.isEmpty(lexicon)) {
            // The lexicon is stored as JSON. It is only parsed when present, so currentLexicon keeps its old
            // value otherwise.
            Constants.User.currentLexicon = GsonUtil.fromJson(lexicon, LexiconInfoBean.DataBean.LexiconListBean.class);
        }
    }

    /**
     * 用户的信息的保存
     * @param name  昵称
     * @param icon  头像
     * @param uid  用户id
     * @param lexicon  词库
     * @param creatTime 创建时间
     */
    public static void saveUserInfos(Context context, String name, String icon, String uid
            , LexiconInfoBean.DataBean.LexiconListBean lexicon, int isClock
            , long creatTime, boolean httpFlag) {
        // Empty or null values do not overwrite what was already saved, so only some fields can be
        // passed.
        if (!TextUtils.isEmpty(name)) {
            SharedPreferenceUtil.put(context, "USER_NAME", name);//存放用户的数据
            Constants.User.nickName = name;//赋值
        }
        if (!TextUtils.isEmpty(icon)) {
            SharedPreferenceUtil.put(context, "USER_ICON", icon);//存放用户的头像数据
            Constants.User.icon = icon;//赋值
        }

        if (!TextUtils.isEmpty(uid)) {//存放用户的id
            SharedPreferenceUtil.put(context, "USER_UID", uid);
            Constants.User.uid = uid;
        }
        // Assigned on every call, whatever the other arguments are.
        HttpUrl.unlockAll = httpFlag;
        if (lexicon != null) {//存放词库
            SharedPreferenceUtil.put(context, "USER_LEXICON", GsonUtil.toJson(lexicon));
            Constants.User.currentLexicon = lexicon;
        }
        // isClock and creatTime are stored only when a lexicon is given. isClock is only set in
        // memory and is never written to preferences here.
        if (lexicon != null) {
            Constants.User.todayStudyState = isClock;
        }
        if (lexicon != null) {//存放用户创建时间
            SharedPreferenceUtil.put(context, "USER_CREAT", creatTime);
            Constants.User.createTime = creatTime;
        }

        String lastRadioLexicon = (String) SharedPreferenceUtil.get(context, "LastRadioLexicon", "");//电台页打开的词库
        String lastCollectLexicon = (String) SharedPreferenceUtil.get(context, "LastCollectLexicon", "");
        // The last collect and radio lexicons fall back to the current lexicon when nothing was
        // saved for them.
        if (TextUtils.isEmpty(lastCollectLexicon)) {
            Constants.User.collectLexicon = Constants.User.currentLexicon;
        } else {
            Constants.User.collectLexicon = GsonUtil.fromJson(lastCollectLexicon, LexiconInfoBean.DataBean.LexiconListBean.class);
        }

        if (TextUtils.isEmpty(lastRadioLexicon)) {
            Constants.User.radioLexicon = Constants.User.currentLexicon;
        } else {
            Constants.User.radioLexicon = GsonUtil.fromJson(lastRadioLexicon, LexiconInfoBean.DataBean.LexiconListBean.class);
        }
    }
}

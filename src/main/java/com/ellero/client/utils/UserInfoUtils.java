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
        Constants.User.b = (String) SharedPreferenceUtil.get(context, "USER_NAME", "");//获取保存的用户数据
        Constants.User.c = (String) SharedPreferenceUtil.get(context, "USER_ICON", "");//获取保存的用户头像数据
        Constants.User.a = (String) SharedPreferenceUtil.get(context, "USER_UID", "");//获取保存的用户id数据
        Constants.User.d = (Integer) SharedPreferenceUtil.get(context, "USER_SEX", 0);//获取保存的用户性别的数据
        String lexicon = (String) SharedPreferenceUtil.get(context, "USER_LEXICON", "");//获取保存的用户词库的数据
        if (!TextUtils.isEmpty(lexicon)) {
            // The lexicon is stored as JSON. It is only parsed when present, so h keeps its old
            // value otherwise.
            Constants.User.h = GsonUtil.fromJson(lexicon, LexiconInfoBean.DataBean.LexiconListBean.class);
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
            , LexiconInfoBean.DataBean.LexiconListBean lexicon, int sex
            , long creatTime, boolean httpFlag) {
        // Empty or null values do not overwrite what was already saved, so only some fields can be
        // passed.
        if (!TextUtils.isEmpty(name)) {
            SharedPreferenceUtil.put(context, "USER_NAME", name);//存放用户的数据
            Constants.User.b = name;//赋值
        }
        if (!TextUtils.isEmpty(icon)) {
            SharedPreferenceUtil.put(context, "USER_ICON", icon);//存放用户的头像数据
            Constants.User.c = icon;//赋值
        }

        if (!TextUtils.isEmpty(uid)) {//存放用户的id
            SharedPreferenceUtil.put(context, "USER_UID", uid);
            Constants.User.a = uid;
        }
        // Assigned on every call, whatever the other arguments are.
        HttpUrl.a = httpFlag;
        if (lexicon != null) {//存放词库
            SharedPreferenceUtil.put(context, "USER_LEXICON", GsonUtil.toJson(lexicon));
            Constants.User.h = lexicon;
        }
        // sex and creatTime are stored only when a lexicon is given. sex is only set in memory and
        // is never written to preferences here.
        if (lexicon != null) {
            Constants.User.e = sex;
        }
        if (lexicon != null) {//存放用户创建时间
            SharedPreferenceUtil.put(context, "USER_CREAT", creatTime);
            Constants.User.f = creatTime;
        }

        String lastRadioLexicon = (String) SharedPreferenceUtil.get(context, "LastRadioLexicon", "");//电台页打开的词库
        String lastCollectLexicon = (String) SharedPreferenceUtil.get(context, "LastCollectLexicon", "");
        // The last collect and radio lexicons fall back to the current lexicon h when nothing was
        // saved for them.
        if (TextUtils.isEmpty(lastCollectLexicon)) {
            Constants.User.i = Constants.User.h;
        } else {
            Constants.User.i = GsonUtil.fromJson(lastCollectLexicon, LexiconInfoBean.DataBean.LexiconListBean.class);
        }

        if (TextUtils.isEmpty(lastRadioLexicon)) {
            Constants.User.j = Constants.User.h;
        } else {
            Constants.User.j = GsonUtil.fromJson(lastRadioLexicon, LexiconInfoBean.DataBean.LexiconListBean.class);
        }
    }
}

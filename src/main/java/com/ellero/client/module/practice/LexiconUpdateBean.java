/*
 * Holds a reply whose data is a single UserLexiconInfoBean, the nested type from the base
 * library's LexiconInfoBean, next to the msg status text.
 */
package com.ellero.client.module.practice;

import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;

public class LexiconUpdateBean {

    private String msg;
    private LexiconInfoBean.DataBean.LexiconListBean.UserLexiconInfoBean data;

    public String getMsg() {
        return msg;
    }

    public LexiconInfoBean.DataBean.LexiconListBean.UserLexiconInfoBean getData() {
        return data;
    }
}

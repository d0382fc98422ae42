/*
 * Carries the LexiconListBean a user picked for study, returned by getLexicon; same shape as
 * EditUserCollectLexiconEvent but a separate type.
 */
package com.ellero.client.event;

import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;

/**
 * 用户选择了学习的词库
 */
public class EditUserLexiconEvent {

    public LexiconInfoBean.DataBean.LexiconListBean lexicon;

    public EditUserLexiconEvent(LexiconInfoBean.DataBean.LexiconListBean lexicon) {
        this.lexicon = lexicon;
    }

    public LexiconInfoBean.DataBean.LexiconListBean getLexicon() {
        return lexicon;
    }
}

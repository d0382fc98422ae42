/*
 * Carries the lexicon entry a user picked for collection, as a LexiconListBean reference stored by
 * the constructor and returned as is by getLexicon.
 */
package com.ellero.client.event;

import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;

/**
 * 用户选择了收藏的词库
 */
public class EditUserCollectLexiconEvent {

    public LexiconInfoBean.DataBean.LexiconListBean lexicon;

    public EditUserCollectLexiconEvent(LexiconInfoBean.DataBean.LexiconListBean lexicon) {
        this.lexicon = lexicon;
    }

    public LexiconInfoBean.DataBean.LexiconListBean getLexicon() {
        return lexicon;
    }
}

/*
 * Carries the radio lexicon after a change, held in radioLexicon and returned by getRadioLexicon;
 * the constructor parameter named lexicon fills that field.
 */
package com.ellero.client.event;

import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;

/**
 * 电台词库更改后发出
 */
public class EditUserRadioLexiconEvent {

    public LexiconInfoBean.DataBean.LexiconListBean radioLexicon;

    public EditUserRadioLexiconEvent(LexiconInfoBean.DataBean.LexiconListBean lexicon) {
        this.radioLexicon = lexicon;
    }

    public LexiconInfoBean.DataBean.LexiconListBean getRadioLexicon() {
        return radioLexicon;
    }
}

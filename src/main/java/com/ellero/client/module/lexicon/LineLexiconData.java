/*
 * Holds either an id, title and icon or a list of lexicon entries, depending on which constructor
 * builds it.
 */
package com.ellero.client.module.lexicon;

import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;

import java.util.List;

public class LineLexiconData {
    public int id;
    public String title;
    public String icon;

    public List<LexiconInfoBean.DataBean.LexiconListBean> getLexiconList() {
        return lexiconList;
    }

    public void setLexiconList(List<LexiconInfoBean.DataBean.LexiconListBean> lexiconList) {
        this.lexiconList = lexiconList;
    }

    /**
     * Sets only the list, so id stays 0 and title and icon stay null.
     */
    public LineLexiconData(List<LexiconInfoBean.DataBean.LexiconListBean> lexiconList) {
        this.lexiconList = lexiconList;
    }

    /**
     * Leaves lexiconList null, so getLexiconList on an object built here returns null until
     * setLexiconList is called.
     */
    public LineLexiconData(int id, String title, String icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public LineLexiconData() {
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Its place below the methods has no effect on how it is used; like the other reference
     * fields, it defaults to null.
     */
    public List<LexiconInfoBean.DataBean.LexiconListBean> lexiconList;

}

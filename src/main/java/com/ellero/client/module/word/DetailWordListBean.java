/*
 * Holds a reply whose data is one group: its groupId and the list of words in it, typed as
 * DetailWordBean.DataBean, so they compare by id.
 */
package com.ellero.client.module.word;

import java.util.List;

public class DetailWordListBean {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int groupId;
        private List<DetailWordBean.DataBean> words;

        public int getGroupId() {
            return groupId;
        }

        public List<DetailWordBean.DataBean> getWords() {
            return words;
        }
    }
}

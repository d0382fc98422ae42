/*
 * Wraps a msg and a list of words that reuse DetailWordBean.DataBean, so its entries compare equal
 * by word id alone.
 */
package com.ellero.client.module.error;

import com.ellero.client.module.word.DetailWordBean;

import java.util.List;

public class ErrorWordListBean {

    private String msg;
    private List<DetailWordBean.DataBean> data;

    public String getMsg() {
        return msg;
    }

    public List<DetailWordBean.DataBean> getData() {
        return data;
    }
}

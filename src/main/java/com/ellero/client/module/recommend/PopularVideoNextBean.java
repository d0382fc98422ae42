/*
 * Holds a response code, a message and a list of video entries, reusing the entry type nested in
 * PopularVideoBean so both beans carry the same item objects.
 */
package com.ellero.client.module.recommend;

import java.util.List;

public class PopularVideoNextBean {

    public int code;
    public String msg;
    /**
     * The list is stored and returned by reference with no copy or null guard, so callers must
     * handle a null list.
     */
    public List<PopularVideoBean.DataBean.VideoPlayTypesBean.VideoUserWorksBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<PopularVideoBean.DataBean.VideoPlayTypesBean.VideoUserWorksBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<PopularVideoBean.DataBean.VideoPlayTypesBean.VideoUserWorksBean> data) {
        this.data = data;
    }

}

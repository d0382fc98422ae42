/*
 * Gson model whose data is a single SuperviseViewBean, the same type nested in each
 * ClassListInfoBeans course, so one parsed shape serves both responses.
 */
package com.client.ytkorean.module_experience.module;

import com.google.gson.annotations.SerializedName;

public class SuperviseClassBean {
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public ClassListInfoBeans.DataBean.CurriculumViewsBean.SuperviseViewBean data;

    public ClassListInfoBeans.DataBean.CurriculumViewsBean.SuperviseViewBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}

/*
 * Request body with a phone number and a phoneCode, where phoneCode is read and written through
 * getArea and setArea.
 */
package com.ellero.client.module.netBody;

import com.google.gson.annotations.SerializedName;

public class GetVerifyCodeBody {
    public GetVerifyCodeBody(String phone, String phoneCode)
    {
        this.phone = phone;
        this.phoneCode = phoneCode;
    }
    /**
     * phoneCode : 86
     * phone :
     */

    @SerializedName("phoneCode")
    public String phoneCode;
    @SerializedName("phone")
    public String phone;

    public String getArea() {
        return phoneCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setArea(String area) {
        this.phoneCode = area;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Leaves phoneCode null. Unless Gson is built with serializeNulls, that key is then left out
     * of the JSON.
     */
    public GetVerifyCodeBody(String phone) {
        this.phone = phone;
    }
}

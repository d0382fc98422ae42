/*
 * Request body of three strings, code, phone and userCode, written to JSON under the same key
 * names.
 */
package com.ellero.client.module.netBody;

import com.google.gson.annotations.SerializedName;

public class BangByPhoneBody {
    /**
     * All parameters are String, so passing them out of the order code, phone, userCode still
     * compiles and sends wrong values. Null arguments are stored as null.
     */
    public BangByPhoneBody(String code, String phone, String userCode) {
        this.code = code;
        this.phone = phone;
        this.userCode = userCode;
    }

    /**
     * code : 123456
     * phone :
     * userCode :
     */

    @SerializedName("code")
    public String code;
    @SerializedName("phone")
    public String phone;
    @SerializedName("userCode")
    public String userCode;

    public String getCode() {
        return code;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}

/*
 * Models the login response as Gson binds it: a status code, a message and a nested LoginBean that
 * carries the token string and its expireIn value.
 */
package com.ellero.client.module.login;

import com.google.gson.annotations.SerializedName;

public class LoginData {


    /**
     * code : 0
     * data : {"expireIn":86401,"token":"<token>"}
     * msg : success
     */

    @SerializedName("code")
    public int code;
    /**
     * A missing or null data key leaves this field null, so getData().getToken() throws
     * NullPointerException on such a response.
     */
    @SerializedName("data")
    public LoginBean data;
    @SerializedName("msg")
    public String msg;

    public int getCode() {
        return code;
    }

    public LoginBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(LoginBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * expireIn is a long, so values beyond the int range, above 2147483647, still parse.
     */
    public static class LoginBean {
        /**
         * expireIn : 86401
         * token : <token>
         */
        @SerializedName("expireIn")
        public long expireIn;
        @SerializedName("token")
        public String token;

        public long getExpireIn() {
            return expireIn;
        }

        public String getToken() {
            return token;
        }

        public void setExpireIn(long expireIn) {
            this.expireIn = expireIn;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}

/*
 * Request body with a phone and a code, held in public fields.
 */
package com.ellero.client.module.netBody;

public class LoginByPhoneBody {

    public String phone;
    public String code;

    public LoginByPhoneBody(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }
}

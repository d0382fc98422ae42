/*
 * Declares the login HTTP endpoints as a Retrofit interface. Each method returns an Observable
 * that performs the request when subscribed to and emits the parsed reply. Paths are relative to
 * the base URL of the Retrofit instance that creates it.
 */
package com.ellero.client.ui.login;

import com.ellero.client.module.BaseData;
import com.ellero.client.module.LoginCountryBean;
import com.ellero.client.module.login.BindUserData;
import com.ellero.client.module.login.LoginData;
import com.ellero.client.module.netBody.BangByPhoneBody;
import com.ellero.client.module.netBody.GetVerifyCodeBody;
import com.ellero.client.module.netBody.LoginByPhoneBody;
import com.ellero.client.module.user.UserDetailBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginService {


    @GET("api/auth/getUser")
    Observable<UserDetailBean> getUser();

    @POST("api/auth/validationUserPhone")
    Observable<BindUserData> validateUserPhone(@Body BangByPhoneBody bodyBody);

    @POST("api/message/sendSms")
    Observable<BaseData> sendSms(@Body GetVerifyCodeBody bodyBody);

    @POST("api/auth/loginPhone")
    Observable<LoginData> loginPhone(@Body LoginByPhoneBody bodyBody);

    @GET("api/auth/loginWxClient")
    Observable<LoginData> loginWxClient(@Query("code") String code);

    /**
     * Both methods call the same path. The second adds an authCode query parameter, and Retrofit
     * leaves out any query parameter whose value is null.
     */
    @GET("api/geetest/login")
    Observable<LoginData> loginGeetest(@Query("processId") String processId, @Query("token") String token);

    @GET("api/geetest/login")
    Observable<LoginData> loginGeetestWithAuthCode(@Query("processId") String processId, @Query("token") String token, @Query("authCode") String authCode);

    /**
     * Sent as a POST with no body.
     */
    @POST("api/message/countryList")
    Observable<LoginCountryBean> getCountryList();

}

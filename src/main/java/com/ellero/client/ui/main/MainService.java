/*
 * Declares the main screen's Retrofit endpoints, each returning an RxJava Observable that emits
 * the parsed reply. Annotated parameters become query values, or the serialized body for
 * submitWxTemplate. For example, getNewWindow(2) requests api/appPush/getWindowByType?userType=2.
 */
package com.ellero.client.ui.main;

import com.ellero.client.module.BaseData;
import com.ellero.client.module.main.GetNewWindowBean;
import com.ellero.client.module.main.GetWindowBean;
import com.ellero.client.module.netBody.WxTemplateBody;
import com.client.ytkorean.library_base.module.ChannelBaseBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MainService {
    @GET("api/appPush/getWindow")
    Observable<GetWindowBean> getWindow();


    @GET("api/appPush/getWindowByType")
    Observable<GetNewWindowBean> getNewWindow(@Query("userType") int type);

    @POST("api/wx/template")
    Observable<BaseData> submitWxTemplate(@Body WxTemplateBody wxTemplateBody);

    /**
     * Although this is a POST, sign travels in the query string, not in the request body.
     */
    @POST("api/webApp/getInfo")
    Observable<ChannelBaseBean> getChannelInfo(@Query("sign") String sign);

    @GET("api/webApp/saveByUuid")
    Observable<BaseData> saveChannel(@Query("channelId") String channelId, @Query("sellId") String sellId);
}

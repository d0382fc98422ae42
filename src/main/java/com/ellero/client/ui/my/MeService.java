/*
 * Declares the Retrofit endpoints that MeApiFactory calls for profile, lexicon, push message, work
 * record and calendar data. Three methods share api/user/updateImageAndNikeName, and each sends
 * only its own field. The nickname and sex go as query values and the avatar as multipart parts.
 */
package com.ellero.client.ui.my;

import com.ellero.client.module.BaseData;
import com.ellero.client.module.clock.CalCardBean;
import com.ellero.client.module.user.UserDetailBean;
import com.ellero.client.module.user.UserInfo;
import com.ellero.client.module.user.UserMessageData;
import com.ellero.client.module.user.UserRecordBean;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MeService {
    @POST("api/user/updateImageAndNikeName")
    Observable<BaseData> updateNickName(@Query("nikeName") String name);


    @Multipart
    @POST("api/user/updateImageAndNikeName")
    Observable<UserInfo> uploadAvatar(@Part List<MultipartBody.Part> file);


    @GET("api/lexicon/all")
    Observable<LexiconInfoBean> getLexiconAll();

    @GET("api/auth/getUser")
    Observable<UserDetailBean> getUserDetail();

    @POST("api/user/updateImageAndNikeName")
    Observable<UserInfo> updateSex(@Query("sex") int sex);

    @POST("api/lexicon/reset")
    Observable<BaseData> resetLexicon(@Query("lexiconId") int lexiconId);

    @GET("api/user/logoutUser")
    Observable<BaseData> logout();

    @POST("api/lexicon/user")
    Observable<BaseData> chooseLexicon(@Query("lexiconId") int lexiconId);

    /**
     * The Java names differ from the wire names: num is sent as perPage, currentPage as page and
     * msgType as type.
     */
    @GET("api/user/getPushMessage")
    Observable<UserMessageData> getPushMessages(@Query("perPage") int num,
                                                @Query("page") int currentPage,
                                                @Query("type") int msgType
    );



    @GET("api/user/updateStatus")
    Observable<BaseData> updateStatus(@Query("id") int msgId);

    @GET("api/videoUserWork/userList")
    Observable<UserRecordBean> getWorkList(@Query("size") int size,
                                           @Query("page") int page);

    /**
     * id replaces {id} in the path even though this is a GET, e.g. 42 requests
     * api/videoUserWork/del/42.
     */
    @GET("api/videoUserWork/del/{id}")
    Observable<BaseData> deleteWork(@Path("id") int id);

    /**
     * The long value is written in decimal into the timestamp query value.
     */
    @GET("api/clock/month/list")
    Observable<CalCardBean> getCalendarCards(@Query("timestamp") long timestamp);


}

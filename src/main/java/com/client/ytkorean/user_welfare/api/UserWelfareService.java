/*
 * Declares the Retrofit GET endpoints for welfare questions, answer submission, click reporting
 * and user data, each returning an Observable of the parsed response.
 */
package com.client.ytkorean.user_welfare.api;

import com.client.ytkorean.library_base.module.BaseData;
import com.client.ytkorean.user_welfare.module.QuestionBean;
import com.client.ytkorean.user_welfare.module.ReceiveDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserWelfareService {

    //问题列表接口
    @GET("api/auth/getQuestion")
    Observable<QuestionBean> getQuestionList();

    //答案提交接口
    @GET("api/auth/getQuestion")
    Observable<QuestionBean> getQuestion(@Query("id") int requestId,@Query("answer") String requestAnswer);

    //用户点击
    @GET("api/auth/userClick")
    Observable<BaseData> userClick();

    //获取用户信息
    @GET("api/auth/userData")
    Observable<ReceiveDataBean> getUserData();

}

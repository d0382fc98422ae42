/*
 * Exposes the welfare endpoints as RxJava Observables. Each method gets a Retrofit instance for
 * the base URL from ApiClient, creates a UserWelfareService proxy and applies the
 * RxSchedulers.ioMain transformer. Nothing is sent until a caller subscribes, and each
 * subscription makes its own request.
 */
package com.client.ytkorean.user_welfare.api;

import com.client.ytkorean.library_base.module.BaseData;
import com.client.ytkorean.library_base.net.ApiClient;
import com.client.ytkorean.library_base.net.HttpUrl;
import com.client.ytkorean.library_base.utils.RxSchedulers;
import com.client.ytkorean.user_welfare.module.QuestionBean;
import com.client.ytkorean.user_welfare.module.ReceiveDataBean;

import io.reactivex.Observable;

public class UserWelfareFactory {

    public static Observable<QuestionBean> getQuestionList() {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.baseUrl)
                .create(UserWelfareService.class)
                .getQuestionList()
                .compose(RxSchedulers.ioMain());
    }

    /**
     * requestId and requestAnswer become the id and answer query parameters on the same path that
     * getQuestionList calls.
     */
    public static Observable<QuestionBean> getQuestion(int requestId, String requestAnswer) {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.baseUrl)
                .create(UserWelfareService.class)
                .getQuestion(requestId, requestAnswer)
                .compose(RxSchedulers.ioMain());
    }

    public static Observable<BaseData> userClick() {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.baseUrl)
                .create(UserWelfareService.class)
                .userClick()
                .compose(RxSchedulers.ioMain());
    }

    public static Observable<ReceiveDataBean> getUserData() {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.baseUrl)
                .create(UserWelfareService.class)
                .getUserData()
                .compose(RxSchedulers.ioMain());
    }
}

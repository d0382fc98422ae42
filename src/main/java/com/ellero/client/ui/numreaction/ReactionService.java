/*
 * Declares the Retrofit endpoints for the number-reaction feature, each returning an RxJava
 * Observable. One GET loads home data, one GET loads a group's words by the groupId query
 * parameter, and one POST sends a practice result as the request body and returns share data.
 */
package com.ellero.client.ui.numreaction;

import com.ellero.client.module.netBody.NumPracticeUpLoadBody;
import com.ellero.client.module.numreaction.NumReactionIndexData;
import com.ellero.client.module.numreaction.NumReactionPracticeData;
import com.ellero.client.module.numreaction.NumShareData;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ReactionService {
    /**
     * 数字反应-首页数据
     */
    @GET("api/numberExam/detail")
    Observable<NumReactionIndexData> getDetail();

    /**
     * 数字反应-获取单词信息
     */
    @GET("api/numberExam/words")
    Observable<NumReactionPracticeData> getWords(@Query("groupId") int groupId);

    /**
     * 数字反应-训练记录上传接口
     */
    @POST("api/numberExam/result")
    Observable<NumShareData> uploadResult(@Body NumPracticeUpLoadBody body);
}

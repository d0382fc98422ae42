/*
 * Declares the three information circle HTTP calls for Retrofit: the list, the feedback of one
 * item chosen by the fid query parameter, and a feedback submission whose body is the serialized
 * SavaFeedbackJson. The paths are relative to the base URL that KnowledgeApiFactory passes to
 * ApiClient.
 */
package com.ellero.client.ui.knowledgecircle;

import com.ellero.client.module.BaseData;
import com.ellero.client.module.knowledge.FeedbackData;
import com.ellero.client.module.knowledge.InformationCircleListData;
import com.ellero.client.module.netBody.SavaFeedbackJson;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface KnowledgeService {
    /** 资料圈列表 */
    @GET("api/datumCircle/list")
    Observable<InformationCircleListData> getCircleList();

    /** 资料的反馈列表 */
    @GET("api/datumCircle/feedback")
    Observable<FeedbackData> getFeedback(@Query("fid") int fid);

    /** 提交反馈 */
    @POST("api/datumCircle/feedback/save")
    Observable<BaseData> saveFeedback(@Body SavaFeedbackJson body);
}

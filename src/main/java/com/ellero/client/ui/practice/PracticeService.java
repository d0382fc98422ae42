/*
 * Retrofit interface declaring four practice POST endpoints. The paths are relative to the base
 * URL the factory passes to ApiClient, and the client's converter serializes each @Body object
 * into the request body.
 */
package com.ellero.client.ui.practice;

import com.ellero.client.module.netBody.GetErrorListBody;
import com.ellero.client.module.netBody.PracticeWordListBody;
import com.ellero.client.module.netBody.SubmitPracticeBody;
import com.ellero.client.module.practice.LexiconUpdateBean;
import com.ellero.client.module.practice.PracticeListBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every method returns an Observable, so callers such as PracticeApiFactory can compose schedulers
 * before subscribing; the error and collection lists share GetErrorListBody and PracticeListBean.
 */
public interface PracticeService {
    /**
     * 提交练习
     *
     * @param body 请求体
     * @return 词库更新结果
     */
    @POST("api/lexicon/submit")
    Observable<LexiconUpdateBean> submitPractice(@Body SubmitPracticeBody body);

    /**
     * 获取错题集
     *
     * @param body 请求体
     * @return 错题集列表
     */
    @POST("api/mode/theme/modeErr")
    Observable<PracticeListBean> getErrorList(@Body GetErrorListBody body);

    /**
     * 获取收藏集
     */
    @POST("api/mode/theme/modeCollect")
    Observable<PracticeListBean> getCollectList(@Body GetErrorListBody body);

    /**
     * 获取单词集
     *
     * @param body 请求体
     * @return 单词列表
     */
    @POST("api/mode/theme")
    Observable<PracticeListBean> getWordList(@Body PracticeWordListBody body);
}

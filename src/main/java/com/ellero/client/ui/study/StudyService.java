/*
 * Declares the Retrofit endpoints for word lists, study groups, word status updates, practice
 * modes, the clock and collecting a word. Each path is relative to the base URL that
 * StudyApiFactory supplies. Each method returns an Observable that Retrofit fills from the parsed
 * response, and @Query parameters are appended to the URL.
 */
package com.ellero.client.ui.study;

import com.ellero.client.module.clock.ClockData;
import com.ellero.client.module.error.ErrorWordListBean;
import com.ellero.client.module.netBody.UpdateWordStatusBody;
import com.ellero.client.module.practice.LexiconUpdateBean;
import com.ellero.client.module.review.ReviewGroupBean;
import com.ellero.client.module.word.DetailWordListBean;
import com.ellero.client.module.word.PracticeModeBean;
import com.ellero.client.module.word.WordListBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Query names differ from the Java parameter names: curPage is sent as page and pageCount as
 * perPage. getAllWords and getErrorWords share a path, as do getLexiconStudyWords and
 * getStudyWordsByGroup; the latter adds only groupNum.
 */
public interface StudyService {

    /**
     * 我学过的单词列表
     * <p>
     * lexiconId 词库Id
     */
    @GET("api/lexicon/word/userLearn")
    Observable<WordListBean> getUserLearnWords(@Query("type") int type,
                                               @Query("lexiconId") int lexiconId,
                                               @Query("page") int curPage,
                                               @Query("perPage") int pageCount);

    /**
     * 获取单词本中的所有单词列表
     * <p>
     * lexiconId  本Id
     */
    @GET("api/lexicon/word/all")
    Observable<WordListBean> getAllWords(@Query("type") int type,
                                         @Query("lexiconId") int lexiconId,
                                         @Query("page") int curPage,
                                         @Query("perPage") int pageCount);


    /**
     * 获取单词本中的错词
     * <p>
     * lexiconId  本Id
     */
    @GET("api/lexicon/word/all")
    Observable<ErrorWordListBean> getErrorWords(@Query("type") int type,
                                                @Query("lexiconId") int lexiconId,
                                                @Query("page") int curPage,
                                                @Query("perPage") int pageCount);

    /**
     * 获取单词本中的学习计划单词列表
     * <p>
     * lexiconId 词库Id
     */
    @GET("api/lexicon/word/study")
    Observable<DetailWordListBean> getLexiconStudyWords(@Query("lexiconId") int lexiconId);

    /**
     * 获取单词本中的学习计划单词列表
     * <p>
     * groupNum 学习组号
     * lexiconId 词库Id
     */
    @GET("api/lexicon/word/study")
    Observable<DetailWordListBean> getStudyWordsByGroup(@Query("groupNum") int groupNum,
                                                        @Query("lexiconId") int lexiconId);

    /**
     * 更新词库单词状态
     */
    @POST("api/lexicon/update/batch")
    Observable<LexiconUpdateBean> updateWordStatus(@Body UpdateWordStatusBody body);


    /**
     * 获取复习组信息
     * <p>
     * lexiconId 词库Id
     */
    @GET("api/lexicon/word/group")
    Observable<ReviewGroupBean> getReviewGroup(@Query("lexiconId") int lexiconId);

    /**
     * 获取练习模式列表
     */
    @GET("api/mode/list")
    Observable<PracticeModeBean> getPracticeModes();


    /**
     * Has no parameters. Below it, collectWord is a POST but sends both ids as query parameters,
     * with no request body.
     */
    @GET("api/clock")
    Observable<ClockData> getClock();

    /**
     * 收藏单词
     * <p>
     * wordId 单词Id
     * lexiconId 词库Id
     */
    @POST("api/lexicon/word/collect/save")
    Observable<LexiconUpdateBean> collectWord(@Query("wordId") int wordId,
                                              @Query("lexiconId") int lexiconId);

}

/*
 * Wraps each StudyService endpoint in a static call. Every method builds a StudyService proxy from
 * the Retrofit instance that ApiClient returns for HttpUrl.BaseURL.url, calls the matching
 * endpoint, and applies the shared RxSchedulers.ioMain() transformer. Callers such as
 * StudyWordDetailPresenter subscribe to the result; with Retrofit's RxJava adapter, no request is
 * sent until that subscription.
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
import com.ellero.client.net.HttpUrl;
import com.ellero.client.utils.RxSchedulers;
import com.client.ytkorean.library_base.net.ApiClient;

import io.reactivex.Observable;

public class StudyApiFactory {


    /**
     * 收藏单词
     * <p>
     * wordId 单词Id
     * lexiconId 词库Id
     */
    public static Observable<LexiconUpdateBean> collectWord(int wordId, int lexiconId) {
        // A new service proxy is created on every call; nothing is cached in this class.
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url).create(StudyService.class)
                .collectWord(wordId, lexiconId)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 获取单词本中所有单词
     * <p>
     * lexiconId 词库Id
     */
    public static Observable<WordListBean> getAllWords(int type, int lexiconId, int curPage,
                                                       int pageCount) {
        // curPage and pageCount are sent as the query parameters page and perPage.
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url).create(StudyService.class)
                .getAllWords(type, lexiconId, curPage, pageCount)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 我学过的单词列表
     * <p>
     * lexiconId 词库Id
     */
    public static Observable<WordListBean> getUserLearnWords(int type, int lexiconId, int curPage,
                                                             int pageCount) {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url).create(StudyService.class)
                .getUserLearnWords(type, lexiconId, curPage, pageCount)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 获取单词本中的错词
     * <p>
     * lexiconId 词库Id
     */
    public static Observable<ErrorWordListBean> getErrorWords(int type, int lexiconId, int curPage,
                                                              int pageCount) {
        // Goes to the same path as getAllWords; only the type value passed in and the parsed
        // ErrorWordListBean differ.
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url).create(StudyService.class)
                .getErrorWords(type, lexiconId, curPage, pageCount)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 获取单词本中的学习计划单词列表
     * <p>
     * groupNum 学习组号 为-1时不传此参数
     * lexiconId 词库Id
     */
    public static Observable<DetailWordListBean> getStudyWords(int groupNum, int lexiconId) {
        // -1 selects the call without a group. For example, groupNum -1 sends only lexiconId,
        // while groupNum 2 sends groupNum=2 and lexiconId to the same path.
        if (groupNum == -1) {
            return ApiClient.getRetrofit(HttpUrl.BaseURL.url).create(StudyService.class)
                    .getLexiconStudyWords(lexiconId)
                    .compose(RxSchedulers.ioMain());
        } else {
            return ApiClient.getRetrofit(HttpUrl.BaseURL.url).create(StudyService.class)
                    .getStudyWordsByGroup(groupNum, lexiconId)
                    .compose(RxSchedulers.ioMain());
        }
    }

    /**
     * 更新词库单词状态
     */
    public static Observable<LexiconUpdateBean> updateWordStatus(UpdateWordStatusBody body) {
        // The body is passed whole to a POST endpoint as the request body.
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url).create(StudyService.class)
                .updateWordStatus(body)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 获取复习组信息
     * <p>
     * lexiconId 词库Id
     */
    public static Observable<ReviewGroupBean> getReviewGroup(int lexiconId) {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url).create(StudyService.class)
                .getReviewGroup(lexiconId)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 获取练习模式列表
     */
    public static Observable<PracticeModeBean> getPracticeModes() {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url).create(StudyService.class)
                .getPracticeModes()
                .compose(RxSchedulers.ioMain());
    }

    /**
     * Takes no arguments and returns the clock data from api/clock.
     */
    public static Observable<ClockData> getClock() {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url).create(StudyService.class)
                .getClock()
                .compose(RxSchedulers.ioMain());
    }

}

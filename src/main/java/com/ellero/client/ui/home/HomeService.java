/*
 * Retrofit interface for four GET requests, each returning an RxJava Observable of the parsed
 * reply.
 */
package com.ellero.client.ui.home;

import com.ellero.client.module.main.HomeBannerBean;
import com.ellero.client.module.word.DetailWordBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HomeService {

    @GET("api/appIndex/banner")
    Observable<HomeBannerBean> getHomePage();

    @GET("api/lexicon/word/search")
    Observable<DetailWordBean> getWordByName(@Query("word") String word);

    @GET("api/lexicon/word/detail")
    Observable<DetailWordBean> getWordByIdInLexicon(@Query("wordId") int wordId, @Query("lexiconId") int lexiconId);

    /**
     * Shares the detail path with the method above but sends only wordId, without lexiconId.
     */
    @GET("api/lexicon/word/detail")
    Observable<DetailWordBean> getWordById(@Query("wordId") int wordId);
}

/*
 * Builds the home screen's network calls, each a Retrofit HomeService request run through
 * RxSchedulers.ioMain.
 */
package com.ellero.client.ui.home;

import com.ellero.client.module.main.HomeBannerBean;
import com.ellero.client.module.word.DetailWordBean;
import com.ellero.client.net.HttpUrl;
import com.ellero.client.utils.RxSchedulers;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.net.ApiClient;

import io.reactivex.Observable;

public class HomeApiFactory {
    public static Observable<HomeBannerBean> getBanner() {
        // create is called anew on each request, using the client for HttpUrl.BaseURL.
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url).create(HomeService.class)
                .getHomePage()
                .compose(RxSchedulers.ioMain());
    }

    public static Observable<DetailWordBean> searchWord(String word) {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url).create(HomeService.class)
                .getWordByName(word)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * Uses the lexicon-scoped lookup when a current lexicon is loaded, passing its id along with
     * the word id; with none loaded it falls back to the plain lookup by id.
     */
    public static Observable<DetailWordBean> getWordDetail(int wordId) {
        if (Constants.User.currentLexicon != null){
            return ApiClient.getRetrofit(HttpUrl.BaseURL.url).create(HomeService.class)
                    .getWordByIdInLexicon(wordId,Constants.User.currentLexicon.getId())
                    .compose(RxSchedulers.ioMain());
        }else{
            return ApiClient.getRetrofit(HttpUrl.BaseURL.url).create(HomeService.class)
                    .getWordById(wordId)
                    .compose(RxSchedulers.ioMain());
        }
    }
}

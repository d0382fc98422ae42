/*
 * Static entry points for the practice endpoints. Each method builds a Retrofit client on
 * HttpUrl.BaseURL, creates a PracticeService proxy, issues one POST and applies
 * RxSchedulers.ioMain to the resulting Observable. With Retrofit's RxJava adapter, the request
 * runs only when the caller subscribes.
 */
package com.ellero.client.ui.practice;

import com.ellero.client.module.netBody.GetErrorListBody;
import com.ellero.client.module.netBody.PracticeWordListBody;
import com.ellero.client.module.netBody.SubmitPracticeBody;
import com.ellero.client.module.practice.LexiconUpdateBean;
import com.ellero.client.module.practice.PracticeListBean;
import com.ellero.client.net.HttpUrl;
import com.ellero.client.utils.RxSchedulers;
import com.client.ytkorean.library_base.net.ApiClient;

import io.reactivex.Observable;

import java.util.List;

public class PracticeApiFactory {
    /**
     * The caller builds the whole body, and the Observable emits the lexicon update the server
     * returns.
     */
    public static Observable<LexiconUpdateBean> submitPractice(SubmitPracticeBody body) {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url)
                .create(PracticeService.class).submitPractice(body)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * Packs the three arguments into a GetErrorListBody; getCollectList below uses the same body
     * type for a different endpoint.
     */
    public static Observable<PracticeListBean> getErrorList(int modeId, int pageSize, List<Integer> filters) {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url)
                .create(PracticeService.class).getErrorList(new GetErrorListBody(modeId, pageSize, filters))
                .compose(RxSchedulers.ioMain());
    }

    public static Observable<PracticeListBean> getWordList(PracticeWordListBody body) {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url)
                .create(PracticeService.class).getWordList(body)
                .compose(RxSchedulers.ioMain());
    }

    public static Observable<PracticeListBean> getCollectList(int modeId, int pageSize, List<Integer> filters) {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url)
                .create(PracticeService.class)
                .getCollectList(new GetErrorListBody(modeId,pageSize,filters))
                .compose(RxSchedulers.ioMain());
    }
}

/*
 * Exposes the experience module's endpoints as RxJava Observables. Each method gets a Retrofit
 * instance for BaseHttpUrl.BaseURL.baseUrl from ApiClient, creates an ExpService proxy, calls the
 * matching endpoint and applies the shared RxSchedulers.ioMain transformer, so callers only
 * subscribe. Retrofit's RxJava observables are cold, so no request is sent until subscription, and
 * each new subscription sends it again.
 */
package com.client.ytkorean.module_experience.api;

import com.client.ytkorean.library_base.module.BaseDataT;
import com.client.ytkorean.library_base.module.OnlineStatusBean;
import com.client.ytkorean.library_base.net.ApiClient;
import com.client.ytkorean.library_base.net.BaseHttpUrl;
import com.client.ytkorean.library_base.utils.RxSchedulers;
import com.client.ytkorean.module_experience.module.ClassListInfoBeans;
import com.client.ytkorean.module_experience.module.FrequencyVideoBean;
import com.client.ytkorean.module_experience.module.PublicVideoDetailBean;
import com.client.ytkorean.module_experience.module.SuperviseClassBean;
import com.client.ytkorean.module_experience.module.VideoListData;
import com.client.ytkorean.module_experience.module.VideoListInfoBean;

import io.reactivex.Observable;

public class ExpApiFactory {

    public static Observable<ClassListInfoBeans> getClassListInfo() {
        // A new ExpService proxy is created on every call and only the returned Observable is
        // kept, so these methods share nothing among themselves.
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.baseUrl).create(ExpService.class)
                .getListInfo()
                .compose(RxSchedulers.ioMain());
    }

    public static Observable<OnlineStatusBean> queryRecentlyLive() {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.baseUrl).create(ExpService.class)
                .queryRecentlyLive()
                .compose(RxSchedulers.ioMain());
    }


    public static Observable<VideoListInfoBean> getVideoList() {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.baseUrl).create(ExpService.class).getVideoListInfo()
                .compose(RxSchedulers.ioMain());
    }

    public static Observable<FrequencyVideoBean> getFrequencyVideo(int qid) {
        // getFrequencyVideo(12) requests api/curriculum/getFrequencyVideo?qid=12 relative to the
        // base URL.
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.baseUrl).create(ExpService.class).getFrequencyVideo(qid)
                .compose(RxSchedulers.ioMain());
    }

    public static Observable<SuperviseClassBean> getSuperviseClassInfo(int id) {
        // The id argument goes out under the query name id.
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.baseUrl).create(ExpService.class).querySuperviseListInfo(id)
                .compose(RxSchedulers.ioMain());
    }

    public static Observable<PublicVideoDetailBean> getPublicVideoDetail(int id) {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.baseUrl).create(ExpService.class).getPublicVideoDetail(id)
                .compose(RxSchedulers.ioMain());
    }


    public static Observable<BaseDataT> addRecentlyLive() {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.baseUrl).create(ExpService.class).addRecentlyLive()
                .compose(RxSchedulers.ioMain());
    }

    public static Observable<VideoListData> getHighFrequencyList(int page,int perPage ,String termName) {
        // Sent as page, perPage and termName query parameters; Retrofit leaves termName out
        // entirely when it is null.
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.baseUrl).create(ExpService.class).getHighFrequencyListInfo(page,perPage,termName)
                .compose(RxSchedulers.ioMain());
    }
}

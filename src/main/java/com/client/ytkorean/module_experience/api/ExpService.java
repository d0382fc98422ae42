/*
 * Declares the Retrofit GET endpoints that ExpApiFactory calls, each returning an Observable of
 * its response type. Paths have no leading slash, so Retrofit resolves them under the base URL's
 * path.
 */
package com.client.ytkorean.module_experience.api;

import com.client.ytkorean.library_base.module.BaseDataT;
import com.client.ytkorean.library_base.module.OnlineStatusBean;
import com.client.ytkorean.module_experience.module.ClassListInfoBeans;
import com.client.ytkorean.module_experience.module.FrequencyVideoBean;
import com.client.ytkorean.module_experience.module.PublicVideoDetailBean;
import com.client.ytkorean.module_experience.module.SuperviseClassBean;
import com.client.ytkorean.module_experience.module.VideoListData;
import com.client.ytkorean.module_experience.module.VideoListInfoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ExpService {

    @GET("api/curriculum/getListInfo")
    Observable<ClassListInfoBeans> getListInfo();

    @GET("api/curriculum/getVideoListInfo")
    Observable<VideoListInfoBean> getVideoListInfo();

    @GET("api/curriculum/queInfo")
    Observable<PublicVideoDetailBean> getPublicVideoDetail(@Query("id") int id);

    @GET("api/curriculum/addRecentlyLive")
    Observable<BaseDataT> addRecentlyLive();

    @GET("api/curriculum/getFrequencyVideo")
    Observable<FrequencyVideoBean> getFrequencyVideo(@Query("qid") int vid);

    @GET("api/curriculum/queryRecentlyLive")
    Observable<OnlineStatusBean> queryRecentlyLive();

    @GET("api/curriculum/querySuperviseListInfo")
    Observable<SuperviseClassBean> querySuperviseListInfo(@Query("id") int userId);


    @GET("api/highfrequency/listInfo")
    Observable<VideoListData> getHighFrequencyListInfo(@Query("page") int page,@Query("perPage") int perPage,@Query("termName") String keys);
}

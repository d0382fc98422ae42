/*
 * Builds the startup network calls as RxJava Observables. Each method gets a Retrofit instance
 * from ApiClient for a base URL, creates InitService, calls one endpoint and applies an ioMain
 * transformer from either the app's RxSchedulers or the library's. Subscribers such as
 * InitPresenter receive results through that scheduler pairing, and nothing is requested until an
 * Observable is subscribed.
 */
package com.ellero.client.ui.init;

import com.ellero.client.module.AppConfig;
import com.ellero.client.module.CheckVersionData;
import com.ellero.client.module.FestivalAdBean;
import com.ellero.client.module.user.UserDetailBean;
import com.ellero.client.net.HttpUrl;
import com.ellero.client.utils.RxSchedulers;
import com.client.ytkorean.library_base.module.OnlineStatusBean;
import com.client.ytkorean.library_base.net.ApiClient;
import com.client.ytkorean.library_base.net.BaseHttpUrl;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public class InitApiFactory {

    /**
     * 获取审核和下载配置
     */
    public static Observable<AppConfig> getAppConfig() {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url)
                .create(InitService.class)
                .getAppConfig()
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 获取过年活动配置数据
     */
    public static Observable<FestivalAdBean> getFestivalAd() {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url)
                .create(InitService.class)
                .getPrizeConfig()
                .compose(com.client.ytkorean.library_base.utils.RxSchedulers.ioMain());
    }

    /**
     * 用户是否在线
     */
    public static Observable<OnlineStatusBean> getOnlineStatus() {
        // Online status is the only call here that uses the library's base URL instead of the
        // app's.
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.baseUrl)
                .create(InitService.class)
                .getRecentlyLive()
                .compose(com.client.ytkorean.library_base.utils.RxSchedulers.ioMain());
    }

    /**
     * 获取用户详细信息
     */
    public static Observable<UserDetailBean> getUserDetail() {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url)
                .create(InitService.class)
                .getUser()
                .compose(RxSchedulers.ioMain());
    }

    public static Observable<CheckVersionData> getCheckVersion() {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url)
                .create(InitService.class)
                .checkVersion()
                .compose(RxSchedulers.ioMain());
    }

    public static Observable<ResponseBody> downloadFile(String url) {
        // Uses a fixed resource host as the base URL and passes the given url through to
        // InitService.downloadFile.
        return ApiClient.getRetrofit("http://res.example/")
                .create(InitService.class)
                .downloadFile(url)
                .compose(RxSchedulers.ioMain());
    }

}

/*
 * Declares the Retrofit HTTP endpoints for startup and user state: version check, holiday ad
 * config, recent live status, current user, shared app config, and a raw file download. Each
 * method returns an RxJava Observable, so a request only runs once something subscribes to it.
 */
package com.ellero.client.ui.init;

import com.ellero.client.module.AppConfig;
import com.ellero.client.module.CheckVersionData;
import com.ellero.client.module.FestivalAdBean;
import com.ellero.client.module.user.UserDetailBean;
import com.client.ytkorean.library_base.module.OnlineStatusBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Relative paths resolve against the Retrofit base URL. downloadFile instead takes a full URL and
 * streams the body rather than buffering it in memory.
 */
public interface InitService {
    /**
     * 检查版本更新
     */
    @GET("api/appVersion/check")
    Observable<CheckVersionData> checkVersion();

    /**
     * 获取节日广告配置
     */
    @GET("api/prize/prizeCfg")
    Observable<FestivalAdBean> getPrizeConfig();

    /**
     * 下载文件
     *
     * @param url 下载的url地址
     */
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * 获取在线直播最新状态
     */
    @GET("api/curriculum/queryRecentlyLive")
    Observable<OnlineStatusBean> getRecentlyLive();

    /**
     * 获取当前登录用户信息
     */
    @GET("api/auth/getUser")
    Observable<UserDetailBean> getUser();

    /**
     * 应用公共配置接口
     */
    @GET("api/appIndex/appCfg")
    Observable<AppConfig> getAppConfig();
}

/*
 * Builds the main screen's requests: the window ads, the ad for a new or old account, the WeChat
 * template submission and the two channel calls. Each method creates a MainService from
 * ApiClient's Retrofit for HttpUrl.BaseURL.url, makes one call and composes it with
 * RxSchedulers.ioMain(). Each request starts only when its Observable is subscribed.
 */
package com.ellero.client.ui.main;

import com.client.ytkorean.library_base.module.ChannelBaseBean;
import com.client.ytkorean.library_base.net.ApiClient;
import com.ellero.client.module.BaseData;
import com.ellero.client.module.main.GetNewWindowBean;
import com.ellero.client.module.main.GetWindowBean;
import com.ellero.client.module.netBody.WxTemplateBody;
import com.ellero.client.net.HttpUrl;
import com.ellero.client.utils.RxSchedulers;

import io.reactivex.Observable;

public class MainApiFactory {

    public static Observable<GetWindowBean> getWindows() {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url).create(MainService.class)
                .getWindow()
                .compose(RxSchedulers.ioMain());
    }

    /**
     * MainActivity computes userType as 1 for an account at most a minute old and 2 otherwise, and
     * passes it through its presenter.
     */
    public static Observable<GetNewWindowBean> getNewWindows(int userType) {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url).create(MainService.class)
                .getNewWindow(userType)
                .compose(RxSchedulers.ioMain());
    }

    public static Observable<BaseData> postWxTemplate(WxTemplateBody body) {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url).create(MainService.class)
                .submitWxTemplate(body)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * channelId and sellId are passed unchanged to saveChannel, and the reply is a bare BaseData.
     */
    public static Observable<BaseData> postChannelParams(String channelId, String sellId) {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url).create(MainService.class)
                .saveChannel(channelId, sellId)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * The sign string selects the channel info, returned as a ChannelBaseBean.
     */
    public static Observable<ChannelBaseBean> getChannel(String sign) {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url).create(MainService.class)
                .getChannelInfo(sign)
                .compose(RxSchedulers.ioMain());
    }
}

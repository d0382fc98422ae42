/*
 * Turns the KnowledgeService endpoints into ready Observables. service() asks ApiClient for the
 * Retrofit bound to HttpUrl.BaseURL.url and creates a new service proxy on every call, and each
 * wrapper composes its call with RxSchedulers.ioMain(). With Retrofit's RxJava adapter no request
 * is sent until the returned Observable is subscribed, as InformationCirclePresenter does.
 */
package com.ellero.client.ui.knowledgecircle;

import com.client.ytkorean.library_base.net.ApiClient;
import com.ellero.client.module.BaseData;
import com.ellero.client.module.knowledge.FeedbackData;
import com.ellero.client.module.knowledge.InformationCircleListData;
import com.ellero.client.module.netBody.SavaFeedbackJson;
import com.ellero.client.net.HttpUrl;
import com.ellero.client.utils.RxSchedulers;

import io.reactivex.Observable;

public class KnowledgeApiFactory {

    public static KnowledgeService service() {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url).create(KnowledgeService.class);
    }

    public static Observable<InformationCircleListData> getCircleList() {
        return service().getCircleList().compose(RxSchedulers.ioMain());
    }

    public static Observable<FeedbackData> getFeedback(int fid) {
        return service().getFeedback(fid).compose(RxSchedulers.ioMain());
    }

    public static Observable<BaseData> saveFeedback(SavaFeedbackJson body) {
        return service().saveFeedback(body).compose(RxSchedulers.ioMain());
    }
}

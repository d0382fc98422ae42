/*
 * Builds the Retrofit calls for number-reaction training: uploading a practice result, fetching
 * the index, and fetching the practice for one group. Each method creates a ReactionService from
 * the client for HttpUrl.BaseURL.url and applies RxSchedulers.ioMain() before returning the
 * Observable, so callers only subscribe.
 */
package com.ellero.client.ui.numreaction;

import com.ellero.client.module.netBody.NumPracticeUpLoadBody;
import com.ellero.client.module.numreaction.NumReactionIndexData;
import com.ellero.client.module.numreaction.NumReactionPracticeData;
import com.ellero.client.module.numreaction.NumShareData;
import com.ellero.client.net.HttpUrl;
import com.ellero.client.utils.RxSchedulers;
import com.client.ytkorean.library_base.net.ApiClient;

import io.reactivex.Observable;

public class ReactionApiFactory {

    //数字反应 提交上传
    public static Observable<NumShareData> uploadPractice(NumPracticeUpLoadBody body) {
        Observable<NumShareData> NumShareData ;
        // A new service proxy is created on every call; nothing is cached here.
        ReactionService letwordService = ApiClient.getRetrofit(HttpUrl.BaseURL.url).create(ReactionService.class);
        NumShareData = letwordService.uploadResult(body).compose(RxSchedulers.ioMain());
        return NumShareData;
    }


    //数字反应index
    public static Observable<NumReactionIndexData> fetchIndex() {
        Observable<NumReactionIndexData> NumReactionIndexData ;
        ReactionService letwordService = ApiClient.getRetrofit(HttpUrl.BaseURL.url).create(ReactionService.class);
        NumReactionIndexData = letwordService.getDetail().compose(RxSchedulers.ioMain());
        return NumReactionIndexData;
    }


    //数字反应 点击进去练习
    public static Observable<NumReactionPracticeData> fetchPractice(int groupId) {
        Observable<NumReactionPracticeData> NumReactionPracticeData ;
        ReactionService letwordService = ApiClient.getRetrofit(HttpUrl.BaseURL.url).create(ReactionService.class);
        // groupId is passed on unchanged; 0 is the id NumIndexActivity gives its base number
        // group.
        NumReactionPracticeData = letwordService.getWords(groupId).compose(RxSchedulers.ioMain());
        return NumReactionPracticeData;
    }
}

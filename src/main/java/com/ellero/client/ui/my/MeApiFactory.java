/*
 * Provides static entry points for the user-profile requests. Each method builds a MeService proxy
 * from ApiClient.getRetrofit(HttpUrl.BaseURL.url), calls the matching endpoint and composes the
 * result with RxSchedulers.ioMain(). The returned Observable is cold, so no request is sent until
 * the caller subscribes. No state is kept between calls. uploadAvatar is the only method that
 * prepares its payload, turning a File into multipart parts before the call.
 */
package com.ellero.client.ui.my;

import com.ellero.client.module.BaseData;
import com.ellero.client.module.clock.CalCardBean;
import com.ellero.client.module.user.UserDetailBean;
import com.ellero.client.module.user.UserInfo;
import com.ellero.client.module.user.UserMessageData;
import com.ellero.client.module.user.UserRecordBean;
import com.ellero.client.net.HttpUrl;
import com.ellero.client.utils.RxSchedulers;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;
import com.client.ytkorean.library_base.net.ApiClient;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MeApiFactory {
    /**
     * The name ends up in the nikeName query value declared in MeService.
     */
    public static Observable<BaseData> updateNickName(String userName) {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url)
                .create(MeService.class)
                .updateNickName(userName)
                .compose(RxSchedulers.<BaseData>ioMain());
    }


    public static Observable<LexiconInfoBean> getLexiconAll() {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url)
                .create(MeService.class)
                .getLexiconAll()
                .compose(RxSchedulers.<LexiconInfoBean>ioMain());
    }

    public static Observable<UserDetailBean> getUserDetail() {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url)
                .create(MeService.class)
                .getUserDetail()
                .compose(RxSchedulers.<UserDetailBean>ioMain());
    }

    public static Observable<UserInfo> updateSex(int sex) {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url)
                .create(MeService.class)
                .updateSex(sex)
                .compose(RxSchedulers.<UserInfo>ioMain());
    }

    /**
     * The argument is forwarded as the lexiconId query value of the reset endpoint.
     */
    public static Observable<BaseData> resetLexicon(int i) {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url)
                .create(MeService.class)
                .resetLexicon(i)
                .compose(RxSchedulers.<BaseData>ioMain());
    }

    public static Observable<BaseData> logout() {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url)
                .create(MeService.class)
                .logout()
                .compose(RxSchedulers.<BaseData>ioMain());
    }

    /**
     * msgId becomes the id query value of api/user/updateStatus.
     */
    public static Observable<BaseData> updateStatus(int msgId) {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url)
                .create(MeService.class)
                .updateStatus(msgId)
                .compose(RxSchedulers.<BaseData>ioMain());
    }

    public static Observable<BaseData> chooseLexicon(int lexiconId) {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url)
                .create(MeService.class)
                .chooseLexicon(lexiconId)
                .compose(RxSchedulers.<BaseData>ioMain());
    }

    /**
     * Arguments are passed in order: num goes to perPage, currentPage to page and msgType to type.
     */
    public static Observable<UserMessageData> getPushMessages(int num, int currentPage, int msgType) {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url)
                .create(MeService.class)
                .getPushMessages(num, currentPage, msgType)
                .compose(RxSchedulers.<UserMessageData>ioMain());
    }


    public static Observable<UserRecordBean> getWorkList(int page, int size) {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url)
                .create(MeService.class)
                .getWorkList(page, size)
                .compose(RxSchedulers.<UserRecordBean>ioMain());
    }

    /**
     * id is handed to MeService.deleteWork, which places it in the URL path instead of the query
     * string.
     */
    public static Observable<BaseData> deleteWork(int id) {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url)
                .create(MeService.class)
                .deleteWork(id)
                .compose(RxSchedulers.<BaseData>ioMain());
    }

    public static Observable<UserInfo> uploadAvatar(File file) {
        // RequestBody.create with a File reads the file contents when the request is written,
        // labelled multipart/form-data.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Builds a one-part FORM body. The part is named file and uses the file's own name as its
        // filename, e.g. avatar.jpg.
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), requestFile)
                .build();
        // Only the parts are kept. MeService.uploadAvatar is @Multipart and takes a List of parts,
        // so Retrofit wraps them into its own multipart request and this builder's body object is
        // never sent.
        List<MultipartBody.Part> parts = multipartBody.parts();
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url)
                .create(MeService.class)
                .uploadAvatar(parts)
                .compose(RxSchedulers.<UserInfo>ioMain());
    }

    /**
     * The long timestamp is forwarded unchanged as the timestamp query value.
     */
    public static Observable<CalCardBean> getCalendarCards(long timestamp) {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url)
                .create(MeService.class)
                .getCalendarCards(timestamp)
                .compose(RxSchedulers.<CalCardBean>ioMain());
    }


}

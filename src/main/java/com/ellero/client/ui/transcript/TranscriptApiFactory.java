/*
 * Wraps each transcript endpoint of TranscriptService in a static call that returns an Observable.
 * Every method gets a Retrofit instance for HttpUrl.BaseURL.url, creates the service proxy, calls
 * one endpoint and applies the RxSchedulers.ioMain transformer. Image uploads are first turned
 * into multipart form parts named "file". Score, target and deletion requests pass their arguments
 * through unchanged. No state is kept between calls, so callers can use the methods in any order.
 */
package com.ellero.client.ui.transcript;

import com.ellero.client.module.netBody.delHistoryBody;
import com.ellero.client.module.transcript.TranscriptImgTestData;
import com.ellero.client.module.transcript.TranscriptResultData;
import com.ellero.client.module.transcript.TranscriptUploadData;
import com.ellero.client.module.transcript.UserCollectInfoBodyData;
import com.ellero.client.module.transcript.UserCollectInfoData;
import com.ellero.client.net.HttpUrl;
import com.ellero.client.utils.RxSchedulers;
import com.client.ytkorean.library_base.net.ApiClient;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds only static methods and no fields; create() builds a new service proxy on every call
 * rather than sharing one.
 */
public class TranscriptApiFactory {

    /**
     * 上传照片识别
     * @param file
     */
    public static Observable<TranscriptImgTestData> uploadTestImage(File file) {

        // The whole file becomes the part body, and it is tagged multipart/form-data rather than
        // an image type.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // A complete FORM body is built only so that its parts can be extracted, because the
        // service method takes a List of parts. The single part uses the field name "file" and the
        // file's own name as its filename.
        MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), body).build();
        List<MultipartBody.Part> parts = multipartBody.parts();

        return ApiClient.getRetrofit(HttpUrl.BaseURL.url)
                .create(TranscriptService.class)
                .uploadImgTest(parts)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 上传个人成绩单
     * @param files
     * @return
     */
    public static Observable<TranscriptUploadData> uploadTranscript(List<File> files,
                                                                    int listening,
                                                                    int speaking,
                                                                    int reading,
                                                                    int writing,
                                                                    int overall,
                                                                    int pronunciation,
                                                                    int fluency,
                                                                    int grammar,
                                                                    int vocabulary,
                                                                    int cohesion,
                                                                    int spelling,
                                                                    int targetListening,
                                                                    int targetSpeaking,
                                                                    int targetReading,
                                                                    int targetWriting,
                                                                    int targetOverall) {
        // Each file becomes one part, and all parts share the field name "file"; an empty list
        // sends the request with no file parts.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File f : files) {
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), f);
            parts.add(MultipartBody.Part.createFormData("file", f.getName(), body));
        }

        // The sixteen ints are passed by position in exactly the parameter order. Because every
        // argument is an int, any reordering here swaps scores with no compile error.
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url)
                .create(TranscriptService.class)
                .uploadReportPic(parts,
                        listening,
                        speaking,
                        reading,
                        writing,
                        overall,
                        pronunciation,
                        fluency,
                        grammar,
                        vocabulary,
                        cohesion,
                        spelling,
                        targetListening,
                        targetSpeaking,
                        targetReading,
                        targetWriting,
                        targetOverall)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 获取报告
     * @return
     */
    public static Observable<TranscriptResultData> getTranscriptResult() {
        // Takes no arguments, and the report comes back parsed as TranscriptResultData.
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url)
                .create(TranscriptService.class)
                .getSchoolReport()
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 获取用户信息
     * @return
     */
    public static Observable<UserCollectInfoData> getCollectInfo() {
        // Its result type, UserCollectInfoData, is shared with saveTargetScore and deleteHistory.
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url)
                .create(TranscriptService.class)
                .getUserInfo()
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 保存分数
     * @return
     */
    public static Observable<UserCollectInfoData> saveTargetScore(UserCollectInfoBodyData.TargetScoreOnly targetScoreOnly) {
        // Sends only the target-score body, and the response is parsed as the same
        // UserCollectInfoData that getCollectInfo returns.
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url)
                .create(TranscriptService.class)
                .saveTargetScore(targetScoreOnly)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 删除记录
     * @return
     */
    public static Observable<UserCollectInfoData> deleteHistory(delHistoryBody delHistoryBody) {
        // Deletion goes through deleteSchoolReport, and its response is also typed as
        // UserCollectInfoData.
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url)
                .create(TranscriptService.class)
                .deleteSchoolReport(delHistoryBody)
                .compose(RxSchedulers.ioMain());
    }

}

/*
 * Retrofit service for the transcript screens. Every method returns an RxJava Observable of the
 * parsed response body, and every endpoint carries the same url_name header. It covers fetching,
 * deleting and uploading school reports, and reading and saving the user's target scores.
 */
package com.ellero.client.ui.transcript;

import com.ellero.client.module.netBody.delHistoryBody;
import com.ellero.client.module.transcript.TranscriptImgTestData;
import com.ellero.client.module.transcript.TranscriptResultData;
import com.ellero.client.module.transcript.TranscriptUploadData;
import com.ellero.client.module.transcript.UserCollectInfoBodyData;
import com.ellero.client.module.transcript.UserCollectInfoData;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface TranscriptService {
    //schoolReport
    @Headers({"url_name:pte"})
    @GET("api/userInformation/schoolReport")
    Observable<TranscriptResultData> getSchoolReport();

    /**
     * The report to delete is identified by the JSON body built from delHistoryBody.
     */
    @Headers({"url_name:pte"})
    @POST("api/userInformation/delSchoolReport")
    Observable<UserCollectInfoData> deleteSchoolReport(@Body delHistoryBody body);

    /**
     * The image parts are sent as multipart without any score values, unlike uploadReportPic.
     */
    @Headers({"url_name:pte"})
    @Multipart
    @POST("api/userInformation/reportImgTest")
    Observable<TranscriptImgTestData> uploadImgTest(@Part List<MultipartBody.Part> file);

    /**
     * The image goes as multipart parts, and the sixteen scores go as URL query parameters. That
     * is eleven achieved scores followed by five goal scores, all of them plain ints, so each must
     * be present even when unknown.
     */
    @Headers({"url_name:pte"})
    @Multipart
    @POST("api/userInformation/uploadReportPic")
    Observable<TranscriptUploadData> uploadReportPic(
            @Part List<MultipartBody.Part> file,
            @Query("overall") int overall,
            @Query("listening") int listening,
            @Query("reading") int reading,
            @Query("speaking") int speaking,
            @Query("writing") int writing,
            @Query("grammar") int grammar,
            @Query("fluency") int fluency,
            @Query("pronunciation") int pronunciation,
            @Query("spelling") int spelling,
            @Query("vocabulary") int vocabulary,
            @Query("writtenDiscourse") int writtenDiscourse,
            @Query("goalTotal") int goalTotal,
            @Query("goalListening") int goalListening,
            @Query("goalSpeaking") int goalSpeaking,
            @Query("goalReading") int goalReading,
            @Query("goalWriting") int goalWriting
    );


    /**
     * Both getUserInfo and saveTargetScore produce UserCollectInfoData, so a caller can parse the
     * two results the same way.
     */
    @Headers({"url_name:pte"})
    @GET("api/userInformation/getUserInfo")
    Observable<UserCollectInfoData> getUserInfo();

    /**
     * Only the target-score subset of the user info is posted, as a JSON body.
     */
    @Headers({"url_name:pte"})
    @POST("api/userInformation/save")
    Observable<UserCollectInfoData> saveTargetScore(@Body UserCollectInfoBodyData.TargetScoreOnly bean);
}

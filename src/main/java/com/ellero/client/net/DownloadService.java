/*
 * Retrofit interface that fetches a caller-given URL; @Streaming keeps the response body from
 * being buffered whole in memory.
 */
package com.ellero.client.net;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);
}

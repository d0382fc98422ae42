/*
 * Builds one OkHttpClient at class load and shares it with every Retrofit made here. Each Retrofit
 * is created on first request for a base URL, then reused from the map. All of them parse JSON
 * with Gson and return RxJava 2 types.
 */
package com.client.ytkorean.library_base.net;

import android.text.TextUtils;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.ellero.client.net.UrlInerceptor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit per base URL, over one OkHttp client that sends the signed-in user's token and
 * lets a request's url_name header choose its host.
 */
public class ApiClient {

    /**
     * The token is read on every request, so signing in or out takes effect without rebuilding the
     * client. When it is empty the request goes out unchanged; otherwise header() sets token,
     * replacing any value of the same name. Interceptors run in the order they are added, so
     * UrlInerceptor sees the request with the token already set.
     */
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> TextUtils.isEmpty(BaseApplication.token) ? chain.proceed(chain.request())
                    : chain.proceed(chain.request().newBuilder().header("token", BaseApplication.token).build()))
            .addInterceptor(new UrlInerceptor())
            .build();
    public static final Map<String, Retrofit> retrofits = new ConcurrentHashMap<>();

    public static Retrofit getRetrofit(String baseUrl) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            // Retrofit.Builder.baseUrl throws IllegalArgumentException unless the URL path ends in
            // "/", so callers must pass one that does.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }
}

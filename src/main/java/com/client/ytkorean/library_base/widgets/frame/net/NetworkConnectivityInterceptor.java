/*
 * Fails each OkHttp request up front with DreamLinerException code -100 when BaseApplication
 * reports no network, so the call never goes out; otherwise the request passes on unchanged.
 */
package com.client.ytkorean.library_base.widgets.frame.net;

import com.client.ytkorean.library_base.base.BaseApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 请求前检查网络连接，无网络时抛出异常。
 */
public  final  class NetworkConnectivityInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 检查网络连接
        if (!BaseApplication.isNetworkAvailable()) {
            throw new DreamLinerException(-100, "网络连接失败，请开启您的网络连接，并重试！");
        }
        return chain.proceed(chain.request());
    }
}

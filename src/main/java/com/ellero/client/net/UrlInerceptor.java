/*
 * OkHttp interceptor that sends a request to another server when it carries a url_name header. It
 * strips the header and replaces the scheme, host and port with those of the chosen base URL,
 * keeping the path and query.
 */
package com.ellero.client.net;

import com.ellero.client.common.Constants;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UrlInerceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        // 获取旧的 ，目的是取出它的url
        okhttp3.HttpUrl.Builder oldUrlBuilder = oldRequest.url().newBuilder();

        // 获取请求的建造者，后面需用它来重建请求
        Request.Builder requestBuilder = oldRequest.newBuilder();

        // 获取请求中的自定义请求头key
        List<String> headerUrlName = oldRequest.headers("url_name");
        // Only the first url_name value counts; requests without the header go on unchanged.
        if (null != headerUrlName && headerUrlName.size() > 0) {
            // 移除请求头中自定义的key
            requestBuilder.removeHeader("url_name");
            // 拿到请求头中的url的名称
            String urlName = headerUrlName.get(0);

            // 拿到url的建造者，并设置新的url
            okhttp3.HttpUrl newBaseUrl = null;
            // "pte" selects Constants.Net.baseUrl; any other name, unknown ones included, falls
            // back to HttpUrl.BaseURL.url.
            if ("pte".equals(urlName)) {
                newBaseUrl = okhttp3.HttpUrl.parse(Constants.Net.baseUrl);
            } else {
                newBaseUrl = okhttp3.HttpUrl.parse(HttpUrl.BaseURL.url);
            }


            // 拿到重建的url并设置给原来的request
            okhttp3.HttpUrl newHttpUrl = oldUrlBuilder
                    .scheme(newBaseUrl.scheme())
                    .host(newBaseUrl.host())
                    .port(newBaseUrl.port())
                    .build();
            // Any path in the base URL is not prepended: a call to /a/b stays /a/b on the new
            // host.
            return chain.proceed(requestBuilder.url(newHttpUrl).build());
        } else {
            return chain.proceed(requestBuilder.build());
        }
    }
}

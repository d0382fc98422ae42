/*
 * Base RxJava observer that turns any stream error into a numeric code and message for the
 * subclass's handleError. onComplete does nothing, so subclasses take data in onNext and failures
 * only through handleError.
 */
package com.client.ytkorean.library_base.widgets.frame.net;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 主要是实现Observer接口，对接口返回数据统一处理。
 *
 */
public abstract  class BaseObserver<T> extends DisposableObserver<T> {

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
        // Checked first so an exception carrying its own code, such as -100 from
        // NetworkConnectivityInterceptor, keeps that code and message.
        if (t instanceof DreamLinerException) {
            DreamLinerException apiException = (DreamLinerException) t;
            this.handleError(apiException.getErrorCode(),apiException.getErrorMessage());
        }else if ( t instanceof IOException){
            // Unknown host and interrupted I/O, which includes socket timeouts, share -103; any
            // other I/O error gives -104.
            if ( t instanceof UnknownHostException){
                this.handleError(-103,"网络异常，请稍后重试");
            }else if ( t instanceof InterruptedIOException){
                this.handleError(-103,"网络异常，请稍后重试");
            }else {
                this.handleError(-104,"网络异常，请稍后重试");
            }
        }else if ( t instanceof HttpException){
            // Retrofit raises HttpException for non-2xx responses; the status code itself is
            // dropped in favour of -105.
            this.handleError(-105,"网络异常，请稍后重试");
        }else if ( t instanceof JsonParseException || t instanceof JSONException
                || t instanceof ParseException ) {
            // Gson, org.json and android.net parse failures share -108 and a message distinct from
            // the network ones.
            this.handleError(-108,"解释数据错误");
        }else {
            this.handleError(-106,"网络异常，请稍后重试");
        }
    }

    /**
     * 统一处理错误
     */
    public abstract void handleError(int errorCode,String errorMessage);
}

package com.client.ytkorean.library_base.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    /** Runs the call on the IO scheduler and delivers its result on the main thread. */
    public static <T> ObservableTransformer<T, T> ioMain() {
        // Apply with compose(); subscribeOn acts on the whole upstream, wherever it sits in the
        // chain.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}

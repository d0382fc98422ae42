/*
 * Holds a presenter's view through a weak reference and tears down its RxJava work. attachView
 * must run before isViewAttached can report true. onDestroy clears subscriptions but does not
 * detach the view.
 */
package com.client.ytkorean.user_welfare.base.presenter;

import androidx.collection.ArrayMap;

import com.client.ytkorean.user_welfare.base.view.IMvpBaseView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public abstract class MvpPresenter<T extends IMvpBaseView> implements IMvpPresenter {

    public WeakReference<T> viewRef;
    public CompositeDisposable disposables;
    public ArrayMap<String, Disposable> tasks;

    /**
     * 将 View 与 Presenter 关联起来，此处用弱引用持有 View。
     */
    public void attachView(T view) {
        viewRef = new WeakReference<T>(view);
    }

    public boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }

    public void onDestroy() {
        clearSubscriptions();
    }

    public void clearSubscriptions() {
        // The disposed container is dropped because a disposed CompositeDisposable immediately
        // disposes anything added to it later.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        if (tasks != null && tasks.size() > 0) tasks.clear();
    }

    public void detachView() {
        // The reference is cleared only while the view is still alive; if the view was already
        // collected, viewRef stays as an empty reference.
        if (isViewAttached()) {
            viewRef.clear();
            viewRef = null;
        }
    }
}

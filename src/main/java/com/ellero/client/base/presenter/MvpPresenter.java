package com.ellero.client.base.presenter;

import com.ellero.client.base.view.IMvpBaseView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the view and the RxJava subscriptions of one screen; they are disposed when the screen goes.
 */
public class MvpPresenter<V extends IMvpBaseView> {

    public V view;
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * With this constructor, view stays null.
     */
    public MvpPresenter() {
    }

    public MvpPresenter(V view) {
        this.view = view;
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void onDestroy() {
        // clear disposes every subscription but leaves the container usable, so addDisposable
        // still works afterwards.
        disposables.clear();
    }
}

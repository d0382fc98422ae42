/*
 * Runs two requests through HomeApiFactory and hands each reply to the view: a reply whose msg
 * equals "success" goes to the show method, while any other msg or a thrown error goes to the
 * matching error method. Each subscription is registered with addDisposable from the base
 * presenter.
 */
package com.ellero.client.ui.home;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.module.main.HomeBannerBean;
import com.ellero.client.module.word.DetailWordBean;

import io.reactivex.functions.Consumer;

public class HomePresenter extends BasePresenter<HomeConstract.View> implements HomeConstract.Presenter {

    public HomePresenter(HomeConstract.View view) {
        super(view);
    }

    public void loadBanner() {
        addDisposable(HomeApiFactory.getBanner().subscribe(new Consumer<HomeBannerBean>() {
            @Override
            public void accept(HomeBannerBean bean) {
                // Putting the literal first keeps a null msg from throwing; it simply counts as a
                // failure.
                if ("success".equals(bean.getMsg())) {
                    view.showBanner(bean);
                } else {
                    view.showBannerError(bean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // The throwable's message can be null, and the view then receives it as is.
                view.showBannerError(throwable.getMessage());
            }
        }));
    }

    public void getWordDetail(String word) {
        addDisposable(HomeApiFactory.searchWord(word).subscribe(new Consumer<DetailWordBean>() {
            @Override
            public void accept(DetailWordBean bean) {
                if ("success".equals(bean.getMsg())) {
                    view.showWordDetail(bean);
                } else {
                    view.showError(bean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                view.showError(throwable.getMessage());
            }
        }));
    }
}

/*
 * Presenter for the experience screen that runs three requests from ExpApiFactory and routes each
 * result to the view. Each subscription is passed to addDisposable from BasePresenter. A response
 * whose message is exactly "success" reaches the matching view callback; any other message, or a
 * stream error, goes to showError.
 */
package com.client.ytkorean.module_experience.ui.experience;

import com.client.ytkorean.library_base.base.presenter.BasePresenter;
import com.client.ytkorean.library_base.module.OnlineStatusBean;
import com.client.ytkorean.module_experience.api.ExpApiFactory;

import io.reactivex.functions.Consumer;

public class ExperiencePresenter extends BasePresenter<ExperienceConstract.View> implements ExperienceConstract.Presenter {

    public ExperiencePresenter(ExperienceConstract.View view) {
        super(view);
    }


    /**
     * Sends the addRecentlyLive request and passes a successful response to onReserveResult.
     */
    public void loadExperience() {
        addDisposable(ExpApiFactory.addRecentlyLive()
                .subscribe(response -> {
                    // Calling equals on the literal keeps a null message from throwing; that
                    // message goes to showError as null.
                    if ("success".equals(response.getMsg())) {
                        view.onReserveResult(response);
                    } else {
                        view.showError(response.getMsg());
                    }
                }, throwable -> view.showError(throwable.getMessage())));
    }

    /**
     * Fetches the class list and hands it to showClassList on success.
     */
    public void loadClassList() {
        addDisposable(ExpApiFactory.getClassListInfo()
                .subscribe(dataBeans -> {
                    if ("success".equals(dataBeans.getMsg())) {
                        view.showClassList(dataBeans);
                    } else {
                        view.showError(dataBeans.getMsg());
                    }
                }, throwable -> view.showError(throwable.getMessage())));
    }

    /**
     * Same success-or-error routing as the other loaders, written with anonymous Consumer classes
     * instead of lambdas.
     */
    public void loadOnlineStatus() {
        addDisposable(ExpApiFactory.queryRecentlyLive()
                .subscribe(new Consumer<OnlineStatusBean>() {
                    @Override
                    public void accept(OnlineStatusBean dataBean) {
                        if ("success".equals(dataBean.getMsg()))
                            view.showOnlineStatus(dataBean);
                        else
                            view.showError(dataBean.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showError(throwable.getMessage());
                    }
                }));
    }

}

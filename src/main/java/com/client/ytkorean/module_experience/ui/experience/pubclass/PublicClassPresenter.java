/*
 * Sends the screen's three network requests and routes each result back to the view. Every
 * subscription goes through addDisposable. A response counts as success only when its message
 * equals "success" exactly; any other message, or the error's message, is shown to the user
 * instead.
 */
package com.client.ytkorean.module_experience.ui.experience.pubclass;

import com.client.ytkorean.library_base.base.presenter.BasePresenter;
import com.client.ytkorean.module_experience.api.ExpApiFactory;

public class PublicClassPresenter extends BasePresenter<PublicClassConstract.View> implements PublicClassConstract.Presenter {
    public PublicClassPresenter(PublicClassConstract.View view) {
        super(view);
    }

    /**
     * On success the view's showVideoDetail runs, which sets the player up again when the detail
     * has a video URL.
     */
    public void loadVideoDetail(int id) {
        addDisposable(ExpApiFactory.getPublicVideoDetail(id)
                .subscribe(data -> {
                    if ("success".equals(data.getMsg())) {
                        view.showVideoDetail(data);
                    } else {
                        view.showMessage(data.getMsg());
                    }
                }, throwable -> {
                    // getMessage can return null, so showMessage may receive null.
                    view.showMessage(throwable.getMessage());
                }));
    }

    public void loadVideoList() {
        addDisposable(ExpApiFactory.getVideoList()
                .subscribe(data -> {
                    if ("success".equals(data.getMsg())) {
                        view.showVideoList(data);
                    } else {
                        view.showMessage(data.getMsg());
                    }
                }, throwable -> {
                    view.showMessage(throwable.getMessage());
                }));
    }

    /**
     * On success the view marks the live class reserved, shows a dialog and posts a status-change
     * event.
     */
    public void reserveClass() {
        addDisposable(ExpApiFactory.addRecentlyLive()
                .subscribe(data -> {
                    if ("success".equals(data.getMsg())) {
                        view.onReserveSuccess(data);
                    } else {
                        view.showMessage(data.getMsg());
                    }
                }, throwable -> {
                    view.showMessage(throwable.getMessage());
                }));
    }
}

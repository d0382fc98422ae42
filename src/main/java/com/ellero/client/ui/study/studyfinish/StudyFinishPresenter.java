/*
 * Fetches the clock data for the finish screen and passes the response or error text to the view.
 */
package com.ellero.client.ui.study.studyfinish;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.module.clock.ClockData;
import com.ellero.client.ui.study.StudyApiFactory;

import io.reactivex.functions.Consumer;

public class StudyFinishPresenter extends BasePresenter<StudyFinishConstract.View> implements StudyFinishConstract.Presenter {
    public StudyFinishPresenter(StudyFinishConstract.View view) {
        super(view);
    }

    public void loadFinishData() {
        // Loading is shown before the request; the success path leaves it for the view to hide,
        // while the error path hides it here.
        view.showLoading();
        addDisposable(StudyApiFactory.getClock()
                .subscribe(new Consumer<ClockData>() {
                    @Override
                    public void accept(ClockData clockData) {
                        // Only a response whose msg is exactly "success" is shown; any other msg,
                        // including null, goes to showError as the error text.
                        if ("success".equals(clockData.getMsg())) {
                            view.showData(clockData);
                        } else {
                            view.showError(clockData.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed request hides loading before showing the throwable's message,
                        // which may be null.
                        view.hideLoading();
                        view.showError(throwable.getMessage());
                    }
                }));
    }
}

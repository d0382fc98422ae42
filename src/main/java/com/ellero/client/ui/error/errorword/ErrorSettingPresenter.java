/*
 * Fetches the practice mode list for ErrorSettingActivity and reports the result back through the
 * view contract.
 */
package com.ellero.client.ui.error.errorword;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.ui.study.StudyApiFactory;

public class ErrorSettingPresenter extends BasePresenter<ErrorSettingConstract.View> implements ErrorSettingConstract.Presenter {
    public ErrorSettingPresenter(ErrorSettingConstract.View view) {
        super(view);
    }

    /**
     * Passes the result to showModeList only when its msg is exactly "success"; any other msg, or
     * a thrown error's message, goes to showError. The subscription is registered through
     * addDisposable.
     */
    public void loadModes() {
        addDisposable(StudyApiFactory.getPracticeModes().subscribe(bean -> {
            if ("success".equals(bean.getMsg())) {
                view.showModeList(bean);
            } else {
                view.showError(bean.getMsg());
            }
        }, throwable -> view.showError(throwable.getMessage())));
    }

}

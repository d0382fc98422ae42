/*
 * Sends the page's two network calls through UserWelfareFactory and routes each answer to the
 * view. Both methods register their subscription with addDisposable and treat only a message equal
 * to "success" as success.
 */
package com.client.ytkorean.user_welfare.ui.welfare.receive;

import com.client.ytkorean.library_base.base.presenter.BasePresenter;
import com.client.ytkorean.library_base.module.BaseData;
import com.client.ytkorean.user_welfare.api.UserWelfareFactory;
import com.client.ytkorean.user_welfare.module.ReceiveDataBean;

public class ReceiveDataPresenter extends BasePresenter<ReceiveDataConstract.View> implements ReceiveDataConstract.Presenter{
    public ReceiveDataPresenter(ReceiveDataConstract.View view) {
        super(view);
    }

    public void requestReceiveData() {
        addDisposable(UserWelfareFactory.getUserData().subscribe((ReceiveDataBean msg) -> {
            // Exact, case-sensitive match: a null or different message goes to showError, even if
            // the response carries data.
            if ("success".equals(msg.getMessage())) {
                view.showData(msg);
            } else {
                view.showError(msg.getMessage());
            }
        }, throwable -> {
            view.showError(throwable.getMessage());
        }));
    }

    public void requestWelfareData() {
        // Runs on every get-button click, so repeated clicks send repeated reports.
        addDisposable(UserWelfareFactory.userClick().subscribe((BaseData msg) -> {
            if ("success".equals(msg.getMessage())) {
                view.showBaseData(msg);
            } else {
                view.showError(msg.getMessage());
            }
        }, throwable -> {
            view.showError(throwable.getMessage());
        }));
    }


}

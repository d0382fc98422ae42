/*
 * Fetches supervise class info by id and sends the result to the view. A response whose message
 * equals "success" goes to showSuperviseClass, and any other message, or the message of a failed
 * request, goes to showError.
 */
package com.client.ytkorean.module_experience.ui.experience.supervise;

import com.client.ytkorean.library_base.base.presenter.BasePresenter;
import com.client.ytkorean.module_experience.api.ExpApiFactory;
import com.client.ytkorean.module_experience.module.SuperviseClassBean;

public class SupervisePresenter extends BasePresenter<SuperviseConstract.View> implements SuperviseConstract.Presenter {

    public SupervisePresenter(SuperviseConstract.View view) {
        super(view);
    }

    public void loadSupervise(int classId) {
        // The subscription is passed to the base presenter's addDisposable. A null message counts
        // as failure because the comparison is called on the literal.
        addDisposable(ExpApiFactory.getSuperviseClassInfo(classId)
                .subscribe(bean -> {
                    if ("success".equals(bean.getMsg())) {
                        view.showSuperviseClass(bean);
                    } else {
                        view.showError(bean.getMsg());
                    }
                }, throwable -> view.showError(throwable.getMessage())));
    }
}

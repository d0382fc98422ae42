/*
 * Uploads a finished practice record and passes the outcome to the share view as either share data
 * or an error message.
 */
package com.ellero.client.ui.numreaction.finish;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.module.netBody.NumPracticeUpLoadBody;
import com.ellero.client.module.numreaction.NumShareData;
import com.ellero.client.ui.numreaction.ReactionApiFactory;

public class NumSharePresenter extends BasePresenter<NumShareConstract.View> implements NumShareConstract.Presenter {

    public NumSharePresenter(NumShareConstract.View view) {
        super(view);
    }

    /**
     * 数字反应-训练记录上传接口
     */
    public void uploadPractice(NumPracticeUpLoadBody body) {
        // addDisposable ties the subscription to the presenter, so it can be disposed along with
        // it. No scheduler is set here.
        addDisposable(ReactionApiFactory.uploadPractice(body)
                .subscribe(data -> {
                           // Only a msg of exactly "success" counts as success. Any other msg,
                           // including null, goes to showError. A network or parsing failure sends
                           // the throwable's message instead, which may be null.
                           if ("success".equals(data.getMsg())) {
                               view.showShareData(data);
                           } else {
                               view.showError(data.getMsg());
                           }
                       }, throwable -> {
                           view.showError(throwable.getMessage());
                       }

                ));
    }
}

/*
 * Sends a new nickname to the server through MeApiFactory.updateNickName and reports the result to
 * the edit-name view. A response whose msg equals "success" calls onNameUpdated with the full
 * BaseData. Any other msg, including null, goes to showError, and so does a thrown error, as the
 * throwable's message.
 */
package com.ellero.client.ui.my.username;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.module.BaseData;
import com.ellero.client.ui.my.MeApiFactory;

import io.reactivex.functions.Consumer;

public class EditNamePresenter extends BasePresenter<EditNameConstract.View> implements EditNameConstract.Presenter {

    public EditNamePresenter(EditNameConstract.View view) {
        super(view);
    }

    public void updateName(String name) {
        addDisposable(MeApiFactory.updateNickName(name)
                .subscribe(new Consumer<BaseData>() {
                    @Override
                    public void accept(BaseData baseData) throws Exception {
                        if ("success".equals(baseData.getMsg())) {
                            view.onNameUpdated(baseData);
                        } else {
                            view.showError(baseData.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable.getMessage());
                    }
                }));
    }
}

/*
 * Loads the number-reaction index and routes the outcome to the view: a response whose msg is
 * success goes to showNumReactionIndex, and anything else goes to showError.
 */
package com.ellero.client.ui.numreaction;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.module.numreaction.NumReactionIndexData;

import io.reactivex.functions.Consumer;

public class NumIndexPresenter extends BasePresenter<NumIndexConstract.View> implements NumIndexConstract.Presenter{
    public NumIndexPresenter(NumIndexConstract.View view) {
        super(view);
    }

    public void loadData(){

        // The subscription is handed to BasePresenter's addDisposable. Any other msg, including
        // null, is shown as the error text.
        addDisposable(ReactionApiFactory.fetchIndex().subscribe(new Consumer<NumReactionIndexData>() {
            @Override
            public void accept(NumReactionIndexData numReactionIndexData) throws Exception {
                if ("success".equals(numReactionIndexData.getMsg())) {
                    view.showNumReactionIndex(numReactionIndexData);
                } else {
                    view.showError(numReactionIndexData.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Request failures arrive here, and getMessage may be null.
                view.showError(throwable.getMessage());
            }
        }));


    }
}

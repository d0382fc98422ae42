/*
 * Fetches the practice set for a group and reports to the view. A response whose message is
 * "success" goes to showPracticeData; any other message, or an error's message, is shown as a
 * toast. The subscription is registered with addDisposable.
 */
package com.ellero.client.ui.numreaction.practice;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.module.numreaction.NumReactionPracticeData;
import com.ellero.client.ui.numreaction.ReactionApiFactory;

import io.reactivex.functions.Consumer;

public class NumPracticePresenter extends BasePresenter<NumPracticeConstract.View> implements NumPracticeConstract.Presenter {

    public NumPracticePresenter(NumPracticeConstract.View view) {
        super(view);
    }


    public void loadPracticeData(int groupId) {
        // Nothing reaches the view until one of the two consumers runs.
        addDisposable(ReactionApiFactory.fetchPractice(groupId).subscribe(new Consumer<NumReactionPracticeData>() {
            @Override
            public void accept(NumReactionPracticeData practiceData) {
                if ("success".equals(practiceData.getMsg())) {
                    view.showPracticeData(practiceData);
                } else {
                    view.showToast(practiceData.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                view.showToast(throwable.getMessage());
            }
        }));
    }

}

/*
 * Fetches calendar card data for a moment in time and routes the result to the view. It hides
 * loading first in every path. A body whose msg equals "success" goes to showCalCard, and any
 * other msg or any error goes to showMessage.
 */
package com.ellero.client.ui.my.studycal;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.module.clock.CalCardBean;
import com.ellero.client.ui.my.MeApiFactory;

import io.reactivex.functions.Consumer;

public class StudyCalPresenter extends BasePresenter<StudyCalConstract.View> implements StudyCalConstract.Presenter{
    public StudyCalPresenter(StudyCalConstract.View view) {
        super(view);
    }

    /**
     * timestamp is epoch milliseconds, either now or the first of the displayed month. The
     * subscription is handed to addDisposable.
     */
    public void loadCalendar(long timestamp){
        view.showLoading();
        addDisposable(MeApiFactory.getCalendarCards(timestamp).subscribe(new Consumer<CalCardBean>() {
            @Override
            public void accept(CalCardBean calCardBean) {
                view.hideLoading();
                if("success".equals(calCardBean.getMsg())){
                    view.showCalCard(calCardBean);
                }else{
                    view.showMessage(calCardBean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                view.hideLoading();
                view.showMessage(throwable.getMessage());
            }
        }));
    }
}

/*
 * Fetches the practice modes and passes them to the view. A response whose message is "success"
 * goes to showPracticeModeList, and anything else goes to showError.
 */
package com.ellero.client.ui.study.studymode;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.module.word.PracticeModeBean;
import com.ellero.client.ui.study.StudyApiFactory;

import io.reactivex.functions.Consumer;

public class PracticeModePresenter extends BasePresenter<PracticeModeConstract.View> implements PracticeModeConstract.Presenter {
    public PracticeModePresenter(PracticeModeConstract.View view) {
        super(view);
    }
    public void loadPracticeModes() {
        // The subscription is handed to addDisposable so the base presenter keeps track of it.
        addDisposable(StudyApiFactory.getPracticeModes().subscribe(new Consumer<PracticeModeBean>() {
            @Override
            public void accept(PracticeModeBean bean) {
                if("success".equals(bean.getMsg())){
                    view.showPracticeModeList(bean);
                }else{
                    view.showError(bean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // A failed request reports the throwable's message, which may be null.
                view.showError(throwable.getMessage());
            }
        }));
    }
}

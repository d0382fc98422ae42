/*
 * Sends the three lexicon requests through MeApiFactory and reports each outcome to the view. A
 * reply counts as success only when its message is exactly "success"; any other reply or a thrown
 * error is passed on as a message. Each subscription is handed to addDisposable from
 * BasePresenter.
 */
package com.ellero.client.ui.login.lexiconchoose;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.ui.my.MeApiFactory;

public class LexiconChoosePresenter extends BasePresenter<LexiconChooseConstract.View> implements LexiconChooseConstract.Presenter {

    public LexiconChoosePresenter(LexiconChooseConstract.View view) {
        super(view);
    }

    public void loadLexiconList() {
       // The loading dialog shown here is hidden in both the success and the error handler.
       view.showLoading();
      addDisposable(MeApiFactory.getLexiconAll().subscribe(lexiconInfoBean -> {
            view.hideLoading();
            if ("success".equals(lexiconInfoBean.getMsg())) {
                view.showLexiconList(lexiconInfoBean);
            }else {
                view.showToast(lexiconInfoBean.getMsg());
            }
        }, throwable -> {
            view.hideLoading();
            view.showToast(throwable.getMessage());
        }));
    }

    /**
     * The lexicon id comes from LexiconListBean.getId; success goes to onResetSuccess, and both a
     * non-success reply and a thrown error go to onResetError with their message.
     */
    public void resetLexicon(int lexiconId) {
        addDisposable(MeApiFactory.resetLexicon(lexiconId)
           .subscribe(baseData -> {
               view.hideLoading();
               if("success".equals(baseData.getMsg())){
                   view.onResetSuccess(baseData);
               }else {
                   view.onResetError(baseData.getMsg());
               }
           }, throwable -> {
              view.onResetError(throwable.getMessage());
           }));
    }

    /**
     * idx is the lexicon id the screens read from LexiconListBean.getId; the loading dialog is
     * hidden on both paths before the view is told the outcome.
     */
    public void switchLexicon(int idx) {

        view.showLoading();

       addDisposable(
               MeApiFactory.chooseLexicon(idx)
                .subscribe(baseData -> {
                    view.hideLoading();
                    if("success".equals(baseData.getMsg())){
                        view.onSwitchSuccess(baseData);
                    }else{
                        view.onSwitchFailure(baseData.getMsg());
                    }

                }, throwable -> {
                    view.hideLoading();
                    view.onSwitchFailure(throwable.getMessage());
                }));
    }
}

/*
 * Sends word-status updates for the practice-finish screen and passes each reply to the view. A
 * reply whose msg equals "success" updates the lexicon info; any other msg, or a thrown error, is
 * shown as a message. updateWordStatus uses anonymous consumers, while the two static consumer
 * classes reach the view through viewOf and need their presenter field set before use.
 */
package com.ellero.client.ui.practice.practicefinish;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.base.view.IMvpBaseView;
import com.ellero.client.module.netBody.UpdateWordStatusBody;
import com.ellero.client.module.practice.LexiconUpdateBean;
import com.ellero.client.ui.study.StudyApiFactory;

import io.reactivex.functions.Consumer;

public class PracticeFinishPresenter extends BasePresenter<PracticeFinishConstract.View> implements PracticeFinishConstract.Presenter {

    public PracticeFinishPresenter(PracticeFinishConstract.View view) {
        super(view);
    }

    //供同包的独立回调类取得 view
    public static IMvpBaseView viewOf(PracticeFinishPresenter presenter) {
        // Returns the base view type, so callers cast it to PracticeFinishConstract.View.
        return presenter.view;
    }

    public void updateWordStatus(UpdateWordStatusBody updateWordStatusBody) {
        // The Disposable returned by subscribe is handed to addDisposable.
        addDisposable(StudyApiFactory.updateWordStatus(updateWordStatusBody).subscribe(new Consumer<LexiconUpdateBean>() {
            @Override
            public void accept(LexiconUpdateBean lexiconUpdateBean) {
                // Putting the literal first means a null msg takes the error branch instead of
                // throwing.
                if ("success".equals(lexiconUpdateBean.getMsg())) {
                    view.updateLexiconInfo(lexiconUpdateBean);
                } else {
                    view.showErrorMessage(lexiconUpdateBean.getMsg());
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                view.showErrorMessage(throwable.getMessage());
            }
        }));

    }

    public static class FlagUpdateConsumer implements Consumer<LexiconUpdateBean> {
        public PracticeFinishPresenter presenter;

        @Override
        public void accept(LexiconUpdateBean lexiconUpdateBean) {
            // Uses the same success test as updateWordStatus, but success also flags the lexicon
            // as changed and failures go to showToast.
            if ("success".equals(lexiconUpdateBean.getMsg())) {
                ((PracticeFinishConstract.View) PracticeFinishPresenter.viewOf(presenter)).updateLexiconInfoWithFlag(lexiconUpdateBean);
            } else {
                ((PracticeFinishConstract.View) PracticeFinishPresenter.viewOf(presenter)).showToast(lexiconUpdateBean.getMsg());
            }
        }
    }

    public static class ErrorToastConsumer implements Consumer<Throwable> {
        public PracticeFinishPresenter presenter;

        @Override
        public void accept(Throwable throwable) {
            ((PracticeFinishConstract.View) PracticeFinishPresenter.viewOf(presenter)).showToast(throwable.getMessage());
        }
    }
}

/*
 * Issues the word-list and collect requests from StudyApiFactory and passes each result to the
 * view, registering every subscription with addDisposable. A reply whose msg is "success" goes to
 * the success callback. Any other msg, or a thrown error, goes to showError for lists and to
 * showMessage for collects.
 */
package com.ellero.client.ui.study.wordlist;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.module.practice.LexiconUpdateBean;
import com.ellero.client.module.word.WordListBean;
import com.ellero.client.ui.study.StudyApiFactory;

import io.reactivex.functions.Consumer;

public class WordListPresenter extends BasePresenter<WordListConstract.View> implements WordListConstract.Presenter {

    public WordListPresenter(WordListConstract.View view) {
        super(view);
    }


    @Override
    public void loadWordList(int type, int lyId, int pageIndex, int pageSize) {
        // The page index and page size are passed through unchanged; the fragment decides both.
        addDisposable(StudyApiFactory.getAllWords(type, lyId, pageIndex, pageSize).subscribe(new Consumer<WordListBean>() {
            @Override
            public void accept(WordListBean bean) throws Exception {
                if ("success".equals(bean.getMsg())) {
                    view.showWordList(bean);
                } else {
                    view.showError(bean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The throwable's message is forwarded as is, even when it is null.
                view.showError(throwable.getMessage());
            }
        }));
    }

    @Override
    public void loadLexiconUpdate(int wordId, int sbfl) {
        addDisposable(StudyApiFactory.collectWord(wordId, sbfl).subscribe(new Consumer<LexiconUpdateBean>() {
            @Override
            public void accept(LexiconUpdateBean bean) throws Exception {
                if ("success".equals(bean.getMsg())) {
                    view.showLexiconUpdate(bean);
                } else {
                    // A failed collect only shows the message; the row's state and clickedPosition
                    // are left untouched.
                    view.showMessage(bean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.showMessage(throwable.getMessage());
            }
        }));
    }
}

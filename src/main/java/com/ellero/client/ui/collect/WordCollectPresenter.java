/*
 * Fetches lexicon info, word pages and collect toggles through MeApiFactory and StudyApiFactory
 * and reports each outcome to the view, handing every subscription to addDisposable. A reply
 * counts as good only when its msg equals success; otherwise msg is shown, and a failed request
 * shows the throwable's message. The three calls are independent, with no order required between
 * them.
 */
package com.ellero.client.ui.collect;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.module.practice.LexiconUpdateBean;
import com.ellero.client.module.word.WordListBean;
import com.ellero.client.ui.my.MeApiFactory;
import com.ellero.client.ui.study.StudyApiFactory;

import io.reactivex.functions.Consumer;

/**
 * 生词本
 */
public class WordCollectPresenter extends BasePresenter<WordCollectConstract.View> implements WordCollectConstract.Presenter {

    public WordCollectPresenter(WordCollectConstract.View baseView) {
        super(baseView);
    }

    /**
     * The only call here that shows a loading indicator; both the success and error paths hide it
     * again.
     */
    public void loadCurrentLexicon() {
        view.showLoading();
        addDisposable(MeApiFactory.getLexiconAll().subscribe(lexiconInfoBean -> {
            view.hideLoading();
            if ("success".equals(lexiconInfoBean.getMsg())) {
                view.showLexiconInfo(lexiconInfoBean);
            } else {
                view.showMessage(lexiconInfoBean.getMsg());
            }
        }, throwable -> {
            view.hideLoading();
            view.showMessage(throwable.getMessage());
        }));
    }

    /**
     * The type, lexicon id, page and size pass straight to the API; paging state lives in the
     * activity's LoadMoreHelp.
     */
    public void loadWordList(int type, int lexiconId, int page, int size) {
        addDisposable(StudyApiFactory.getUserLearnWords(type, lexiconId, page, size).subscribe(new Consumer<WordListBean>() {
            @Override
            public void accept(WordListBean wordListBean) {
                if("success".equals(wordListBean.getMsg())) view.showWordList(wordListBean);
                else view.showError(wordListBean.getMsg());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                view.showError(throwable.getMessage());
            }
        }));
    }

    /**
     * The activity uses this same call both to collect and to uncollect a word, and it flips the
     * row's state itself once a success reply arrives.
     */
    public void toggleCollect(int wordId, int lexiconId) {
        addDisposable(StudyApiFactory.collectWord(wordId, lexiconId).subscribe(new Consumer<LexiconUpdateBean>() {
            @Override
            public void accept(LexiconUpdateBean lexiconUpdateBean) {
                if("success".equals(lexiconUpdateBean.getMsg()))view.showUpdateResult(lexiconUpdateBean);
                else view.showToast(lexiconUpdateBean.getMsg());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                view.showToast(throwable.getMessage());
            }
        }));
    }
}

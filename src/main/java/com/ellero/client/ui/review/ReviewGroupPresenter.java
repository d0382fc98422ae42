/*
 * Runs three network requests through StudyApiFactory and routes each result to the view, keeping
 * every subscription via addDisposable. A response counts as good only when its msg equals
 * "success"; otherwise the msg itself goes to an error-style callback. The two load methods show a
 * loading indicator first and hide it on both the success and the error path, while collectWord
 * shows none. Stream failures pass throwable.getMessage(), which can be null.
 */
package com.ellero.client.ui.review;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.module.practice.LexiconUpdateBean;
import com.ellero.client.module.review.ReviewGroupBean;
import com.ellero.client.module.word.DetailWordListBean;
import com.ellero.client.ui.study.StudyApiFactory;

import io.reactivex.functions.Consumer;

public class ReviewGroupPresenter extends BasePresenter<ReviewGroupConstract.View> implements ReviewGroupConstract.Presenter {
    public ReviewGroupPresenter(ReviewGroupConstract.View view) {
        super(view);
    }

    /**
     * 获取复习分组列表
     */
    public void loadReviewGroups(int userId) {
        view.showLoading();
        // The parameter is passed straight to getReviewGroup; ReviewGroupActivity supplies
        // getLexiconId() here.
        addDisposable(StudyApiFactory.getReviewGroup(userId)
                .subscribe(new Consumer<ReviewGroupBean>() {
                    @Override
                    public void accept(ReviewGroupBean bean) {
                        view.hideLoading();
                        // Comparing from the literal side avoids a NullPointerException, so a null
                        // msg simply takes the showError branch.
                        if ("success".equals(bean.getMsg())) {
                            view.onGroupsLoaded(bean);
                        } else {
                            view.showError(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.hideLoading();
                        view.showError(throwable.getMessage());
                    }
                }));
    }

    /**
     * 获取单词列表
     */
    public void loadWordList(int lexiconId, int userId) {
        view.showLoading();
        // ReviewWordListActivity passes groupNum as the first argument and the current lexicon's
        // id as the second, in that order.
        addDisposable(StudyApiFactory.getStudyWords(lexiconId, userId)
                .subscribe(new Consumer<DetailWordListBean>() {
                    @Override
                    public void accept(DetailWordListBean bean) {
                        view.hideLoading();
                        if ("success".equals(bean.getMsg())) {
                            view.onWordListLoaded(bean);
                        } else {
                            // Word-list failures go to showErrorMessage rather than showError, so
                            // a view can report them separately.
                            view.showErrorMessage(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        view.hideLoading();
                        view.showErrorMessage(e.getMessage());
                    }
                }));
    }

    /**
     * 收藏单词
     */
    public void collectWord(int wordId, int userId) {
        // No loading indicator here; the view updates the affected row in place when the result
        // arrives.
        addDisposable(StudyApiFactory.collectWord(wordId, userId)
                .subscribe(new Consumer<LexiconUpdateBean>() {
                    @Override
                    public void accept(LexiconUpdateBean bean) {
                        if ("success".equals(bean.getMsg())) {
                            // The view receives the bean and flips the collection flag of the row
                            // it remembered when the tap happened.
                            view.onLexiconUpdated(bean);
                        } else {
                            // Non-success messages and stream errors both go to onSuccess, which
                            // ReviewWordListActivity leaves empty, so those outcomes show nothing
                            // there.
                            view.onSuccess(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onSuccess(throwable.getMessage());
                    }
                }));
    }
}

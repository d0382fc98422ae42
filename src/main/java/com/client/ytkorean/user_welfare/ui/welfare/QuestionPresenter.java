/*
 * Fetches questions through UserWelfareFactory and hands them to the view. submitAnswer and
 * loadQuestion share one response rule: a message of exactly success delivers the bean to
 * onQuestionLoaded, and anything else, or a thrown error, goes to onError. Each subscription is
 * passed to addDisposable.
 */
package com.client.ytkorean.user_welfare.ui.welfare;

import com.client.ytkorean.library_base.base.presenter.BasePresenter;
import com.client.ytkorean.user_welfare.api.UserWelfareFactory;

public class QuestionPresenter extends BasePresenter<QuestionConstract.View> implements QuestionConstract.Presenter {
    public QuestionPresenter(QuestionConstract.View iBaseView) {
        super(iBaseView);
    }


    //提交答案
    public void submitAnswer(int id, String option) {
        // The response to an answer is itself the next question, so it goes through the same
        // onQuestionLoaded path as the first load.
        addDisposable(UserWelfareFactory.getQuestion(id, option)
                .subscribe(questionBean -> {
                    // Comparing from the literal keeps a null message from throwing.
                    if ("success".equals(questionBean.getMessage())) {
                        view.onQuestionLoaded(questionBean);
                    } else {
                        view.onError(questionBean.getMessage());
                    }
                }, throwable -> {
                    view.onError(throwable.getMessage());
                }));
    }


    //加载问题
    public void loadQuestion() {
        addDisposable(UserWelfareFactory.getQuestionList()
                .subscribe(questionBean -> {
                    if ("success".equals(questionBean.getMessage())) {
                        view.onQuestionLoaded(questionBean);
                    } else {
                        view.onError(questionBean.getMessage());
                    }
                }, throwable -> {
                    view.onError(throwable.getMessage());
                }));
    }

}

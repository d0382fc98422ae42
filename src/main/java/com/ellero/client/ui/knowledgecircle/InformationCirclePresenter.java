/*
 * Drives the information circle screen: each method asks KnowledgeApiFactory for one request,
 * subscribes, and forwards the reply to the view. A message of exactly "success" goes to the
 * matching show method, while any other message, or a thrown error's message, goes to showError.
 * Each subscription is handed to addDisposable, so it is kept in the state held by BasePresenter.
 */
package com.ellero.client.ui.knowledgecircle;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.module.netBody.SavaFeedbackJson;

public class InformationCirclePresenter extends BasePresenter<InformationCircleConstract.View> implements InformationCircleConstract.Presenter {

    public InformationCirclePresenter(InformationCircleConstract.View view) {
        super(view);
    }

    public void loadCircleList() {
        addDisposable(KnowledgeApiFactory.getCircleList().subscribe(bean -> {
            // The match is exact and case-sensitive; a null message also fails it, since equals is
            // called on the literal, and showError then receives null.
            if ("success".equals(bean.getMsg())) {
                view.showCircleList(bean);
            } else {
                view.showError(bean.getMsg());
            }
        }, throwable -> view.showError(throwable.getMessage())));
    }

    public void loadFeedback(int fid) {
        addDisposable(KnowledgeApiFactory.getFeedback(fid).subscribe(bean -> {
            if ("success".equals(bean.getMsg())) {
                view.showFeedback(bean);
            } else {
                view.showError(bean.getMsg());
            }
        }, throwable -> view.showError(throwable.getMessage())));
    }

    public void saveFeedback(String content, int fid) {
        addDisposable(KnowledgeApiFactory.saveFeedback(new SavaFeedbackJson(content, fid)).subscribe(bean -> {
            if ("success".equals(bean.getMsg())) {
                view.showResult(bean);
            } else {
                view.showError(bean.getMsg());
            }
        }, throwable -> view.showError(throwable.getMessage())));
    }
}

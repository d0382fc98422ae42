/*
 * Runs the word-detail screen's network requests and sends each result to a
 * WordDetailConstract.View callback. Each method subscribes to an API call and registers it with
 * addDisposable. A "success" msg goes to the matching show method, while another msg or a thrown
 * error's message goes to showError or showToast. Only searchWord shows and hides a loading
 * indicator.
 */
package com.ellero.client.ui.study.worddetail;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.module.practice.LexiconUpdateBean;
import com.ellero.client.module.word.DetailWordBean;
import com.ellero.client.ui.home.HomeApiFactory;
import com.ellero.client.ui.study.StudyApiFactory;

public class WordDetailPresenter extends BasePresenter<WordDetailConstract.View> implements WordDetailConstract.Presenter {

    public WordDetailPresenter(WordDetailConstract.View view) {
        super(view);
    }

    /**
     * 获取单词详情
     */
    public void loadWordDetail(int wordId, int p) {
        // The lambda captures p, so the result is sent to the page it was requested for whichever
        // page is showing when it arrives.
        addDisposable(HomeApiFactory.getWordDetail(wordId)
                .subscribe((DetailWordBean data) -> {
                    if ("success".equals(data.getMsg())) {
                        view.showWordDetail(data, p);
                    } else {
                        view.showError(data.getMsg());
                    }
                }, (Throwable t) -> {
                    view.showError(t.getMessage());
                })
        );
    }

    //搜索单词
    public void searchWord(String detail) {
        view.showLoading();
        // hideLoading runs in both callbacks, so the indicator is cleared after a success, a
        // non-success msg or an error.
        addDisposable(HomeApiFactory.searchWord(detail)
                .subscribe((DetailWordBean bean) -> {
                            view.hideLoading();
                            if ("success".equals(bean.getMsg())) {
                                view.showSelectWord(bean);
                            } else {
                                view.showError(bean.getMsg());
                            }
                        }, (Throwable t) -> {
                            view.hideLoading();
                            view.showError(t.getMessage());
                        }
                )
        );
    }

    //更新收藏状态
    public void collectWord(int wordId, int lexiconId) {
        // Failures here are reported through showToast, not showError, and only a success response
        // reaches showLexiconUpdate.
        addDisposable(StudyApiFactory.collectWord(wordId, lexiconId)
                .subscribe((LexiconUpdateBean bean) -> {
                    if ("success".equals(bean.getMsg())) {
                        view.showLexiconUpdate(bean);
                    } else { //请求失败
                        view.showToast(bean.getMsg());
                    }
                }, (Throwable t) -> {
                    view.showToast(t.getMessage());
                }));
    }

}

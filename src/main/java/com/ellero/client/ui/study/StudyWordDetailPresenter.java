/*
 * Presenter for the study word detail screen. Each method starts one request through
 * StudyApiFactory, PracticeApiFactory or HomeApiFactory and registers the subscription with
 * addDisposable. The request counts as a success only when the response msg equals "success"; any
 * other msg, including null, goes to the matching error callback, and a thrown error passes
 * t.getMessage() there instead. Three methods (loadStudyWords, submitPractice, loadWordDetail)
 * wrap the request in showLoading and hideLoading.
 */
package com.ellero.client.ui.study;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.module.netBody.SubmitPracticeBody;
import com.ellero.client.module.netBody.UpdateWordStatusBody;
import com.ellero.client.module.practice.LexiconUpdateBean;
import com.ellero.client.module.word.DetailWordBean;
import com.ellero.client.module.word.DetailWordListBean;
import com.ellero.client.ui.home.HomeApiFactory;
import com.ellero.client.ui.practice.PracticeApiFactory;

import io.reactivex.functions.Consumer;

public class StudyWordDetailPresenter extends
        BasePresenter<StudyWordDetailConstract.View>
        implements StudyWordDetailConstract.Presenter {

    public StudyWordDetailPresenter(StudyWordDetailConstract.View view) {
        super(view);
    }

    public void collectWord(int wordId, int lexiconId) {
        // Shows no loading indicator, unlike loadStudyWords.
        addDisposable(StudyApiFactory.collectWord(wordId, lexiconId)
                .subscribe(new Consumer<LexiconUpdateBean>() {
                    @Override
                    public void accept(LexiconUpdateBean data) throws Exception {
                        // Putting the literal first keeps a null msg from throwing; for example, a
                        // null msg calls showCollectError(null).
                        if ("success".equals(data.getMsg())) {
                            view.showCollectSuccess(data);
                        } else {
                            view.showCollectError(data.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        // t.getMessage() can be null for exceptions created without a message, so
                        // the view may receive null here.
                        view.showCollectError(t.getMessage());
                    }
                })
        );
    }


    public void loadStudyWords(int groupNum, int lexiconId) {
        // Both the success and failure consumers call hideLoading, so the indicator is cleared
        // whether the server replies or the request fails.
        view.showLoading();
        addDisposable(StudyApiFactory.getStudyWords(groupNum, lexiconId)
                .subscribe(new Consumer<DetailWordListBean>() {
                    @Override
                    public void accept(DetailWordListBean data) throws Exception {
                        view.hideLoading();
                        if ("success".equals(data.getMsg())) {
                            view.showStudyWords(data);
                        } else {
                            view.showStudyWordsError(data.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        view.hideLoading();
                        view.showStudyWordsError(t.getMessage());
                    }
                })
        );
    }


    /**
     * This method and submitPractice report through the same showUpdateSuccess and showUpdateError
     * pair, so a view that runs both receives their results on the same callbacks.
     */
    public void updateWordStatus(UpdateWordStatusBody body) {
        addDisposable(StudyApiFactory.updateWordStatus(body)
                .subscribe(new Consumer<LexiconUpdateBean>() {
                    @Override
                    public void accept(LexiconUpdateBean data) throws Exception {
                        if ("success".equals(data.getMsg())) {
                            view.showUpdateSuccess(data);
                        } else {
                            view.showUpdateError(data.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        view.showUpdateError(t.getMessage());
                    }
                })
        );
    }

    /**
     * Goes through PracticeApiFactory rather than StudyApiFactory, and unlike updateWordStatus it
     * shows the loading indicator.
     */
    public void submitPractice(SubmitPracticeBody body) {
        view.showLoading();
        addDisposable(PracticeApiFactory.submitPractice(body)
                .subscribe(new Consumer<LexiconUpdateBean>() {
                    @Override
                    public void accept(LexiconUpdateBean data) throws Exception {
                        view.hideLoading();
                        if ("success".equals(data.getMsg())) {
                            view.showUpdateSuccess(data);
                        } else {
                            view.showUpdateError(data.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        view.hideLoading();
                        view.showUpdateError(t.getMessage());
                    }
                })
        );
    }

    /**
     * Looks the word up through HomeApiFactory.searchWord, passing the word text rather than an
     * id.
     */
    public void loadWordDetail(String word) {
        view.showLoading();
        addDisposable(HomeApiFactory.searchWord(word)
                .subscribe(new Consumer<DetailWordBean>() {
                    @Override
                    public void accept(DetailWordBean data) throws Exception {
                        // hideLoading runs before the msg check, so it is cleared on both
                        // branches.
                        view.hideLoading();
                        if ("success".equals(data.getMsg())) {
                            view.showWordDetail(data);
                        } else {
                            view.showWordDetailError(data.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        view.hideLoading();
                        view.showWordDetailError(t.getMessage());
                    }
                })
        );
    }
}

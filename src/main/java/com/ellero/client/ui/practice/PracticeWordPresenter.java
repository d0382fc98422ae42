/*
 * Sends the practice screen's network requests and reports each outcome back to the
 * PracticeWordConstract.View it was built with. Every method follows one shape. It may show a
 * loading indicator, then calls PracticeApiFactory, StudyApiFactory or HomeApiFactory, subscribes
 * with a success consumer and an error consumer, and hands the subscription to addDisposable. A
 * reply counts as successful only when its msg is exactly "success"; any other msg, including
 * null, is passed to the view as text instead of the data. The three list loaders differ only in
 * which PracticeApiFactory query they call, and all deliver through showPracticeList.
 */
package com.ellero.client.ui.practice;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.module.netBody.PracticeWordListBody;
import com.ellero.client.module.netBody.SubmitPracticeBody;
import com.ellero.client.module.netBody.UpdateWordStatusBody;
import com.ellero.client.module.practice.LexiconUpdateBean;
import com.ellero.client.module.practice.PracticeListBean;
import com.ellero.client.module.word.DetailWordBean;
import com.ellero.client.ui.home.HomeApiFactory;
import com.ellero.client.ui.study.StudyApiFactory;
import com.ellero.client.widgets.practiceview.WordDetailView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class PracticeWordPresenter extends BasePresenter<PracticeWordConstract.View> implements PracticeWordConstract.Presenter {

    public PracticeWordPresenter(PracticeWordConstract.View view) {
        super(view);
    }

    /**
     * 请求分组内练习的词语列表
     */
    @Override
    public void loadPracticeList(PracticeWordListBody body) {
        // The loading indicator shown here is hidden in both consumers, so either a reply or an
        // error clears it.
        view.showLoading();
        addDisposable(PracticeApiFactory.getWordList(body)
                .subscribe(new Consumer<PracticeListBean>() {
                    @Override
                    public void accept(PracticeListBean bean) throws Exception {
                        view.hideLoading();
                        // Calling equals on the literal keeps a null msg from throwing; a null msg
                        // falls to the else branch and null is passed to showNotice.
                        if ("success".equals(bean.getMsg())) {
                            view.showPracticeList(bean);
                        } else {
                            view.showNotice(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hideLoading();
                        // Any error emitted by the request lands here, and its message, which may
                        // be null, is shown as a notice.
                        view.showNotice(throwable.getMessage());
                    }
                }));
    }

    /**
     * 加载单词错题列表
     */
    @Override
    public void loadPracticeWords(int source, int wordCount, List<Integer> wordIds) {
        view.showLoading();
        // Same flow as loadPracticeList, but the list is selected by source, wordCount and the
        // wordIds list instead of a request body.
        addDisposable(PracticeApiFactory.getErrorList(source, wordCount, wordIds)
                .subscribe(new Consumer<PracticeListBean>() {
                    @Override
                    public void accept(PracticeListBean bean) throws Exception {
                        view.hideLoading();
                        if ("success".equals(bean.getMsg())) {
                            view.showPracticeList(bean);
                        } else {
                            view.showNotice(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hideLoading();
                        view.showNotice(throwable.getMessage());
                    }
                }));
    }

    /**
     * 加入收藏
     */
    @Override
    public void loadLexiconUpdate(int lexiconId, int isLexiconUpdate) {
        // No loading indicator is shown for this call. On success the whole LexiconUpdateBean goes
        // to onCollectChanged, while a non-success msg or an error is reported with showToast
        // rather than showNotice.
        addDisposable(StudyApiFactory.collectWord(lexiconId, isLexiconUpdate)
                .subscribe(new Consumer<LexiconUpdateBean>() {
                    @Override
                    public void accept(LexiconUpdateBean bean) throws Exception {
                        if ("success".equals(bean.getMsg())) {
                            view.onCollectChanged(bean);
                        } else {
                            view.showToast(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                    }
                }));
    }

    /**
     * 更新单词状态
     */
    @Override
    public void updateWordStatus(UpdateWordStatusBody body, boolean isRestore) {
        // isRestore is not sent to the server; the consumer captures it and passes it back
        // unchanged to onUserLexiconUpdated together with the reply.
        addDisposable(StudyApiFactory.updateWordStatus(body)
                .subscribe(new Consumer<LexiconUpdateBean>() {
                    @Override
                    public void accept(LexiconUpdateBean lexiconUpdateBean) throws Exception {
                        if ("success".equals(lexiconUpdateBean.getMsg())) {
                            view.onUserLexiconUpdated(lexiconUpdateBean, isRestore);
                        } else {
                            view.showError(lexiconUpdateBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable.getMessage());
                    }
                }));
    }

    /**
     * 请求收藏夹内练习的词语列表
     */
    @Override
    public void loadPracticeSelection(int specificWordCount, int wordCount, List<Integer> wordIds) {
        view.showLoading();
        // Same flow as loadPracticeWords but with the collection query; specificWordCount and
        // wordCount are forwarded exactly as given.
        addDisposable(PracticeApiFactory.getCollectList(specificWordCount, wordCount, wordIds)
                .subscribe(new Consumer<PracticeListBean>() {
                    @Override
                    public void accept(PracticeListBean bean) throws Exception {
                        view.hideLoading();
                        if ("success".equals(bean.getMsg())) {
                            view.showPracticeList(bean);
                        } else {
                            view.showNotice(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hideLoading();
                        view.showNotice(throwable.getMessage());
                    }
                }));
    }

    /**
     * 提交练习结果
     */
    @Override
    public void submitPractice(SubmitPracticeBody body) {
        view.showLoading();
        // The reply goes through the same onUserLexiconUpdated callback as updateWordStatus, with
        // isRestore fixed to false, and failures use showError.
        addDisposable(PracticeApiFactory.submitPractice(body)
                .subscribe(new Consumer<LexiconUpdateBean>() {
                    @Override
                    public void accept(LexiconUpdateBean bean) throws Exception {
                        view.hideLoading();
                        if ("success".equals(bean.getMsg())) {
                            view.onUserLexiconUpdated(bean, false);
                        } else {
                            view.showError(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hideLoading();
                        view.showError(throwable.getMessage());
                    }
                }));
    }

    /**
     * 显示词语详情页面
     *
     * @param wordId 词语ID
     */
    @Override
    public void loadWordDetail(int wordId, WordDetailView wordDetailView) {
        // wordDetailView is only carried through: the fetched detail is handed back to the view
        // together with it, so the caller decides where the detail is drawn. No loading indicator
        // is shown here.
        addDisposable(HomeApiFactory.getWordDetail(wordId)
                .subscribe(new Consumer<DetailWordBean>() {
                    @Override
                    public void accept(DetailWordBean detailWordBean) throws Exception {
                        if ("success".equals(detailWordBean.getMsg())) {
                            view.showWordDetailInView(detailWordBean, wordDetailView);
                        } else {
                            view.showMessage(detailWordBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showMessage(throwable.getMessage());
                    }
                }));
    }

    /**
     * 用词语请求
     *
     * @param keyWord 搜索词语
     */
    @Override
    public void loadWordDetailByName(String keyWord) {
        view.showLoading();
        // Looks the word up by its text instead of by ID and shows a popup on success. Unlike
        // loadWordDetail, it wraps the request in showLoading and hideLoading.
        addDisposable(HomeApiFactory.searchWord(keyWord)
                .subscribe(new Consumer<DetailWordBean>() {
                    @Override
                    public void accept(DetailWordBean detailWordBean) throws Exception {
                        view.hideLoading();
                        if ("success".equals(detailWordBean.getMsg())) {
                            view.showWordDetailPopup(detailWordBean);
                        } else {
                            view.showMessage(detailWordBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hideLoading();
                        view.showMessage(throwable.getMessage());
                    }
                }));
    }
}

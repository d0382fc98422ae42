/*
 * Loads word data for the radio screen and reports the outcome to the bound view. It fetches a
 * word list from one of two endpoints chosen by flag, or the detail for one word by search. Each
 * subscription goes through addDisposable so the base presenter can track it. A response counts as
 * good only when its msg equals "success". Any other msg, or a stream error's message, goes to the
 * matching error callback.
 */
package com.ellero.client.ui.wordradio.radioindex;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.module.word.DetailWordBean;
import com.ellero.client.module.word.WordListBean;
import com.ellero.client.ui.home.HomeApiFactory;
import com.ellero.client.ui.study.StudyApiFactory;

import io.reactivex.functions.Consumer;

public class RedioIndexPresenter extends BasePresenter<RedioIndexConstract.View> implements RedioIndexConstract.Presenter {

    public RedioIndexPresenter(RedioIndexConstract.View view) {
        super(view);
    }

    /**
     * 加载word列表
     */
    public void loadWordList(int flag, int unit_id, int offset, int count) {
        // flag 0 requests all words; any other value, e.g. 1 or -1, requests the user's learned
        // words, and flag is passed to either endpoint unchanged.
        if (flag == 0) {
            addDisposable(StudyApiFactory.getAllWords(flag, unit_id, offset, count).subscribe(new Consumer<WordListBean>() {
                @Override
                public void accept(WordListBean wordListBean) throws Exception {
                    // Comparing from the literal side keeps a null msg from throwing; a null msg
                    // is then passed to showError as null.
                    if (!"success".equals(wordListBean.getMsg())) {
                        view.showError(wordListBean.getMsg());
                    } else {
                        view.showWordList(wordListBean);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // A throwable without a message passes null to the view.
                    view.showError(throwable.getMessage());
                }
            }));
        } else {
            addDisposable(StudyApiFactory.getUserLearnWords(flag, unit_id, offset, count).subscribe(new Consumer<WordListBean>() {
                @Override
                public void accept(WordListBean wordListBean) throws Exception {
                    if (!"success".equals(wordListBean.getMsg())) {
                        view.showError(wordListBean.getMsg());
                    } else {
                        view.showWordList(wordListBean);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    view.showError(throwable.getMessage());
                }
            }));
        }
    }


    /**
     * 获取word详细
     */
    public void loadWordDetail(final String word) {
        // Failures here go to showDetailError rather than showError, keeping detail failures apart
        // from list failures.
        addDisposable(HomeApiFactory.searchWord(word).subscribe(new Consumer<DetailWordBean>() {
            @Override
            public void accept(DetailWordBean detailWordBean) throws Exception {
                if (!"success".equals(detailWordBean.getMsg())) {
                    view.showDetailError(detailWordBean.getMsg());
                } else {
                    view.showWordDetail(detailWordBean);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.showDetailError(throwable.getMessage());
            }
        }));
    }

}
